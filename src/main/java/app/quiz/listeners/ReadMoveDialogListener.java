/*
 * Builds and shows the read quiz's move dialog. It loads a banner ad into the dialog, lists three
 * randomly picked word and meaning pairs from the audio controller, and opens the soft keyboard on
 * the number field. OK is wired to ReadJumpListener, cancel to ReadDialogCancelListener and
 * dismissal to ReadDialogDismissListener.
 */
package app.quiz.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizReadActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.Random;

import app.core.AppState;

/**
 * 읽기 이동 다이얼로그 클릭 리스너.
 */
public final class ReadMoveDialogListener implements View.OnClickListener{
    public final QuizReadActivity activity;
    public ReadMoveDialogListener(QuizReadActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        QuizReadActivity a = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        LayoutInflater inflater = a.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_move, null);
        BannerAdView adView = dialogView.findViewById(R.id.adView_dialmove);
        a.quizHelper.loadBanner(a.getString(R.string.kaad_back), adView);
        TextView myTextView1 = dialogView.findViewById(R.id.move_tv);
        try {
            // nextInt(x) may pick any entry. It throws IllegalArgumentException when the list is
            // empty, which is caught here along with NullPointerException.
            int x = AppState.application.audioController.words.size();
            // The three picks are independent, so the same pair can appear more than once.
            int n1 = new Random().nextInt(x);
            int n2 = new Random().nextInt(x);
            int n3 = new Random().nextInt(x);
            // meanings is indexed with the same number as words, pairing each word with the
            // meaning at its position.
            myTextView1.setText(AppState.application.audioController.words.get(n1)+" : "+AppState.application.audioController.meanings.get(n1)+"\n"+
                    AppState.application.audioController.words.get(n2)+" : "+AppState.application.audioController.meanings.get(n2)+"\n"+
                    AppState.application.audioController.words.get(n3)+" : "+AppState.application.audioController.meanings.get(n3));
        }catch (NullPointerException | IllegalArgumentException ignored){}
        EditText input = dialogView.findViewById(R.id.dialog_name_et);
        try {
            input.requestFocus();
            // Stored on the activity because the jump and cancel listeners read inputMethodManager
            // when clicked. If this step throws, the field keeps its earlier value.
            a.inputMethodManager = (InputMethodManager) AppState.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            a.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }catch (NullPointerException ignored){}
        TextView ok = dialogView.findViewById(R.id.dialog_ok);
        a.quizHelper.setEnterKeyAction(input,ok);
        ok.setOnClickListener(new ReadJumpListener(a, input));
        TextView cancel = dialogView.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new ReadDialogCancelListener(a, input));
        builder.setView(dialogView);
        // Assigned before show, so the jump and cancel listeners, which dismiss a.alertDialog,
        // close this dialog rather than an earlier one.
        a.alertDialog = builder.create();
        // Ties the banner's lifetime to this dialog.
        a.alertDialog.setOnDismissListener(new ReadDialogDismissListener(a, adView));
        a.alertDialog.show();
    }
}
