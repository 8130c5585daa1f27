/*
 * Closes the study-vocabulary dialog without acting on its input, first hiding the soft keyboard
 * that was opened for the input field.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

/**
 * dialog 취소 버튼 클릭 리스너.
 */
public final class GongVocaDialogCancelListener implements View.OnClickListener{
    public final QuizGongVocaActivity activity;
    public final EditText input;
    public GongVocaDialogCancelListener(QuizGongVocaActivity a, EditText i){activity=a;input=i;}
    @Override
    public final void onClick(View view) {
        QuizGongVocaActivity a=activity;EditText i=input;
        // The keyboard is hidden before dismissal, while the field's window token still belongs to
        // a showing window.
        a.inputManager.hideSoftInputFromWindow(i.getWindowToken(), 0);
        a.dialog.dismiss();
    }
}
