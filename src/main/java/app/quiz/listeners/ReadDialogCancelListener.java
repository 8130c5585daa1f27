/*
 * Closes the read quiz's move dialog without acting on the typed number. It first hides the soft
 * keyboard, while the field's window token is still attached to a showing window.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;

import com.syrovia.reading_project.quiz.QuizReadActivity;

/**
 * 이동 취소 버튼 클릭 리스너.
 */
public final class ReadDialogCancelListener implements View.OnClickListener{
    public final QuizReadActivity activity;
    public final EditText input;
    public ReadDialogCancelListener(QuizReadActivity a, EditText i){activity=a;input=i;}
    @Override
    public final void onClick(View view) {
        QuizReadActivity a=activity;EditText i=input;
        a.inputMethodManager.hideSoftInputFromWindow(i.getWindowToken(), 0);
        a.alertDialog.dismiss();
    }
}
