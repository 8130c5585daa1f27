/*
 * Advances the grammar quiz. It saves the current index, then restarts the quiz unless the current
 * item is the last one, in which case it shows a "last question" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

import app.core.AppState;
import app.util.StringUtils;

public final class GongGramNextClickListener implements View.OnClickListener {

    public final QuizGongGramActivity activity;

    public GongGramNextClickListener(QuizGongGramActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        StringUtils.putInt(activity.prefs.prefs, "quiz_gonggram", AppState.currentIndex);

        // With 20 items, index 19 gives 20 >= 20 and counts as last. The finished flag sends the
        // last-question record only on the first such click while it is still false.
        if (AppState.currentIndex + 1 >= activity.items.size()) {
            if (!activity.finished) {
                activity.helper.recordQuizLast("Last G Gram", "" + activity.totalQuestions);
                activity.finished = true;
            }
            Toast.makeText(activity, "마지막 문제입니다.", Toast.LENGTH_LONG).show();
        } else {
            activity.restartQuiz();
        }
    }
}
