/*
 * Success callback for one item of a batch transfer. Each call increments the loader's shared
 * total and posts a ShowTotalLabel runnable for the label. Every 18 items it also calls the tab
 * manager's sleep(600). Once total reaches 1000, it switches the loader's dialog to a finished
 * state: the dialog becomes cancelable, the progress views are hidden, a completion message and
 * toast are shown, and the done button appears.
 */
package app.audioload;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppState;

public class TransferProgressListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final AudioBookLoader loader;
    public final TextView label;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView messageText;
    public final Activity activity;
    public final TextView hintText;
    public final Button doneButton;

    public TransferProgressListener(AudioBookLoader audioBookLoader, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, Activity activity, TextView textView4, Button button) {
        this.loader = audioBookLoader;
        this.label = textView;
        this.progressBar = progressBar;
        this.percentText = textView2;
        this.messageText = textView3;
        this.activity = activity;
        this.hintText = textView4;
        this.doneButton = button;
    }

    public void onSuccess(Object result) {
        this.loader.total++;
        // new Handler() binds to the calling thread's looper, and the 1 ms delay runs the label
        // update after this callback returns.
        new Handler().postDelayed(new ShowTotalLabel(this, this.label), 1L);
        // Totals 18, 36, 54 and so on trigger the call; 17 or 19 do not.
        if (this.loader.total % 18 == 0) {
            AppState.application.tabManager.sleep(600);
        }
        // Uses >= rather than ==, so the completion steps run at 1000 and again on every success
        // after it.
        if (this.loader.total >= 1000) {
            this.loader.dialog.setCanceledOnTouchOutside(true);
            this.loader.dialog.setCancelable(true);
            this.progressBar.setVisibility(View.GONE);
            this.percentText.setVisibility(View.GONE);
            this.messageText.setText("데이터 전송이 완료됐습니다.");
            Toast.makeText(this.activity, "데이터 전송이 완료됐습니다.", Toast.LENGTH_SHORT).show();
            this.hintText.setVisibility(View.GONE);
            this.doneButton.setVisibility(View.VISIBLE);
        }
    }
}
