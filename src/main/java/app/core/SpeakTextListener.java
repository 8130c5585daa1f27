/*
 * Click handler that speaks gramEng's text through the English TextToSpeech. Mode 0 is
 * QUEUE_FLUSH, which cuts off speech already playing.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

public final class SpeakTextListener implements View.OnClickListener {
    public final HomeTab host;

    public SpeakTextListener(HomeTab host) {
        this.host = host;
    }

    public final void onClick(View view) {
        HomeTab home = this.host;
        home.voicePlayer.englishTts.speak(home.gramEng.getText().toString(), 0, (Bundle) null, (String) null);
    }
}
