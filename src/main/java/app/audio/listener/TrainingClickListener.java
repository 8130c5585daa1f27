/*
 * Opens an audio-clip channel search page through the main activity's tab manager dialog. The
 * click view is ignored, so one shared instance serves every view it is attached to.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class TrainingClickListener implements View.OnClickListener {
    public static final TrainingClickListener INSTANCE = new TrainingClickListener();

    @Override
    public void onClick(View v) {
        // Goes through showAuclPageDialog rather than openUrl, and records no stat, unlike the
        // card listeners.
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4", "네이버 오디오 클립");
    }
}
