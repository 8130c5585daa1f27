/*
 * Shows download progress as a whole percentage in the loading dialog held by an
 * AudioReadActivity. The dialog is read from the activity on each callback, so one assigned later
 * is still updated. The loader argument is not kept.
 */
package app.audioload;

import android.app.ProgressDialog;

import com.syrovia.reading_project.audiobook.AudioReadActivity;
import com.google.firebase.storage.FileDownloadTask;

public class AudioReadProgressListener implements com.google.firebase.storage.OnProgressListener {
    public final AudioReadActivity activity;

    public AudioReadProgressListener(AudioBookLoader loader, AudioReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Object o) {
        FileDownloadTask.TaskSnapshot ev = (FileDownloadTask.TaskSnapshot) o;
        // For example, 250 of 1000 bytes gives 25000 / 1000 = 25.
        int percent = (int) ((ev.getBytesTransferred() * 100L) / ev.getTotalByteCount());
        ProgressDialog dlg = activity.loadingDialog;
        if (dlg != null)
            dlg.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n" + percent + "%");
    }
}
