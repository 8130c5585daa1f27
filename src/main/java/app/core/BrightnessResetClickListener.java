/*
 * Click handler that resets the listen side of HomeTab: it cancels repeat and play messages,
 * applies speed 0.45 through setListenSpeed, clears the repeat state, greys the auto icon and
 * clears readRecording.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class BrightnessResetClickListener implements View.OnClickListener {
    public final HomeTab host;

    public BrightnessResetClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        host.listenRepeatHandler.removeMessages(1);
        // speedValue is a single HomeTab field that the speak-side reset also writes, so either
        // reset leaves it at 0.45.
        host.speedValue = 0.45f;
        host.setListenSpeed(host.speedValue, true);
        host.listenRepeatCount = 0;
        host.listenRepeatOn = false;
        host.listenSpeedUp = true;
        host.listenRepeatHandler.sendEmptyMessage(1);
        host.listenAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
        host.listenPlayHandler.removeMessages(1);
        host.readRecording = false;
    }
}
