/*
 * Click handler bound to a WritingTabFragment that opens the history screen. It uses the same
 * network gate as the quiz listeners, starts the activity with a slide transition, then shows the
 * shared interstitial ad if one exists.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.HistoryActivity;
import com.syrovia.reading_project.R;

import app.core.AppState;
import app.core.DialogHelper;

public final class HistoryClickListener implements View.OnClickListener {
    public final WritingTabFragment owner;

    public HistoryClickListener(WritingTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        WritingTabFragment f = this.owner;
        if (!AppState.adRemoved) {
            DialogHelper player = AppState.application.tabManager;
            f.getActivity();
            if (!player.checkNetwork()) return;
        }
        // The intent is built from the application object rather than the fragment's activity, but
        // it is still started through the fragment.
        Intent i = new Intent(AppState.application, HistoryActivity.class);
        f.startActivity(i);
        // A pending transition only applies to the activity start just made, so this call has to
        // follow startActivity directly.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        com.google.android.gms.ads.InterstitialAd ad = AppState.application.adDisplay;
        if (ad != null) ad.show();
    }
}
