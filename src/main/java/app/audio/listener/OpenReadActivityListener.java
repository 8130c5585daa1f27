/*
 * Launches ReadActivity from ReadFragment under the same rule as the quiz listener: ad-free users
 * skip the network check, and everyone else needs checkNetwork to pass. It then applies a slide
 * transition and shows the ad display if present.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class OpenReadActivityListener implements View.OnClickListener {
    public final ReadFragment fragment;

    public OpenReadActivityListener(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReadFragment fragment = this.fragment;
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            // The intent uses AppState.application as its context, but Fragment.startActivity
            // still requires the fragment to be attached when the tap arrives.
            fragment.startActivity(new Intent(AppState.application, ReadActivity.class));
            AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            if (AppState.application.adDisplay != null)
                AppState.application.adDisplay.show();
        }
    }
}
