/*
 * Click handler that builds and shows the move dialog for QuizGongVocaActivity. It inflates the
 * dialog layout, loads a banner into it, fills a text view with three random word and meaning
 * pairs from the shared audio controller, and raises the soft keyboard on the number input. The OK
 * button, the enter key, the cancel button and dismissal are each wired to listeners. The dialog
 * is stored on the activity before it is shown.
 */
package app.quiz.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.core.AppState;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizGongVocaActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.Random;

public final class GongVocaMoveDialogListener implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    public GongVocaMoveDialogListener(QuizGongVocaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizGongVocaActivity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_move, (ViewGroup) null);
        BannerAdView adView = (BannerAdView) dialogView.findViewById(R.id.adView_dialmove);
        activity.helper.loadBanner(activity.getString(R.string.kaad_back), adView);
        TextView moveTV = (TextView) dialogView.findViewById(R.id.move_tv);

        try {
            // nextInt(size) may pick any word; an empty list throws IllegalArgumentException, and
            // the samples are left out.
            int randomOne = new Random().nextInt(AppState.application.audioController.words.size());
            // Each index is drawn on its own, so the same pair can appear more than once. Words
            // and meanings are read at the same index.
            int randomTwo = new Random().nextInt(AppState.application.audioController.words.size());
            int randomThree = new Random().nextInt(AppState.application.audioController.words.size());
            moveTV.setText(AppState.application.audioController.words.get(randomOne) + " : " +
                                   AppState.application.audioController.meanings.get(randomOne) + "\n" +
                                   AppState.application.audioController.words.get(randomTwo) + " : " +
                                   AppState.application.audioController.meanings.get(randomTwo) + "\n" +
                                   AppState.application.audioController.words.get(randomThree) + " : " +
                                   AppState.application.audioController.meanings.get(randomThree));
        } catch (NullPointerException e) {
        } catch (IllegalArgumentException e) {
        }

        EditText input = (EditText) dialogView.findViewById(R.id.dialog_name_et);
        try {
            input.requestFocus();
            // A NullPointerException anywhere from focusing the input through the keyboard toggle
            // is caught, and the dialog is still built and shown.
            activity.inputManager = (InputMethodManager) AppState.application.getSystemService("input_method");
            // 2 and 1 are the values of InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY.
            activity.inputManager.toggleSoftInput(2, 1);
        } catch (NullPointerException e) {
        }

        TextView okButton = (TextView) dialogView.findViewById(R.id.dialog_ok);
        activity.helper.setEnterKeyAction(input, okButton);
        // The OK and cancel listeners receive the same EditText, so both act on what the user
        // typed.
        okButton.setOnClickListener(new GongVocaJumpDialogClick(activity, input));

        ((TextView) dialogView.findViewById(R.id.dialog_cancel)).setOnClickListener(
            new GongVocaDialogCancelListener(activity, input));

        builder.setView(dialogView);
        activity.dialog = builder.create();
        // The banner view goes to the dismiss listener, which runs on any dismissal, including the
        // OK and cancel paths.
        activity.dialog.setOnDismissListener(new GongVocaDialogDismissListener(activity, adView));
        activity.dialog.show();
    }
}
