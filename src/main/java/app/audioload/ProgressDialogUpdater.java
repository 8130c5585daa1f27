/*
 * Rewrites the progress dialog's message with the download's percent complete on each progress
 * callback.
 */
package app.audioload;

import android.app.ProgressDialog;
import com.google.firebase.storage.FileDownloadTask;

public class ProgressDialogUpdater implements com.google.firebase.storage.OnProgressListener {
    public final ProgressDialog dialog;

    public ProgressDialogUpdater(AudioBookLoader audioBookLoader, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    public void onProgress(Object progress) {
        FileDownloadTask.TaskSnapshot snapshot = (FileDownloadTask.TaskSnapshot) progress;
        // The multiplication is done in long before dividing. For 512 of 2048 bytes, 51200 / 2048
        // gives 25. A total byte count of 0 throws ArithmeticException.
        int percent = (int) ((snapshot.getBytesTransferred() * 100L) / snapshot.getTotalByteCount());
        // A null dialog is allowed; the percentage is then computed but shown nowhere.
        if (this.dialog != null) {
            this.dialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n" + percent + "%");
        }
    }
}
