/*
 * Writes progress of the ogg audio fallback into the given dialog as a whole percentage; for
 * example, 300 of 1200 bytes shows 25%. With a null dialog each update does nothing.
 */
package app.audioload;

import android.app.ProgressDialog;
import com.google.firebase.storage.FileDownloadTask;

public class ProgressMessageListener implements com.google.firebase.storage.OnProgressListener {
    public final ProgressDialog dialog;

    public ProgressMessageListener(AudioBookLoader owner, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgress(Object o) {
        FileDownloadTask.TaskSnapshot progress = (FileDownloadTask.TaskSnapshot) o;
        int progress2 = (int) ((progress.getBytesTransferred() * 100L) / progress.getTotalByteCount());
        if (dialog != null)
            dialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n" + progress2 + "%");
    }
}
