/*
 * Receives ad callbacks for the audio reading screen; the constructor and all three callbacks
 * ignore their input and do nothing.
 */
package app.audio.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;
import com.kakao.adfit.ads.AdListener;

public class AudioAdListener implements AdListener {
    public AudioAdListener(AudioReadActivity ar) {
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed(int i) {

    }

    @Override
    public void onAdClicked() {

    }
}
