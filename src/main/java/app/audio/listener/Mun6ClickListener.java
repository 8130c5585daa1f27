/*
 * Click handler that opens the Mun6 screen when the player helper's network check passes, and then
 * shows the app-wide interstitial ad if one is loaded.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;

import com.syrovia.reading_project.mungram.Mun6;

public final class Mun6ClickListener implements View.OnClickListener {
    public final GramFragment owner;

    @Override
    public final void onClick(View v) {
        GramFragment fragment = this.owner;
        // The network check runs on every click here, whether or not ads have been removed.
        DialogHelper helper = fragment.player;
        fragment.getActivity();
        if (helper.checkNetwork()) {
            fragment.startActivity(new Intent(fragment.getActivity(), Mun6.class));
        }

        // This step runs after the check whatever its outcome, so the ad can appear even when the
        // screen was not opened.
        InterstitialAd ad = AppState.application.adDisplay;
        if (ad != null) {
            ad.show();
        }
    }

    public Mun6ClickListener(GramFragment owner) {
        this.owner = owner;
    }
}
