/*
 * On a failed download, increments the loader's shared total and shows a quota-exceeded toast only
 * while that count is below 3.
 */
package app.audioload;

import android.app.Activity;
import android.widget.Toast;

public class DownloadFailListener implements com.google.android.gms.tasks.OnFailureListener {
    public final AudioBookLoader loader;
    public final Activity activity;

    public DownloadFailListener(AudioBookLoader audioBookLoader, Activity activity) {
        this.loader = audioBookLoader;
        this.activity = activity;
    }

    public void onFailure(Exception exc) {
        AudioBookLoader audioBookLoader = this.loader;
        audioBookLoader.total++;
        // If total starts at 0, the first two failures toast and later ones do not. Successes in
        // TransferProgressListener raise the same counter, so earlier successes can suppress the
        // toast.
        if (this.loader.total < 3) {
            Toast.makeText(this.activity, "죄송합니다. 서버 사용량을 초과하여 오늘은 다운 받을 수 없습니다.", Toast.LENGTH_LONG).show();
        }
    }
}
