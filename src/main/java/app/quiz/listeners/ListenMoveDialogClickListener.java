/*
 * Builds and shows the jump-to-question dialog for the listening quiz. It inflates the move
 * layout, loads a banner through the tab manager, and writes three random word and meaning pairs
 * from the shared audio controller into a text view. It then focuses the number field and toggles
 * the soft keyboard. OK goes to a jump listener and cancel to a cancel listener, both given the
 * field. The dialog is kept in alertDialog and gets a dismiss listener holding the banner view.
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
import com.syrovia.reading_project.quiz.QuizListenActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

import app.core.AppState;

import java.util.List;
import java.util.Random;

public final class ListenMoveDialogClickListener implements View.OnClickListener {

    public final QuizListenActivity activity;

    public ListenMoveDialogClickListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        QuizListenActivity act = this.activity;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(act);
        LayoutInflater inflater = act.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_move, null);

        BannerAdView bannerAdView = dialogView.findViewById(R.id.adView_dialmove);
        String adId = act.getString(R.string.kaad_back);
        AppState.application.tabManager.loadBanner(adId, bannerAdView);

        TextView moveTextView = dialogView.findViewById(R.id.move_tv);

        try {
            // words must be non-empty here, since Random.nextInt needs a positive bound.
            List<String> wordsList = AppState.application.audioController.words;
            int size = wordsList.size();
            // The three indexes are drawn independently, so duplicates are possible; with 50 words
            // each falls in 0..49.
            int index1 = new Random().nextInt(size);
            int index2 = new Random().nextInt(size);
            int index3 = new Random().nextInt(size);

            StringBuilder wordsBuilder = new StringBuilder();

            List<String> wordList2 = AppState.application.audioController.words;
            // Each pair reads words and meanings at the same index, giving "word : meaning" lines
            // joined by newlines, with none after the third.
            String word1 = wordList2.get(index1);
            String sep1 = " : ";
            wordsBuilder.append(word1).append(sep1);

            List<String> meaningList1 = AppState.application.audioController.meanings;
            String meaning1 = meaningList1.get(index1);
            wordsBuilder.append(meaning1).append("\n");

            List<String> wordList3 = AppState.application.audioController.words;
            String word2 = wordList3.get(index2);
            wordsBuilder.append(word2).append(sep1);

            List<String> meaningList2 = AppState.application.audioController.meanings;
            String meaning2 = meaningList2.get(index2);
            wordsBuilder.append(meaning2).append("\n");

            List<String> wordList4 = AppState.application.audioController.words;
            String word3 = wordList4.get(index3);
            wordsBuilder.append(word3).append(sep1);

            List<String> meaningList3 = AppState.application.audioController.meanings;
            String meaning3 = meaningList3.get(index3);
            String meaningText = wordsBuilder.append(meaning3).toString();

            // Only a NullPointerException is caught here; in that case the text view keeps its
            // inflated text and the dialog still opens.
            moveTextView.setText(meaningText);
        } catch (NullPointerException e) {
            // ignored
        }

        EditText answerInput = dialogView.findViewById(R.id.dialog_name_et);

        try {
            answerInput.requestFocus();
            Object serviceObj = AppState.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager inputManager = (InputMethodManager) serviceObj;
            // Stored on the activity, where the listeners created below can reach it after this
            // method returns.
            act.inputMethodManager = inputManager;
            inputManager.toggleSoftInput(2, 1);
        } catch (NullPointerException e) {
            // ignored
        }

        TextView okButton = dialogView.findViewById(R.id.dialog_ok);
        // Ties the field's enter key to the OK button through the tab manager.
        AppState.application.tabManager.setEnterKeyAction(answerInput, okButton);

        JumpToQuestionListener confirmListener = new JumpToQuestionListener(act, answerInput);
        okButton.setOnClickListener(confirmListener);

        TextView cancelButton = dialogView.findViewById(R.id.dialog_cancel);
        ListenCancelClickListener cancelListener = new ListenCancelClickListener(act, answerInput);
        cancelButton.setOnClickListener(cancelListener);

        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        // Kept on the activity before showing, so the open dialog stays reachable from there.
        act.alertDialog = dialog;

        AlertDialog finalDialog = dialog;
        ListenDialogDismissListener dismissListener = new ListenDialogDismissListener(act, bannerAdView);
        finalDialog.setOnDismissListener(dismissListener);

        AlertDialog showDialog = act.alertDialog;
        showDialog.show();
    }
}
