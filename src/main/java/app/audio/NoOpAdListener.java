/*
 * Ad listener whose constructor and all three callbacks ignore their arguments and do nothing.
 */
package app.audio;

import com.kakao.adfit.ads.AdListener;

public class NoOpAdListener implements AdListener {
    public NoOpAdListener(AdLoaderHolder holder) {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClicked() {
    }
}
