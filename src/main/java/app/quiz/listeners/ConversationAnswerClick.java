/*
 * When the answer is revealed, the conversation quiz shows the correct answer number, the elapsed
 * time and the explanation for the item at AppState.currentIndex, then shows an interstitial ad.
 * Before that it stops the running timer. It also resets the phrase-highlight state by building a
 * new QuizFlowBuilder.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;
import app.util.StringUtils;

public final class ConversationAnswerClick implements View.OnClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final void onClick(View view) {
        // The highlight choices are filled by the old phraseAdapter, before the next lines clear
        // the shared lists and replace it.
        this.activity.phraseAdapter.fillHighlightChoices(this.activity.selectLayout2, this.activity.items.get(AppState.currentIndex).bo);
        // A fresh 200-slot flag array; the new QuizFlowBuilder below receives this array and the
        // three cleared lists as its shared state.
        this.activity.checkedFlags = new boolean[200];
        this.activity.indexList.clear();
        this.activity.stringList.clear();
        this.activity.textViews.clear();
        QuizConversationActivity quizConversationActivity = this.activity;
        quizConversationActivity.phraseAdapter = new QuizFlowBuilder(quizConversationActivity, quizConversationActivity.checkedFlags, quizConversationActivity.indexList, quizConversationActivity.stringList, quizConversationActivity.textViews);
        quizConversationActivity = this.activity;
        // Setting paused and dropping pending message 1 stops the timer, so elapsedSeconds is
        // frozen at the value shown below.
        quizConversationActivity.paused = true;
        quizConversationActivity.timerHandler.removeMessages(1);
        this.activity.actionButton.setVisibility(8);
        this.activity.selectLayout.setVisibility(8);
        this.activity.timeView.setVisibility(0);
        this.activity.navLayout.setVisibility(0);
        this.activity.selectLayout2.setVisibility(0);
        this.activity.explainLayout.setVisibility(0);
        TextView textView = this.activity.timeView;
        // The label is built from the answer number dab, and setTimeText adds elapsedSeconds with
        // the "초" suffix into timeView.
        StringUtils.setTimeText(StringUtils.newBuilder("정답 : ").append(this.activity.items.get(AppState.currentIndex).dab).append("번    풀이 시간 : "), this.activity.elapsedSeconds, "초", textView);
        this.activity.explainView.setTextSize(AppState.subTextSize);
        this.activity.explainView.setText(this.activity.items.get(AppState.currentIndex).hae);
        AppState.application.showInterstitialAd();
    }

    public ConversationAnswerClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
