/*
 * Click handler that calls startListening on the Write activity's secondAdLoader each time it is
 * clicked.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.WriteActivity;

/** 광고 표시 */
public final class WriteStopClickListener implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteStopClickListener(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.secondAdLoader.startListening();
    }
}
