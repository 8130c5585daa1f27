/*
 * Advances the read quiz. It first saves the current index under the "quiz_read" preference, then
 * either restarts on the next question or, at the last question, records the limit as "Last Read"
 * once and shows a toast.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizReadActivity;

import app.core.AppState;
import app.util.StringUtils;

/**
 * 다음 문제 클릭 리스너.
 */
public final class ReadNextListener implements View.OnClickListener{
    public final QuizReadActivity activity;
    public ReadNextListener(QuizReadActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        QuizReadActivity a = activity;
        StringUtils.putInt(a.preferences.prefs, "quiz_read", AppState.currentIndex);
        // With 10 items, index 9 gives 10 >= 10 and counts as the last question. resumeFlag keeps
        // the record from repeating on later taps.
        if (AppState.currentIndex + 1 >= a.items.size()) {
            if (!a.resumeFlag){
                a.quizHelper.recordQuizLast("Last Read",""+a.limit);
                a.resumeFlag = true;
            }
            Toast.makeText(a,"마지막 문제입니다.",Toast.LENGTH_LONG).show();
        }else a.restartQuestion();
    }
}
