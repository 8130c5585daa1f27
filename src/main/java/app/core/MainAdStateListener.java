/*
 * Ad listener that records the ad outcome in MainActivity flags: closing or failing marks
 * contentAdShown and permissionGranted, and loading marks mediaReady.
 */
package app.core;

import com.google.android.gms.ads.AdListener;
import com.syrovia.reading_project.MainActivity;

public class MainAdStateListener extends AdListener {
    public final MainActivity activity;

    public MainAdStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MainActivity activity = this.activity;
        // Both close and failure set the same flags, so either result lets the flow continue.
        activity.contentAdShown = true;
        activity.permissionGranted = true;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        MainActivity activity = this.activity;
        activity.contentAdShown = true;
        activity.permissionGranted = true;
    }

    @Override
    public void onAdLoaded() {
        activity.mediaReady = true;
        // On load, contentAdShown is set only when AppState.contentAdEnabled is true. Otherwise
        // this listener leaves it alone until the ad closes or fails.
        if (AppState.contentAdEnabled) {
            activity.contentAdShown = true;
        }
    }
}
