/*
 * Click handler that stops the speak-side auto repeat and playback on HomeTab, sets the speech
 * speed back to 0.45 and restarts the repeat handler from a cleared state.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class AutoBrightnessResetClickListener implements View.OnClickListener {
    public final HomeTab host;

    public AutoBrightnessResetClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        // Removing pending messages first means the send at the end leaves one fresh what=1
        // message rather than adding to an old one.
        host.speakRepeatHandler.removeMessages(1);
        host.speedValue = 0.45f;
        host.setSpeakSpeed(host.speedValue, true);
        host.speakRepeatCount = 0;
        host.speakRepeatOn = false;
        host.speakSpeedUp = true;
        host.speakRepeatHandler.sendEmptyMessage(1);
        host.speakAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
        host.speakPlayHandler.removeMessages(1);
        host.speakAutoOn = false;
    }
}
