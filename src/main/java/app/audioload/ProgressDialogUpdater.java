package app.audioload;

import android.app.ProgressDialog;

/**
 * Turns each progress update into a whole percent in the loading dialog. For example, 512 of 2048
 * gives 25%.
 */
public class ProgressDialogUpdater implements b.e.c.z.f_2 {
    public final ProgressDialog dialog;

    public ProgressDialogUpdater(AudioBookLoader audioBookLoader, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    public void a(Object progress) {
        b.e.c.z.b_2.a_2 snapshot = (b.e.c.z.b_2.a_2) progress;
        // The multiplication is done in long arithmetic before the division, so large byte counts
        // do not overflow int.
        int percent = (int) ((snapshot.b * 100L) / snapshot.this$0.p);
        if (this.dialog != null) {
            this.dialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n" + percent + "%");
        }
    }
}
