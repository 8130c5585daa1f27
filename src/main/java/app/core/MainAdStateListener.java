package app.core;

import b.e.b.b.a.c_2;
import com.syrovia.reading_project.MainActivity;

public class MainAdStateListener extends c_2 {
    public final MainActivity activity;

    public MainAdStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MainActivity activity = this.activity;
        // Both open and failure set the same flags, so either result lets the flow continue.
        activity.contentAdShown = true;
        activity.permissionGranted = true;
    }

    @Override
    public void b(int i) {
        MainActivity activity = this.activity;
        activity.contentAdShown = true;
        activity.permissionGranted = true;
    }

    @Override
    public void f() {
        // Media becomes ready on load; contentAdShown is set only when content ads are enabled.
        activity.mediaReady = true;
        if (AppState.contentAdEnabled) {
            activity.contentAdShown = true;
        }
    }
}
