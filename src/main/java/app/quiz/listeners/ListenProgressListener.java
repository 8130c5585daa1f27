package app.quiz.listeners;

import android.app.ProgressDialog;

import com.syrovia.reading_project.quiz.QuizListenActivity;

/**
 * Shows loading progress as a whole percentage in the dialog.
 */
public class ListenProgressListener implements b.e.c.z.f_2 {
    public final ProgressDialog progressDialog;

    public ListenProgressListener(QuizListenActivity quizListenActivity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Object snapshot) {
        b.e.c.z.b_2.a_2 progressEvent = (b.e.c.z.b_2.a_2) snapshot;
        // Multiplies by 100 in long before dividing, so 512 of 2048 gives 25, not 0; a zero total
        // throws.
        int taskCount = (int) (progressEvent.b * 100L / progressEvent.this$0.p);
        if (this.progressDialog != null) {
            this.progressDialog.setMessage("로딩 중입니다.\n" + taskCount + "%");
        }
    }
}
