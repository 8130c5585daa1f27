/*
 * Moves the listening quiz forward. It persists questionIndex under "quiz_listen", then either
 * restarts with the next question or, at the end, shows a "last question" toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.audio.AppSettings;
import app.core.AppState;
import app.util.StringUtils;

public final class ListenNextClickListener implements View.OnClickListener {
    public final QuizListenActivity activity;

    public ListenNextClickListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Save current index
        AppSettings settings = activity.preferences;
        int currentIndex = AppState.questionIndex;
        StringUtils.putInt(settings.prefs, "quiz_listen", currentIndex);

        // Check if at last question
        if (AppState.questionIndex + 1 >= activity.items.size()) {
            // With 12 items, index 11 is the last. ignoredFlag is a once-only guard: the first
            // click there records the limit value and sets the flag, and later clicks only show
            // the toast.
            if (!activity.ignoredFlag) {
                AppState.application.tabManager.recordQuizLast("Last Listen", "" + activity.limit);
                activity.ignoredFlag = true;
            }
            Toast.makeText(activity, "마지막 문제입니다.", Toast.LENGTH_LONG).show();
        } else {
            activity.restartQuestion();
        }
    }
}
