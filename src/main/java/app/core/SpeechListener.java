/*
 * Handles speech recognition callbacks. A final result is looked up in the web dictionary, and
 * some status names trigger short toasts.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import app.audio.SpeechHelper;

public class SpeechListener implements SpeechHelper.SpeechCallback {
    public final DialogHelper owner;
    public final Activity host;

    public SpeechListener(DialogHelper owner, Activity activity) {
        this.owner = owner;
        this.host = activity;
    }

    @Override
    public void onSpeechResult(String value) {
        this.owner.showWebDictionary(value, this.host);
    }

    @Override
    public void onSpeechStatus(String status) {
        String statusMessage = null;
        // Any status not named in these branches leaves statusMessage null, so no toast is shown.
        if (status.equals("onBeginningOfSpeech") || status.equals("onBufferReceived")
                || status.equals("onPartialResults") || status.equals("onEvent")) {
            // These callbacks need no feedback.
        } else if (status.equals("onReadyForSpeech")) {
            statusMessage = "Speak words to search.";
        } else if (status.equals("onError")) {
            // On an error with microphone permission denied, the permission is requested with
            // request code 1 and no toast is shown. Otherwise a Korean hint asks the user to speak
            // louder and more clearly.
            if (host.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                host.requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                statusMessage = "더 크고 정확하게 말씀해주세요.";
            }
        }
        if (statusMessage != null) {
            Toast.makeText(this.owner.context, statusMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
