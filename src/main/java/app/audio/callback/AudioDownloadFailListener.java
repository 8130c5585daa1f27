package app.audio.callback;

import android.os.Environment;

import app.audioload.AudioBookLoader;
import app.audioload.AudioLoadFailListener;
import app.audioload.AudioLoadSuccessListener;
import app.audioload.AudioReadProgressListener;
import app.core.AppState;

import b.e.b.b.i.f_2;
import b.e.c.z.c_2;
import b.e.c.z.h;
import b.e.c.z.z;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;
import java.util.Objects;

/**
 * On failure, retries page index as an .ogg download into app-private storage.
 */
public class AudioDownloadFailListener implements f_2 {
    public final AudioReadActivity activity;
    public final int index;

    public AudioDownloadFailListener(AudioReadActivity ar, int index) {
        activity = ar;
        this.index = index;
    }

    @Override
    public void d(Exception e) {
        AppState.log("loaddata3 실패");
        final AudioReadActivity activity = this.activity;
        final AudioBookLoader service = activity.preloader;
        final int n = this.index;
        Objects.requireNonNull(service);

        final h storageRef = c_2.a().d();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Parent folders are created one level at a time because mkdir makes no missing parents.
        File file = new File(activity.getFilesDir(), "/AudioBook");
        if (!file.isDirectory()) {
            file.mkdir();
        }
        File file2 = new File(activity.getFilesDir(), "/AudioBook/"+AppState.bookName);
        if (!file2.isDirectory()) {
            file2.mkdir();
        }
        // For book "X" and index 3 the target is files/AudioBook/X/X3.ogg.
        File downloadFile = new File(activity.getFilesDir(), "/AudioBook/"+AppState.bookName+"/"+ AppState.bookName+n+".ogg");

        // Remote path mirrors the local layout under "novel/", e.g. novel/X/X3.ogg.
        z downloadTask = storageRef.f("novel/"+AppState.bookName+"/"+ AppState.bookName+n+".ogg").h(downloadFile);

        // Success, failure and progress callbacks are all attached to the same task.
        downloadTask.t(new AudioLoadSuccessListener(service, activity));

        downloadTask.r(new AudioLoadFailListener(service, activity));

        downloadTask.s(new AudioReadProgressListener(service, activity));
    }
}
