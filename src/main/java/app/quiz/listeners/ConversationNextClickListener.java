/*
 * Next-question handler that first saves AppState.currentIndex under "quiz_gongconver". It then
 * either advances through restartQuiz or, on the last item, records the finish once and shows a
 * toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.StringUtils;
import app.core.AppState;
import app.audio.AppSettings;
import com.syrovia.reading_project.quiz.QuizConversationActivity;

public final class ConversationNextClickListener implements View.OnClickListener {
    public final QuizConversationActivity activity;

    public ConversationNextClickListener(QuizConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizConversationActivity activity = this.activity;
        AppSettings settings = activity.prefs;
        StringUtils.putInt(settings.prefs, "quiz_gongconver", AppState.currentIndex);
        // With 10 items, currentIndex 9 gives 10 >= 10, so it counts as the last item and no
        // restart happens.
        if (AppState.currentIndex + 1 >= activity.items.size()) {
            // finished guards recordQuizLast, so repeated taps on the last item record the finish
            // only once.
            if (!activity.finished) {
                activity.helper.recordQuizLast("Last G Conver", activity.totalQuestions + "");
                activity.finished = true;
            }
            Toast.makeText(activity, "마지막 문제입니다.", Toast.LENGTH_LONG).show();
        } else {
            activity.restartQuiz();
        }
    }
}
