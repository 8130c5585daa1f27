package app.audioload;

/**
 * Progress listener that ignores updates, for downloads with no dialog.
 */
public class NoOpProgressListener implements b.e.c.z.f_2 {
    public NoOpProgressListener(AudioBookLoader owner) {
    }

    @Override
    public void a(Object snapshot) {
    }
}
