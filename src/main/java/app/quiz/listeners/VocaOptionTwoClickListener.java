/*
 * Handles a tap on the second answer choice. It speaks that word, marks the view when it is the
 * right answer, and passes the view and its index to showResult.
 */
package app.quiz.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.VocaQuizActivity;

public final class VocaOptionTwoClickListener implements View.OnClickListener {

    public final VocaQuizActivity activity;

    public VocaOptionTwoClickListener(VocaQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // QUEUE_FLUSH drops any speech still queued, so quick taps do not pile up words.
        activity.ttsHelper.tts.speak(activity.words.get(activity.option2Index), TextToSpeech.QUEUE_FLUSH, null, null);

        if (activity.answerIndex == activity.option2Index) {
            activity.binding.optionTwoText.setBackground(activity.getDrawable(R.drawable.bg_btn_red));
            activity.binding.optionTwoText.startAnimation(activity.fadeAnimation);
        } else {
            // A wrong pick clears inQuiz; showResult runs in both cases.
            activity.inQuiz = false;
        }

        activity.showResult(activity.binding.optionTwoText, activity.option2Index);
    }
}
