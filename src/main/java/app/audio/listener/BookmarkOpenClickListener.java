/*
 * Click handler that opens the bookmark screen from the owning fragment and then shows the
 * app-wide interstitial ad if one is loaded. While ads are still active, a failed network check
 * through the fragment's player helper ends the click before anything opens.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class BookmarkOpenClickListener implements View.OnClickListener {
    public final GramFragment owner;

    @Override
    public final void onClick(View v) {
        GramFragment fragment = this.owner;
        // When ads have been removed, the network check is skipped and the screen always opens.
        if (!AppState.adRemoved) {
            DialogHelper helper = fragment.player;
            fragment.getActivity();
            if (!helper.checkNetwork()) {
                return;
            }
        }
        fragment.startActivity(new Intent(AppState.application, GramBookmarkActivity.class));
        // The ad is shown after the activity start is requested, and only if the shared
        // interstitial is not null.
        InterstitialAd ad = AppState.application.adDisplay;
        if (ad != null) {
            ad.show();
        }
    }

    public BookmarkOpenClickListener(GramFragment owner) {
        this.owner = owner;
    }
}
