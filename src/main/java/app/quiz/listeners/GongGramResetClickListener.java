/*
 * Reveals the answer for the current grammar item. It highlights the choices in the second select
 * layout and stops the timer handler. It swaps the choice view for the answer panel and
 * navigation, then shows the correct number with the elapsed time, the explanation text, and
 * finally an interstitial ad.
 */
package app.quiz.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

import app.core.AppState;
import app.util.StringUtils;

public final class GongGramResetClickListener implements View.OnClickListener {

    public final QuizGongGramActivity activity;

    public GongGramResetClickListener(QuizGongGramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizFlowBuilder flowBuilderVar = activity.phraseAdapter;
        // Runs on the existing adapter, before the flags and lists below are reset and the adapter
        // is replaced.
        flowBuilderVar.fillHighlightChoices(activity.selectLayout2, activity.items.get(AppState.currentIndex).questionRomaji);

        // A fresh array of 200 flags and the emptied lists go into a new QuizFlowBuilder, so the
        // next question starts with no marks.
        activity.checkedFlags = new boolean[200];
        activity.indexList.clear();
        activity.stringList.clear();
        activity.textViews.clear();

        activity.phraseAdapter = new QuizFlowBuilder(activity, activity.checkedFlags, activity.indexList,
                activity.stringList, activity.textViews);

        // Besides setting paused, any queued message 1 is removed from the timer handler, so no
        // pending tick from it is delivered.
        activity.paused = true;
        Handler handler = activity.timerHandler;
        handler.removeMessages(1);
        activity.actionButton.setVisibility(View.GONE);
        activity.selectLayout.setVisibility(View.GONE);
        activity.timeView.setVisibility(View.VISIBLE);
        activity.navLayout.setVisibility(View.VISIBLE);
        activity.selectLayout2.setVisibility(View.VISIBLE);
        activity.explainLayout.setVisibility(View.VISIBLE);

        TextView timeTextView = activity.timeView;
        // The line holds the correct choice number followed by the elapsed seconds, which are
        // passed to setTimeText with the 초 unit.
        StringBuilder timeBuilder = StringUtils.newBuilder("정답 : ");
        timeBuilder.append(activity.items.get(AppState.currentIndex).answer).append("번    풀이 시간 : ");
        StringUtils.setTimeText(timeBuilder, activity.elapsedSeconds, "초", timeTextView);

        activity.explainView.setTextSize(AppState.subTextSize);
        activity.explainView.setText((activity.items.get(AppState.currentIndex)).answerRomaji);

        AppState.application.showInterstitialAd();
    }
}
