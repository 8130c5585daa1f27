/*
 * Click handler bound to a ListenFragment that opens the listening activity. After the
 * ad-dependent network gate, the tab manager's audio check decides whether to continue, and only
 * then are players stopped, the activity started with a slide transition and the interstitial ad
 * shown.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.ListenActivity;

import app.core.AppState;
import app.core.DialogHelper;

public final class ListenActivityClickListener implements View.OnClickListener {
    public final ListenFragment owner;

    public ListenActivityClickListener(ListenFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ListenFragment f = this.owner;
        if (!AppState.adRemoved) {
            DialogHelper player = AppState.application.tabManager;
            f.getActivity();
            if (!player.checkNetwork()) return;
        }
        // checkAndDownloadAudio gets the application's ad loader; when it returns false, nothing
        // after this line runs and the click opens no screen.
        if (AppState.application.tabManager.checkAndDownloadAudio(AppState.application.adLoader)) {
            // Audio still playing on the current screen is stopped before the listening screen
            // opens.
            AppState.application.stopMediaPlayers();
            Intent i = new Intent(f.getActivity(), ListenActivity.class);
            f.startActivity(i);
            AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            com.google.android.gms.ads.InterstitialAd ad = AppState.application.adDisplay;
            // adDisplay may be null, so the interstitial is shown only when it exists.
            if (ad != null) ad.show();
        }
    }
}
