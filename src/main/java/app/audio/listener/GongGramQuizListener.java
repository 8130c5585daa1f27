/*
 * Starts QuizGongGramActivity from GongFragment when ads are removed or tabManager reports a
 * network. Short-circuiting skips checkNetwork for ad-free users, and the ad display is shown only
 * after the activity has been started.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

import app.core.AppState;

public final class GongGramQuizListener implements View.OnClickListener {
    public final GongFragment fragment;

    public GongGramQuizListener(GongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GongFragment fragment = this.fragment;
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            fragment.startActivity(new Intent(fragment.getActivity(), QuizGongGramActivity.class));
            if (AppState.application.adDisplay != null)
                AppState.application.adDisplay.show();
        }
    }
}
