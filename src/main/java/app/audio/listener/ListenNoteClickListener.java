/*
 * Click handler bound to a ListenFragment that opens the listening note activity. It follows the
 * same steps as ListenActivityClickListener: network gate unless ads are removed, audio check,
 * stop players, start with slide transition, then show the interstitial.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.note_dict.ListenNoteActivity;

import app.core.AppState;
import app.core.DialogHelper;

public final class ListenNoteClickListener implements View.OnClickListener {
    public final ListenFragment owner;

    public ListenNoteClickListener(ListenFragment owner) {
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
        // Nothing opens when the audio check returns false; the network check alone does not
        // decide whether the note screen starts.
        if (AppState.application.tabManager.checkAndDownloadAudio(AppState.application.adLoader)) {
            // Players are stopped first so that no playback from this screen carries on under the
            // note activity.
            AppState.application.stopMediaPlayers();
            Intent i = new Intent(f.getActivity(), ListenNoteActivity.class);
            f.startActivity(i);
            // Called right after startActivity, the only point at which the pending slide
            // transition applies.
            AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            com.google.android.gms.ads.InterstitialAd ad = AppState.application.adDisplay;
            if (ad != null) ad.show();
        }
    }
}
