/*
 * Opens SpeakBookmarkActivity from a WritingTabFragment after a network check, which applies only
 * while ads are active. No transition animation or interstitial is used.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkListener implements View.OnClickListener {

    public final WritingTabFragment fragment;

    @Override
    public final void onClick(View view) {
        // SpeakBookmarkActivity로 이동
        DialogHelper smtabcontrol;
        // With ads removed, the check is skipped and the screen opens regardless of connectivity.
        if (!AppState.adRemoved) {
            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            if (!smtabcontrol.checkNetwork()) {
                return;
            }
        }
        // A failed check has already returned, so this runs only for a passed check or for ad-free
        // users.
        fragment.startActivity(new Intent(AppState.application, SpeakBookmarkActivity.class));
    }

    public SpeakBookmarkListener(WritingTabFragment fragment) {
        this.fragment = fragment;
    }
}
