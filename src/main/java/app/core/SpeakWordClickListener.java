/*
 * Click handler that speaks the word at speakIndex in speakWords. Queue mode 0 is
 * TextToSpeech.QUEUE_FLUSH, so it replaces any current speech; speakIndex must be a valid index
 * into the list.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

public final class SpeakWordClickListener implements View.OnClickListener {
    public final HomeTab host;

    public SpeakWordClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        host.voicePlayer.englishTts.speak(host.speakWords.get(host.speakIndex), 0, (Bundle) null, (String) null);
    }
}
