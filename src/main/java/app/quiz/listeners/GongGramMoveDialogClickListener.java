/*
 * Builds and shows the dialog for jumping to a question number in the grammar quiz. It inflates
 * the move layout, loads a banner into it, and fills a text view with three random word and
 * meaning pairs from the shared audio controller. It then focuses the number field and toggles the
 * soft keyboard. OK and cancel get their own listeners, both given the field. The dialog is saved
 * on the activity so those listeners can dismiss it, and a dismiss listener receives the banner
 * view.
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
import com.syrovia.reading_project.quiz.QuizGongGramActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

import app.core.AppState;

import java.util.Random;

public final class GongGramMoveDialogClickListener implements View.OnClickListener {

    public final QuizGongGramActivity activity;

    public GongGramMoveDialogClickListener(QuizGongGramActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        QuizGongGramActivity act = this.activity;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(act);
        LayoutInflater inflater = act.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_move, null);

        BannerAdView bannerAdView = dialogView.findViewById(R.id.adView_dialmove);

        String bannerId = act.getString(R.string.kaad_back);
        act.helper.loadBanner(bannerId, bannerAdView);

        TextView moveTextView = dialogView.findViewById(R.id.move_tv);

        try {
            int size = AppState.application.audioController.words.size();
            // Bound is size, so every word can be drawn.
            int upperBound = size;

            // Each draw is independent, so the same word can appear two or three times.
            int index1 = new Random().nextInt(upperBound);
            int index2 = new Random().nextInt(upperBound);
            int index3 = new Random().nextInt(upperBound);

            StringBuilder sb = new StringBuilder();

            // words and meanings are read at the same index, so meanings needs an entry at every
            // index of words.
            String word1 = AppState.application.audioController.words.get(index1);
            String meaning1 = AppState.application.audioController.meanings.get(index1);
            String line1 = word1 + " : " + meaning1;

            sb.append(line1).append("\n");

            String word2 = AppState.application.audioController.words.get(index2);
            String meaning2 = AppState.application.audioController.meanings.get(index2);
            String line2 = word2 + " : " + meaning2;

            sb.append(line2).append("\n");

            String word3 = AppState.application.audioController.words.get(index3);
            String meaning3 = AppState.application.audioController.meanings.get(index3);
            String line3 = word3 + " : " + meaning3;

            sb.append(line3);

            // A null list or view ends the block at the NullPointerException catch; the text view
            // keeps its inflated text and the dialog still opens.
            moveTextView.setText(sb.toString());
        } catch (NullPointerException e) {
            // ignored
        } catch (IllegalArgumentException e) {
            // an empty list leaves the samples out
        }

        EditText answerInput = dialogView.findViewById(R.id.dialog_name_et);

        try {
            answerInput.requestFocus();
            Object serviceObj = AppState.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager inputManager = (InputMethodManager) serviceObj;
            // Saved on the activity because the confirm and cancel listeners read it from there to
            // check the input and to hide the keyboard.
            act.inputMethodManager = inputManager;
            inputManager.toggleSoftInput(2, 1);
        } catch (NullPointerException e) {
            // ignored
        }

        TextView okButton = dialogView.findViewById(R.id.dialog_ok);

        act.helper.setEnterKeyAction(answerInput, okButton);

        GongGramConfirmClickListener okListener = new GongGramConfirmClickListener(act, answerInput);
        okButton.setOnClickListener(okListener);

        TextView cancelButton = dialogView.findViewById(R.id.dialog_cancel);
        GongGramCancelClickListener cancelListener = new GongGramCancelClickListener(act, answerInput);
        cancelButton.setOnClickListener(cancelListener);

        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        // Must be assigned before show, because both button listeners call
        // activity.dialog.dismiss().
        act.dialog = dialog;
        act.dialog.setOnDismissListener(new GramDialogDismissListener(act, bannerAdView));
        act.dialog.show();
    }
}
