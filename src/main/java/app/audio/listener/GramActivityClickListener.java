/*
 * Click handler that opens the grammar activity from the owning fragment, applies a
 * slide-in/slide-out transition, and then shows the app-wide interstitial ad if one is loaded.
 * While ads are still active, the tab manager's network check must pass, or the click does
 * nothing.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramActivityClickListener implements View.OnClickListener {
    public final GramFragment owner;

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.owner;
        // Removing ads skips the network gate, so the activity opens even without a connection.
        if (!AppState.adRemoved) {
            DialogHelper helper = AppState.application.tabManager;
            fragment.getActivity();
            if (!helper.checkNetwork()) {
                return;
            }
        }
        fragment.startActivity(new Intent(AppState.application, GramActivity.class));
        // The transition is applied through the application object right after the start request,
        // so it animates this launch.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        // The ad shows only when the shared interstitial exists; a null one is skipped without
        // error.
        InterstitialAd ad = AppState.application.adDisplay;
        if (ad != null) {
            ad.show();
        }
    }

    public GramActivityClickListener(GramFragment owner) {
        this.owner = owner;
    }
}
