/*
 * Opens ReadBookmarkActivity from a ReadFragment. While ads are active it requires a network check
 * first, and afterwards it shows an interstitial if one is loaded.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkListener implements View.OnClickListener {

    public final ReadFragment fragment;

    @Override
    public final void onClick(View view) {
        // ReadBookmarkActivity로 이동
        DialogHelper smtabcontrol;
        // With ads removed the check is skipped, so the bookmark screen also opens offline.
        if (!AppState.adRemoved) {
            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            if (!smtabcontrol.checkNetwork()) {
                // A failed network check stops here, so neither the activity nor the ad is shown.
                return;
            }
        }
        // Unlike ReadNoteListener, no slide animation is applied, so the default transition is
        // used.
        fragment.startActivity(new Intent(AppState.application, ReadBookmarkActivity.class));
        InterstitialAd adFitInterstitialAd = AppState.application.adDisplay;
        // A null adDisplay just means no interstitial is shown.
        if (adFitInterstitialAd != null) {
            adFitInterstitialAd.show();
        }
        if(AppState.adRemoved){
            // 해당 기능 없음.
        }
    }

    public ReadBookmarkListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
