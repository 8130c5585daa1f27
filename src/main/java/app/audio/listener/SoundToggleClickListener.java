/*
 * Click handler that flips the shared toastSoundHan setting, swaps the icon to match the new
 * state, and persists the value in preferences.
 */
package app.audio.listener;

import android.view.View;
import android.widget.ImageView;

import app.core.AppState;
import app.util.StringUtils;

import com.syrovia.reading_project.R;

public final class SoundToggleClickListener implements View.OnClickListener {
    public final ImageView icon;

    @Override
    public final void onClick(View it) {
        ImageView icon = this.icon;
        Boolean enabled;
        // Example: when the setting is currently true, the icon becomes speak_off, false is stored
        // under "toastSoundHan", and the in-memory flag is set to false; the reverse happens when
        // it is false.
        if (AppState.toastSoundHan) {
            icon.setImageResource(R.drawable.speak_off);
            StringUtils.putBoolean(AppState.application.settings.prefs, "toastSoundHan", false);
            enabled = Boolean.FALSE;
        } else {
            icon.setImageResource(R.drawable.speak_on);
            StringUtils.putBoolean(AppState.application.settings.prefs, "toastSoundHan", true);
            enabled = Boolean.TRUE;
        }
        // The in-memory flag is updated after the preference write, so both agree once the click
        // returns.
        AppState.toastSoundHan = enabled;
    }

    public SoundToggleClickListener(final ImageView icon) {
        this.icon = icon;
    }
}
