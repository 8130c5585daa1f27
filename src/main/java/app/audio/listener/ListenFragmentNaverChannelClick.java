package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class ListenFragmentNaverChannelClick implements View.OnClickListener {
    public static final ListenFragmentNaverChannelClick INSTANCE = new ListenFragmentNaverChannelClick();

    @Override
    public void onClick(View v) {
        // Opens a fixed channel page rather than a search, through the page dialog.
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/channels/4755", "네이버 오디오 클립");
    }
}
