/*
 * Opens a fixed search URL through the tab manager and then records a stat. If opening throws
 * ActivityNotFoundException, the stat is skipped and a long error toast is shown using the
 * fragment's context.
 */
package app.audio.listener;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import app.core.AppState;

/**
 * 단어장 다이얼로그의 웹링크 버튼을 눌렀을 때 실행되는 동작을 정의한 클래스입니다.
 */
public final class VocabDialogFragmentWebLinkOpenClick implements View.OnClickListener {
    /**
     * This fragment supplies only the context for the error toast.
     */
    public final VocaFragment fragment;

    public VocabDialogFragmentWebLinkOpenClick(VocaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
            // Recording runs only after openUrl returns without throwing. The key is assembled by
            // string concatenation.
            AppState.application.tabManager.recordStat("A" + "-영소_", "");
        } catch (ActivityNotFoundException e) {
            // The fragment's context can be null when it is detached, and the toast relies on it
            // here.
            Toast.makeText(fragment.getContext(), "오류가 있습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }
}
