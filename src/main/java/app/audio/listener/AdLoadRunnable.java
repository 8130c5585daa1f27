package app.audio.listener;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;

import app.core.AppState;
import app.core.DialogHelper;

/**
 * Runnable that, in order, calls getString with the listen-top ad string and then has the helper hide the
 * tab's ad view and container.
 */
public final class AdLoadRunnable implements Runnable {
    public final AudioTabFragment fragment;

    @Override
    public final void run() {
        AudioTabFragment owner = this.fragment;
        DialogHelper helper = AppState.application.tabManager;
        // The ad view is read before getString runs, so the same view reference is passed to hideAdViews
        // afterwards.
        AdView adView = owner.binding.adView;
        owner.getString(R.string.kaad_listentop);
        helper.hideAdViews(adView, owner.binding.bannerAdView);
    }

    public AdLoadRunnable(AudioTabFragment fragment) {
        this.fragment = fragment;
    }
}
