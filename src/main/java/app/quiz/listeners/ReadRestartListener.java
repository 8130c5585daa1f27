/*
 * Reveals the answer of the current read question. It stops the timer and shows the highlighted
 * sentence, the answer number, the elapsed time and the explanation. It then rebuilds the sentence
 * views with a fresh QuizFlowBuilder and shows an interstitial ad.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizReadActivity;

import app.core.AppState;
import app.util.StringUtils;

/**
 * 읽기 재시작 버튼 클릭 리스너.
 */
public final class ReadRestartListener implements View.OnClickListener{
    public final QuizReadActivity activity;
    public ReadRestartListener(QuizReadActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        QuizReadActivity a = activity;
        // This runs on the outgoing adapter, so the highlightIndex that adapter holds decides
        // which piece is bolded.
        a.adapter.fillHighlightChoices(a.select2Flow, a.items.get(AppState.currentIndex).sentence);
        a.selected = new boolean[200];
        a.selectedIndexes.clear();
        a.selectedWords.clear();
        a.textViews.clear();
        // The new builder keeps references to this array and these lists, so they are replaced or
        // cleared first and matching starts with no entry used.
        a.adapter = new QuizFlowBuilder(a, a.selected, a.selectedIndexes, a.selectedWords, a.textViews);
        a.paused = true;
        a.timerHandler.removeMessages(1);
        a.mainButton.setVisibility(View.GONE);
        a.selectFlow.setVisibility(View.GONE);
        a.select2Flow.setVisibility(View.VISIBLE);
        a.haeLayout.setVisibility(View.VISIBLE);
        StringUtils.setTimeText(
                StringUtils.newBuilder("정답 : ").append(a.items.get(AppState.currentIndex).answer).append("번    풀이 시간 : "),
                a.elapsedSeconds,"초",a.dabTimeView);
        a.haeView.setTextSize(AppState.subTextSize);
        a.haeView.setText(a.items.get(AppState.currentIndex).explanation);
        a.flowLayout.removeAllViews();
        // Each munWords entry is paired with the hanWords entry at the same index, so hanWords
        // needs at least as many entries. The rebuilt views mark saved entries in the new selected
        // array.
        for (int i1 = 0; i1 < a.munWords.length; i1++) {
            a.flowLayout.addView(a.adapter.buildPulView(a.munWords[i1],a.hanWords[i1]));
        }
        AppState.application.showInterstitialAd();
    }
}
