/*
 * Opens an audio-channel search page through the shared tab manager and records a stat. If the
 * open throws ActivityNotFoundException, the user gets a long error toast instead.
 */
package app.audio.listener;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import app.core.AppState;

public final class MusicAudioListener implements View.OnClickListener {

    /**
     * Supplies the context for the error toast.
     */
    public final ReadFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            // 오디오클립 음악 태그 주소로 이동
            AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%8C%EC%95%85");
            // Runs after openUrl, so when openUrl throws, this stat is never recorded.
            AppState.application.tabManager.recordStat("A-음악_","");
        } catch (ActivityNotFoundException e) {
            // 인텐트 오류시
            Toast.makeText(fragment.getContext(), "오류가 있습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }

    public MusicAudioListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
