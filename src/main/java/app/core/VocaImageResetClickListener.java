/*
 * Click handler that calls AppState.application.doNothing() and then rebuilds VocaImageActivity's
 * text view through initTextView. It keeps no state of its own beyond the activity reference.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.VocaImageActivity;

public final class VocaImageResetClickListener implements View.OnClickListener {
    public final VocaImageActivity activity;

    public VocaImageResetClickListener(VocaImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VocaImageActivity activity = this.activity;
        AppState.application.doNothing();
        activity.initTextView();
    }
}
