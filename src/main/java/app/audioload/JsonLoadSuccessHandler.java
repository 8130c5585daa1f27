/*
 * Success listener for the default-bucket JSON retry in loadJsonData. It repeats that method's own
 * success path: it saves the book name, reloads AppState.bookData while ignoring a
 * NullPointerException, clears audioPlaying and sets interstitialLoaded.
 */
package app.audioload;

import app.core.AppState;
import app.util.StringUtils;

public class JsonLoadSuccessHandler implements com.google.android.gms.tasks.OnSuccessListener {
    public final String jsonName;

    public JsonLoadSuccessHandler(AudioBookLoader owner, String jsonName) {
        this.jsonName = jsonName;
    }

    @Override
    public void onSuccess(Object snapshot) {
        AppState.log(StringUtils.newBuilder("성공 loadFailJsonData ").append(jsonName).toString());
        AppState.application.settings.saveBook(jsonName);
        try {
            AppState.bookData = AppState.application.tabManager.loadBook(null, null);
        } catch (NullPointerException ignored) {
        }
        AppState.application.audioPlaying = false;
        AppState.application.interstitialLoaded = true;
    }
}
