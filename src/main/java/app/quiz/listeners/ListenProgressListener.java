/*
 * Progress callback for the download. It writes the percentage transferred into the progress
 * dialog's message. The activity argument is not kept.
 */
package app.quiz.listeners;

import android.app.ProgressDialog;

import com.syrovia.reading_project.quiz.QuizListenActivity;
import com.google.firebase.storage.FileDownloadTask;

public class ListenProgressListener implements com.google.firebase.storage.OnProgressListener {
    public final ProgressDialog progressDialog;

    public ListenProgressListener(QuizListenActivity quizListenActivity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgress(Object snapshot) {
        FileDownloadTask.TaskSnapshot progressEvent = (FileDownloadTask.TaskSnapshot) snapshot;
        // Multiplies before dividing, in long arithmetic, so integer division keeps whole
        // percents. For example, 512 of 2048 bytes gives 25. The total byte count must be
        // positive.
        int taskCount = (int) (progressEvent.getBytesTransferred() * 100L / progressEvent.getTotalByteCount());
        if (this.progressDialog != null) {
            this.progressDialog.setMessage("로딩 중입니다.\n" + taskCount + "%");
        }
    }
}
