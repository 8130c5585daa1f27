/*
 * Handles failure of the ogg fallback audio download. It marks the load finished through
 * rewardShown and, unless skipLoadDialog is set, closes the dialog. A toast appears only while
 * AppState.currentIndex + 1 is below maxRetries and the loader's toastShown is still false; for
 * example, index 2 with maxRetries 3 gives no toast.
 */
package app.audioload;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.AppState;

public class AudioLoadFailHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final AudioBookLoader owner;
    public final ProgressDialog dialog;
    public final int maxRetries;

    public AudioLoadFailHandler(AudioBookLoader owner, ProgressDialog dialog, int maxRetries) {
        this.owner = owner;
        this.dialog = dialog;
        this.maxRetries = maxRetries;
    }

    @Override
    public void onFailure(Exception exception) {
        AppState.log("실패 loadFailData2 ");
        AppState.application.rewardShown = true;
        if (AppState.skipLoadDialog)
            return;

        if (dialog != null)
            dialog.dismiss();

        // Show the failure toast only once per load
        if (AppState.currentIndex + 1 < maxRetries && !owner.toastShown) {
            owner.toastShown = true;
            Toast.makeText(owner.activity, "로딩에 실패했습니다. 나중에 다시 시도해주세요.", 1).show();
        }
    }
}
