package app.audioload;

import android.app.ProgressDialog;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

/**
 * Writes download percent into the activity's loadingDialog, which is read again on every update.
 */
public class AudioReadProgressListener implements b.e.c.z.f_2 {
    public final AudioReadActivity activity;

    public AudioReadProgressListener(AudioBookLoader loader, AudioReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        b.e.c.z.b_2.a_2 ev = (b.e.c.z.b_2.a_2) o;
        int percent = (int) ((ev.b * 100L) / ev.this$0.p);
        // The dialog is read each time, so a dialog shown or replaced after the download starts
        // still gets the updates.
        ProgressDialog dlg = activity.loadingDialog;
        if (dlg != null)
            dlg.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n" + percent + "%");
    }
}
