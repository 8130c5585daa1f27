/*
 * Builds and shows the move dialog for the conversation quiz. The dialog carries a banner ad,
 * three randomly sampled word–meaning pairs from the application's audio controller, and a number
 * field with the keyboard raised. OK goes to ConversationGoListener and Cancel goes to
 * ConversationCancelClick. Dismissal goes to ConversationDismissListener, which receives the
 * banner. The dialog and the input manager are stored on the activity so those listeners can reach
 * them.
 */
package app.quiz.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizConversationActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.Objects;
import java.util.Random;

import app.core.AppState;

public final class ConversationMoveDialogClick implements View.OnClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final void onClick(View view) {
        QuizConversationActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the AlertDialog, not a view hierarchy, becomes its
        // container.
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_move, null);
        BannerAdView bannerAdView = (BannerAdView) inflate.findViewById(R.id.adView_dialmove);
        activity.helper.loadBanner(activity.getString(R.string.kaad_back), bannerAdView);
        TextView textView = (TextView) inflate.findViewById(R.id.move_tv);
        try {
            // nextInt excludes its bound, so the bound is the phrase count; with no phrases
            // nextInt throws IllegalArgumentException and the samples are left out.
            int size = AppState.application.audioController.words.size();
            // The three indexes are drawn independently, so the same pair can appear more than
            // once.
            int nextInt = new Random().nextInt(size);
            int nextInt2 = new Random().nextInt(size);
            int nextInt3 = new Random().nextInt(size);
            // Index i of words is paired with index i of meanings. A null controller or list ends
            // in the empty NullPointerException catch and leaves the text unset.
            textView.setText(((String) AppState.application.audioController.words.get(nextInt)) + " : " + ((String) AppState.application.audioController.meanings.get(nextInt)) + "\n" + ((String) AppState.application.audioController.words.get(nextInt2)) + " : " + ((String) AppState.application.audioController.meanings.get(nextInt2)) + "\n" + ((String) AppState.application.audioController.words.get(nextInt3)) + " : " + ((String) AppState.application.audioController.meanings.get(nextInt3)));
        } catch (NullPointerException e) {
        } catch (IllegalArgumentException e) {
        }
        EditText editText = (EditText) inflate.findViewById(R.id.dialog_name_et);
        try {
            editText.requestFocus();
            // Stored on the activity so the cancel handler can later hide the keyboard with the
            // same manager.
            activity.inputMethodManager = (InputMethodManager) AppState.application.getSystemService("input_method");
            // The values 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, which
            // force the keyboard up for the focused field.
            activity.inputMethodManager.toggleSoftInput(2, 1);
        } catch (NullPointerException e) {
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_ok);
        // Links the field's enter key to the OK view through the helper.
        activity.helper.setEnterKeyAction(editText, textView2);
        textView2.setOnClickListener(new ConversationGoListener(activity, editText));
        ((TextView) inflate.findViewById(R.id.dialog_cancel)).setOnClickListener(new ConversationCancelClick(activity, editText));
        builder.setView(inflate);
        // Kept on the activity so the OK and cancel handlers can dismiss this exact dialog.
        activity.dialog = builder.create();
        activity.dialog.setOnDismissListener(new ConversationDismissListener(activity, bannerAdView));
        activity.dialog.show();
    }

    public ConversationMoveDialogClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
