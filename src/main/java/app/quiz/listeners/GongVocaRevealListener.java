/*
 * Reveals the answer of the current study question. It stops the timer and replaces the choice
 * area with the highlighted sentence, the answer number, the elapsed time and the explanation. It
 * resets word selection with a fresh QuizFlowBuilder and shows an interstitial ad.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;
import app.util.StringUtils;

/**
 * 공부 단어 Reveal 버튼 클릭 리스너.
 */
public final class GongVocaRevealListener implements View.OnClickListener{
    public final QuizGongVocaActivity activity;
    public GongVocaRevealListener(QuizGongVocaActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        QuizGongVocaActivity a = activity;
        // This runs on the outgoing builder, so the highlightIndex that builder holds decides
        // which piece is bolded.
        a.quizAdapter.fillHighlightChoices(a.choiceLayout2,a.questions.get(AppState.quizIndex).bo);
        // The new builder keeps references to this array and these lists, so they are replaced or
        // cleared first and the builder starts with nothing marked or used.
        a.checkedItems = new boolean[200];
        a.selectedIndexes.clear();
        a.selectedWords.clear();
        a.optionViews.clear();
        a.quizAdapter = new QuizFlowBuilder(a,a.checkedItems,a.selectedIndexes,a.selectedWords,a.optionViews);
        a.timerStopped = true;
        // Removes any pending what=1 message from the timer handler.
        a.timerHandler.removeMessages(1);
        a.actionButton.setVisibility(View.GONE);
        a.choiceLayout.setVisibility(View.GONE);
        a.timeView.setVisibility(View.VISIBLE);
        a.navLayout.setVisibility(View.VISIBLE);
        a.choiceLayout2.setVisibility(View.VISIBLE);
        a.explainLayout.setVisibility(View.VISIBLE);
        StringUtils.setTimeText(
                StringUtils.newBuilder("정답 : ")
                        .append(a.questions.get(AppState.quizIndex).dab)
                        .append("번    풀이 시간 : "),
                a.elapsedSeconds,"초",a.timeView);
        a.explainView.setTextSize(AppState.subTextSize);
        a.explainView.setText(a.questions.get(AppState.quizIndex).hae);
        AppState.application.showInterstitialAd();
    }
}
