/*
 * Click handler that reveals the answer for the current listening question. It stops the media at
 * its start, highlights the choices, and resets the selection state with a fresh QuizFlowBuilder.
 * It then halts the timer, swaps the choice views for the answer panel, and fills in the answer
 * number, time taken, explanation and word breakdown.
 */
package app.quiz.listeners;

import android.view.View;

import app.util.StringUtils;
import app.core.AppState;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenNextQuestionClickListener implements View.OnClickListener {
    public final QuizListenActivity activity;

    public ListenNextQuestionClickListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizListenActivity activity = this.activity;
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.pause();
            activity.mediaPlayer.seekTo(0);
            activity.playImage.setImageResource(R.drawable.ic_play_circle);
        }
        AppState.application.doNothing();
        // This runs on the adapter that was in place when the button was pressed, before the
        // selection state below is replaced.
        activity.adapter.fillHighlightChoices(activity.select2Flow, activity.items.get(AppState.questionIndex).choices);
        // The new 200-slot array and the cleared lists are passed to the new builder, so the
        // activity and the builder share the same selection state from here on.
        activity.selected = new boolean[200];
        activity.selectedIndexes.clear();
        activity.selectedWords.clear();
        activity.textViews.clear();
        activity.adapter = new QuizFlowBuilder(activity, activity.selected, activity.selectedIndexes, activity.selectedWords, activity.textViews);
        activity.paused = true;
        activity.timerHandler.removeMessages(1);
        activity.mainButton.setVisibility(View.GONE);
        activity.selectFlow.setVisibility(View.GONE);
        activity.select2Flow.setVisibility(View.VISIBLE);
        activity.haeLayout.setVisibility(View.VISIBLE);
        StringUtils.setTimeText(StringUtils.newBuilder("정답 : ")
                                    .append(activity.items.get(AppState.questionIndex).answerNumber)
                                    .append("번    풀이 시간 : "), activity.elapsedSeconds, "초",
                                activity.dabTimeView);
        activity.haeView.setTextSize(AppState.subTextSize);
        activity.haeView.setText(activity.items.get(AppState.questionIndex).explanation);
        activity.flowLayout.removeAllViews();
        // munWords and hanWords are read in pairs at the same index, so hanWords must be at least
        // as long as munWords. removeAllViews above keeps earlier rows from piling up.
        for (int i = 0; i < activity.munWords.length; i++) {
            activity.flowLayout.addView(activity.adapter.buildPulView(activity.munWords[i], activity.hanWords[i]));
        }
    }
}
