/*
 * Advances the vocabulary quiz. It saves quizIndex, then starts the next round unless the current
 * question is the last, where it shows a "last question" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;
import app.util.StringUtils;

public final class GongVocaNextClickListener implements View.OnClickListener {

    public final QuizGongVocaActivity activity;

    public GongVocaNextClickListener(QuizGongVocaActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        StringUtils.putInt(activity.prefHelper.prefs, "quiz_gongvoca", AppState.quizIndex);

        // With 30 questions, index 29 counts as last. reviewMode also serves as a once-only guard,
        // so the last-question record goes out on the first such click only.
        if (AppState.quizIndex + 1 >= activity.questions.size()) {
            if (!activity.reviewMode) {
                activity.helper.recordQuizLast("Last G Voca", "" + activity.requestCode);
                activity.reviewMode = true;
            }

            Toast.makeText(activity, "마지막 문제입니다.", Toast.LENGTH_LONG).show();
        } else {
            activity.startRound();
        }
    }
}
