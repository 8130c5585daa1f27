package app.core;

import android.os.Handler;

import b.e.b.b.a.c_2;
import com.syrovia.reading_project.MainActivity;

public class MainAdListener extends c_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(int i) {
        this.activity.timeoutHandler.removeMessages(0);
        this.activity.initViews();
    }

    @Override
    public void f() {
        // On load, the timeout is cancelled; the ad is shown and the refresh runs 300 ms later
        // only if the timeout has not already passed.
        this.activity.timeoutHandler.removeMessages(0);
        MainActivity activity = this.activity;
        if (!activity.timeoutReached) {
            activity.interstitialAd.e();
            new Handler().postDelayed(new RefreshMainTask(this), 300);
        }
    }
}
