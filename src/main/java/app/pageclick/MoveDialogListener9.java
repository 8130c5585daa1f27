/*
 * Click handler that builds and shows the page-jump dialog for Mun9 readers, wiring its OK view to
 * PageInputListener9, its cancel view to CancelMoveDialogListener9 and its dismissal to
 * MoveDialogDismissListener9. The sample text, keyboard handling and storage of the dialog in
 * activity.dialog follow the same sequence as the Mun6 handler.
 */
package app.pageclick;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.core.AppState;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.mungram.Mun9;

import java.util.Random;

/**
 * Same as MoveDialogListener for Mun9; any word may be picked, and an empty word list shows no sample.
 */
public final class MoveDialogListener9 implements View.OnClickListener {
    public final Mun9 activity;
    public final WebView webView;
    public final String bookName;

    @Override
    public final void onClick(View view) {
        Mun9 activity = this.activity;
        WebView wv = webView;
        String bkName = bookName;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final View layout = activity.getLayoutInflater().inflate(R.layout.dialog_move, null);
        TextView tv = (TextView) layout.findViewById(R.id.move_tv);
        try {
            int max = AppState.application.audioController.words.size();
            // Only a null word book is caught; an empty word list shows no sample.
            if (max > 0) {
                // Each index is drawn independently in 0..max-1, so one pair can appear more than
                // once; meanings is indexed like words and must be at least as long.
                int i = new Random().nextInt(max);
                int j = new Random().nextInt(max);
                int k = new Random().nextInt(max);
                String s = AppState.application.audioController.words.get(i) + " : " + AppState.application.audioController.meanings.get(i) + "\n" +
                        AppState.application.audioController.words.get(j) + " : " + AppState.application.audioController.meanings.get(j) + "\n" +
                        AppState.application.audioController.words.get(k) + " : " + AppState.application.audioController.meanings.get(k);
                tv.setText(s);
            }
        } catch (NullPointerException ignored) {
        }
        final EditText input = (EditText) layout.findViewById(R.id.dialog_name_et);
        try {
            input.requestFocus();
            // Stored on the activity so PageInputListener9 can pass it to
            // StringUtils.isBlankInput; a NullPointerException here only skips the keyboard step.
            activity.inputManager = (InputMethodManager) AppState.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            activity.inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY); // 무조건 나오도록 해줌
        } catch (NullPointerException ignored) {
        }
        TextView tv_ok = (TextView) layout.findViewById(R.id.dialog_ok);
        activity.adManager.setEnterKeyAction(input, tv_ok);
        // The OK handler gets the same web view and book name this listener was built with.
        tv_ok.setOnClickListener(new PageInputListener9(activity, input, wv, bkName));
        TextView tv_cancel = (TextView) layout.findViewById(R.id.dialog_cancel);
        tv_cancel.setOnClickListener(new CancelMoveDialogListener9(activity));
        builder.setView(layout);
        // Created and stored before show because the OK and cancel handlers look up
        // activity.dialog at click time to dismiss it.
        activity.dialog = builder.create();
        activity.dialog.setOnDismissListener(new MoveDialogDismissListener9(activity));
        activity.dialog.show();
    }

    public MoveDialogListener9(Mun9 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
