/*
 * Handles a click by sending the developer's Play Store page to the shared tab manager's
 * goToPlayStore.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class DeveloperStoreListener implements View.OnClickListener {

    /**
     * One shared, stateless instance can be attached to any number of views.
     */
    public static final DeveloperStoreListener INSTANCE = new DeveloperStoreListener();

    @Override
    public final void onClick(View view) {
        // 개발자 스토어 바로가기 링크
        int i = ReadFragment.tabIndex;
        AppState.application.tabManager.goToPlayStore("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
    }
}
