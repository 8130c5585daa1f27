package app.audioload;

/**
 * Progress listener that ignores every update.
 */
public class NoOpSuccessListener implements b.e.c.z.f_2 {
    public NoOpSuccessListener(AudioBookLoader audioBookLoader) {
    }

    public void a(Object progress) {
    }
}
