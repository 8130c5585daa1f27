/*
 * Shows download progress for the audio book while a Firebase Storage file downloads. Each
 * progress callback turns the snapshot's byte counts into a whole percent and writes it, under a
 * fixed loading notice, into the activity's loadingDialog.
 */
package app.audio.callback;

import android.app.ProgressDialog;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

public class AudioProgressListener implements OnProgressListener {
    public final AudioReadActivity activity;

    @Override
    public void onProgress(Object info) {
        // The listener is raw-typed, so the callback gets an Object; it must be a
        // FileDownloadTask.TaskSnapshot or the cast throws ClassCastException.
        FileDownloadTask.TaskSnapshot event = (FileDownloadTask.TaskSnapshot) info;
        // progress as a percentage of the total
        int percent = (int) (event.getBytesTransferred() * 100L / event.getTotalByteCount());
        ProgressDialog dialog = activity.loadingDialog;
        // The message is only updated while the activity holds a dialog; with loadingDialog null
        // the progress is dropped.
        if (dialog != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n");
            sb.append(percent);
            sb.append("%");
            dialog.setMessage(sb.toString());
        }
    }

    public AudioProgressListener(AudioReadActivity audioReadActivity) {
        this.activity = audioReadActivity;
    }
}
