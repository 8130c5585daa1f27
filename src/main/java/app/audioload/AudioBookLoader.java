/*
 * Downloads book content from Firebase Storage into the app's private files directory: a batch of
 * numbered listening clips, one audio chapter per call, and a per-book JSON text file. Each
 * download gets success, failure and progress listeners. In loadAudio and loadJsonData the failure
 * listener starts a second attempt from the default bucket, and that attempt's listeners are the
 * handler classes in this package. loadJsonWithProgress instead schedules delayed calls to itself.
 * Public fields are shared with those handlers: toastShown guards the failure toast, retryCount
 * spaces and caps JSON retries, and activity supplies the files directory and the toast context.
 */
package app.audioload;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import app.audio.AppSettings;
import app.core.AppState;
import app.core.DialogHelper;
import app.util.StringUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import java.io.File;

public class AudioBookLoader {
    /**
     * Supplies getFilesDir() for every local path and the context for toasts, and is read by the
     * handler classes through this loader.
     */
    public Activity activity;
    public DialogHelper networkChecker;
    /**
     * Overwritten on each pass of preloadListenFiles, so afterwards it and fileName describe the
     * last clip checked; loadAudio and the JSON loaders use their own locals instead.
     */
    public File file;
    public StorageReference storageRef;
    /**
     * Counts failed JSON downloads for this loader across loadJsonWithProgress and
     * RetryJsonFailHandler. Nothing here resets it, so once it reaches 10 no further retry is
     * scheduled by either path.
     */
    public int retryCount = 0;
    public String fileName;
    /**
     * Cleared when each audio download starts and set once a download succeeds or the failure
     * toast is shown, so AudioLoadFailHandler toasts at most once per load.
     */
    public boolean toastShown;
    /**
     * Read by ShowCountLabel and ShowTotalLabel to build a "1000 / total" label; this class does
     * not assign it.
     */
    public int total;
    public Dialog dialog;

    /**
     * Keeps the activity for paths and toasts; the DialogHelper is used here only for its network
     * check before each audio download and again before the fallback.
     */
    public AudioBookLoader(Activity activity) {
        this.activity = activity;
        networkChecker = new DialogHelper(activity, "");
        new AppSettings(activity);
    }

    /**
     * Starts a download for each numbered clip from 1 to 1000 that is not yet in the files
     * directory. It does not wait for any download to finish, so every missing clip can be in
     * flight at once. The activity parameter, not the field, decides the target folder.
     */
    public void preloadListenFiles(Activity activity) {
        String path;
        StorageReference preloadRef = FirebaseStorage.getInstance().getReference();

        for (int i = 1; i < 1001; i++) {
            // Pads the index to three digits: 7 gives a007.mp3, 42 gives a042.mp3 and 1000 gives
            // a1000.mp3; the remote path below uses the same padding under listen_dialog/.
            path = (i < 10 ? "a00" : (i < 100 ? "a0" : "a")) + i + ".mp3";
            fileName = path;
            file = new File(activity.getFilesDir(), path);

            // Only presence is checked, not size or content, so repeated calls fetch only what is
            // missing.
            if (!file.exists()) {
                StringBuilder sb = new StringBuilder();
                sb.append(i < 10 ? "listen_dialog/a00" : (i < 100 ? "listen_dialog/a0" : "listen_dialog/a")).append(i)
                        .append(".mp3");

                storageRef = preloadRef.child(sb.toString());
                // Copied to a final local so the failure callback, which runs later, deletes this
                // clip's file rather than whatever the file field holds by then.
                final File partFile = file;

                try {
                    StorageTask dlTask = storageRef.getFile(file);
                    dlTask.addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object snapshot) {
                        }
                    });
                    dlTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e2) {
                            // Removing the partial file lets the existence check fetch the clip
                            // again on a later call.
                            partFile.delete();
                        }
                    });
                    dlTask.addOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Object snapshot) {
                        }
                    });
                } catch (Exception e2) {
                    // Only exceptions thrown while starting the task land here; download errors
                    // arrive through the failure listener instead.
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads chapter target of AppState.bookId as an mp3 from the named bucket, then on failure
     * as an ogg from the default bucket. The dialog, if given, shows the percentage and is
     * dismissed on the outcome. maxRetries is only passed on to AudioLoadFailHandler. rewardShown
     * is false while a download runs and becomes true once either attempt succeeds or the second
     * one fails.
     */
    public void loadAudio(final int target, int maxRetries, boolean ignored, ProgressDialog dialog) {
        // Offline, nothing is started, so no listener will later touch the dialog or the flags.
        if (!networkChecker.checkNetworkAndFinish(activity)) {
            Toast.makeText(activity, "데이터를 연결해주세요.", 0).show();
            return;
        }

        AppState.application.rewardShown = false;

        // Use the named bucket, falling back to the default one
        FirebaseStorage firebase = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET");
        StorageReference ref;
        try {
            ref = firebase.getReference();
        } catch (Exception e) {
            ref = FirebaseStorage.getInstance().getReference();
        }

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        File audioBookdir = new File(activity.getFilesDir(), "/AudioBook");
        // The AudioBook folder is made before the book folder because mkdir creates a single level
        // and fails when the parent is missing.
        if (!audioBookdir.isDirectory()) {
            audioBookdir.mkdir();
        }
        File novelName = new File(activity.getFilesDir(), "/AudioBook/" + AppState.bookId);
        if (!novelName.isDirectory()) {
            novelName.mkdir();
        }

        // Book id and chapter number are joined with no separator: book id abc with target 7 gives
        // AudioBook/abc/abc7.mp3 locally and novel/abc/abc7.mp3 in storage.
        File file = new File(activity.getFilesDir(),
                "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + target + ".mp3");

        // Cleared before starting so a failure toast can appear for this load.
        toastShown = false;
        StorageTask dlTask = ref
                .child("novel/" + AppState.bookId + "/" + AppState.bookId + target + ".mp3")
                .getFile(file);
        dlTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object snapshot) {
                AppState.log("성공 loadData2");

                AppState.application.rewardShown = true;
                // With skipLoadDialog set the dialog is left open; otherwise it is dismissed and
                // toastShown is set so no failure toast follows.
                if (!AppState.skipLoadDialog) {
                    // Dismissing a dialog whose window is no longer attached throws
                    // IllegalArgumentException; that case is ignored here.
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                    try {
                        toastShown = true;
                    } catch (IllegalArgumentException e) {
                    }
                }
            }
        });

        // The mp3 is missing: try the .ogg version from the default bucket
        dlTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                AppState.log("실패 loadData2");

                // Checked again because offline the fallback would fail the same way; in that case
                // only the dialog is closed and a toast shown, with no second download.
                if (!networkChecker.checkNetworkAndFinish(activity)) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                    Toast.makeText(activity, "데이터를 연결해주세요.", 0).show();
                    return;
                }

                // Reset for the second attempt; AudioLoadSuccessHandler and AudioLoadFailHandler
                // both set it back to true.
                AppState.application.rewardShown = false;
                StorageReference ref2;

                ref2 = FirebaseStorage.getInstance().getReference();

                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                File audioBookdir2 = new File(activity.getFilesDir(), "/AudioBook");
                if (!audioBookdir2.isDirectory()) {
                    audioBookdir2.mkdir();
                }
                File novelName2 = new File(activity.getFilesDir(), "/AudioBook/" + AppState.bookId);
                if (!novelName2.isDirectory()) {
                    novelName2.mkdir();
                }

                // Same naming as the mp3 path with the .ogg extension, fetched only from the
                // default bucket.
                File file2 = new File(activity.getFilesDir(),
                        "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + target + ".ogg");
                toastShown = false;
                StorageTask dlTask = ref2
                        .child("novel/" + AppState.bookId + "/" + AppState.bookId + target + ".ogg")
                        .getFile(file2);

                // From here the outcome is handled by the package's handler classes, which reach
                // toastShown and activity through this loader.
                dlTask.addOnSuccessListener(new AudioLoadSuccessHandler(AudioBookLoader.this, dialog));

                dlTask.addOnFailureListener(new AudioLoadFailHandler(AudioBookLoader.this, dialog, maxRetries));

                dlTask.addOnProgressListener(new ProgressMessageListener(AudioBookLoader.this, dialog));

            }
        });

        dlTask.addOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Object o) {
                FileDownloadTask.TaskSnapshot progress = (FileDownloadTask.TaskSnapshot) o;
                // Bytes are scaled by 100 as a long before dividing, so the integer percentage
                // keeps precision: 512 of 2048 bytes gives 51200 / 2048 = 25.
                int progress2 = (int) ((progress.getBytesTransferred() * 100L) / progress.getTotalByteCount());
                if (dialog != null)
                    dialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n"
                            + progress2 + "%");
            }
        });
    }

    /**
     * Downloads json/<name>.json to <name>.json in the files directory with no dialog. On failure
     * it tries once from the default bucket, and that attempt's failure handler schedules delayed
     * calls back into this method.
     */
    public void loadJsonData(final String engBookName) {
        FirebaseStorage firebase = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET");
        StorageReference ref;
        try {
            ref = firebase.getReference();
        } catch (Exception e2) {
            ref = FirebaseStorage.getInstance().getReference();
        }

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(activity.getFilesDir(), StringUtils.concat(engBookName, ".json"));

        StorageTask dlTask = ref.child("json/" + engBookName + ".json")
                .getFile(file);

        dlTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object snapshot) {
                AppState.log(StringUtils.newBuilder("성공 loadJsonData ").append(engBookName).toString());
                // The book name is saved before loadBook runs, and loadBook is called with nulls.
                // A NullPointerException from loading is ignored and leaves bookData unchanged.
                AppState.application.settings.saveBook(engBookName);
                try {
                    AppState.bookData = AppState.application.tabManager.loadBook(null, null);
                } catch (NullPointerException e) {
                }
                // These flags change whether or not the book actually loaded.
                AppState.application.audioPlaying = false;
                AppState.application.interstitialLoaded = true;
            }
        });

        // Retry once from the default bucket
        dlTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                FirebaseStorage firebase2 = FirebaseStorage.getInstance();
                StorageReference ref2 = firebase2.getReference();

                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file2 = new File(activity.getFilesDir(), StringUtils.concat(engBookName, ".json"));

                StorageTask dlTask = ref2.child("json/" + engBookName + ".json")
                        .getFile(file2);

                dlTask.addOnSuccessListener(new JsonLoadSuccessHandler(AudioBookLoader.this, engBookName));

                // The same name is passed twice: once to pick the partial file to delete and once
                // as the name to retry.
                dlTask.addOnFailureListener(new RetryJsonFailHandler(AudioBookLoader.this, engBookName, engBookName));

                dlTask.addOnProgressListener(new NoOpProgressListener(AudioBookLoader.this));
            }
        });

        dlTask.addOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Object snapshot) {
            }
        });
    }

    /**
     * Like loadJsonData, but it reports progress in a dialog and, on failure, clears the caller's
     * handler and schedules RetryDataLoad. That runnable calls this method again with no dialog or
     * handler, so retries run quietly apart from their failure toasts.
     */
    public void loadJsonWithProgress(final String engBookName, final ProgressDialog dialog, final Handler handler) {
        AppState.log("df : " + engBookName);
        FirebaseStorage firebase = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET");
        StorageReference ref;
        try {
            ref = firebase.getReference();
        } catch (Exception e2) {
            ref = FirebaseStorage.getInstance().getReference();
        }

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(activity.getFilesDir(), StringUtils.concat(engBookName, ".json"));

        StorageTask dlTask = ref.child("json/" + engBookName + ".json")
                .getFile(file);

        dlTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object snapshot) {

                AppState.log(StringUtils.newBuilder("json 성공33 ").append(engBookName).toString());
                AppState.application.settings.saveBook(engBookName);

                try {
                    AppState.bookData = AppState.application.tabManager.loadBook(null, null);
                } catch (NullPointerException e) {
                }

                try {
                    if (dialog != null)
                        dialog.dismiss();
                } catch (IllegalArgumentException e) {
                }

                AppState.application.audioPlaying = false;
                AppState.application.interstitialLoaded = true;
            }
        });

        // Remove the partial file and retry with a growing delay, at most 10 times
        dlTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // Deleted so a partial file is not left behind when the retry begins.
                final File file2 = new File(activity.getFilesDir(), StringUtils.concat(new StringBuilder(), engBookName, ".json"));
                file2.delete();

                AppState.log("json 실패 : d" + exception.getMessage() + "\n" + exception.getCause());

                AppState.application.audioPlaying = false;
                // The delay grows one second per earlier failure: counts 0, 1 and 9 wait 100, 1100
                // and 9100 ms. new Handler() binds to the current thread's looper, which is the
                // main thread when task callbacks use their default executor.
                if (retryCount < 10)
                    new Handler().postDelayed(new RetryDataLoad(AudioBookLoader.this, engBookName), retryCount * 1000 + 100);

                // Incremented even when no retry is scheduled; the same counter is advanced by
                // RetryJsonFailHandler.
                retryCount++;

                // Pending messages with what 0 on the caller's handler are removed once the
                // download has failed.
                if (handler != null)
                    handler.removeMessages(0);

                try {
                    if (dialog != null)
                        dialog.dismiss();
                } catch (IllegalArgumentException e2) {
                }

                // Shown on every failure, including each quiet retry.
                Toast.makeText(activity, "로딩에 실패했습니다. 나중에 다시 시도해주세요.", 1).show();

            }
        });

        dlTask.addOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Object o) {
                FileDownloadTask.TaskSnapshot progress = (FileDownloadTask.TaskSnapshot) o;
                // Same percentage formula as for audio: 300 of 1200 bytes gives 30000 / 1200 = 25.
                int progress2 = ((int) ((progress.getBytesTransferred() * 100L) / progress.getTotalByteCount()));
                if (dialog != null)
                    dialog.setMessage("텍스트 데이터를 다운 받고있습니다.\n책마다 한번만 받으면 되니 조금만 기다려주세요.\n"
                            + progress2 + "%");
            }
        });
    }

}
