/*
 * Runs when an earlier download of one audio segment fails and starts a second download of the
 * same segment. It builds a local target under the app's files directory, creates the AudioBook
 * folder and then the per-book folder, and asks Firebase Storage for the matching object. The
 * activity's preloader and the activity are then handed to the success, failure and progress
 * listeners of the new task.
 */
package app.audio.callback;

import android.os.Environment;

import app.audioload.AudioBookLoader;
import app.audioload.AudioLoadFailListener;
import app.audioload.AudioLoadSuccessListener;
import app.audioload.AudioReadProgressListener;
import app.core.AppState;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;
import java.util.Objects;

public class AudioDownloadFailListener implements OnFailureListener {
    public final AudioReadActivity activity;
    /**
     * Segment number appended directly to the book id to form both the local and the remote file
     * name.
     */
    public final int index;

    public AudioDownloadFailListener(AudioReadActivity ar, int index) {
        activity = ar;
        this.index = index;
    }

    @Override
    public void onFailure(Exception e) {
        AppState.log("loaddata3 실패");
        final AudioReadActivity activity = this.activity;
        final AudioBookLoader service = activity.preloader;
        final int n = this.index;
        // Fails with NullPointerException if the activity has no preloader, before any folder is
        // made or download started.
        Objects.requireNonNull(service);

        final StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(activity.getFilesDir(), "/AudioBook");
        // Parent first, because mkdir creates only the last level of a path.
        if (!file.isDirectory()) {
            file.mkdir();
        }
        File file2 = new File(activity.getFilesDir(), "/AudioBook/"+AppState.bookId);
        if (!file2.isDirectory()) {
            file2.mkdir();
        }
        // Example: with bookId 42 and index 3 the local file is AudioBook/42/423.ogg and the
        // remote object is novel/42/423.ogg.
        File downloadFile = new File(activity.getFilesDir(), "/AudioBook/"+AppState.bookId+"/"+ AppState.bookId+n+".ogg");

        StorageTask downloadTask = storageRef.child("novel/"+AppState.bookId+"/"+ AppState.bookId+n+".ogg").getFile(downloadFile);

        downloadTask.addOnSuccessListener(new AudioLoadSuccessListener(service, activity));

        downloadTask.addOnFailureListener(new AudioLoadFailListener(service, activity));

        downloadTask.addOnProgressListener(new AudioReadProgressListener(service, activity));
    }
}
