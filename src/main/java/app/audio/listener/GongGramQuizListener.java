package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

import app.audio.AppState;

/**
 * Opens the gong grammar quiz for premium users or when the network check passes.
 */
public final class GongGramQuizListener implements View.OnClickListener {
    public final GongFragment fragment;

    public GongGramQuizListener(GongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GongFragment fragment = this.fragment;
        if (AppState.isPremium || AppState.application.dialogHelper.checkNetwork()) {
            // Uses the fragment's own context, unlike the read listeners, and applies no
            // transition animation.
            fragment.startActivity(new Intent(fragment.d(), QuizGongGramActivity.class));
            if (AppState.application.adDisplay != null)
                AppState.application.adDisplay.e();
        }
    }
}
