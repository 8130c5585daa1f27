/*
 * Starts QuizReadActivity from ReadFragment when ads are removed or tabManager reports a network,
 * then applies a slide transition and shows the ad display if present. When the network check
 * fails, nothing happens.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizReadActivity;

import app.core.AppState;

public final class OpenQuizReadListener implements View.OnClickListener {
    public final ReadFragment fragment;

    public OpenQuizReadListener(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReadFragment fragment = this.fragment;
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            fragment.startActivity(new Intent(AppState.application, QuizReadActivity.class));
            // Called immediately after startActivity, which is when overridePendingTransition
            // takes effect for the launch just requested.
            AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            if (AppState.application.adDisplay != null)
                AppState.application.adDisplay.show();
        }
    }
}
