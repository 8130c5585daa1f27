/*
 * Progress listener whose constructor and onProgress ignore their arguments.
 */
package app.audioload;

public class NoOpSuccessListener implements com.google.firebase.storage.OnProgressListener {
    public NoOpSuccessListener(AudioBookLoader audioBookLoader) {
    }

    public void onProgress(Object progress) {
    }
}
