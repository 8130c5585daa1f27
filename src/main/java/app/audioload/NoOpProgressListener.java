/*
 * Progress listener that ignores every update; the loader argument is not kept.
 */
package app.audioload;

public class NoOpProgressListener implements com.google.firebase.storage.OnProgressListener {
    public NoOpProgressListener(AudioBookLoader owner) {
    }

    @Override
    public void onProgress(Object snapshot) {
    }
}
