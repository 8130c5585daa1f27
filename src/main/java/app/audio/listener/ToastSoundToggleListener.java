package app.audio.listener;

import android.view.View;
import android.widget.ImageView;

import com.syrovia.reading_project.R;

import app.core.AppState;
import app.util.StringUtils;

/**
 * Toggles the toast-sound preference and updates the icon to match.
 */
public final class ToastSoundToggleListener implements View.OnClickListener {
    public final ImageView icon;

    public ToastSoundToggleListener(ImageView icon) {
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        // The branch uses the in-memory AppState.toastSound, not the stored preference, to
        // decide the current state.
        if (AppState.toastSound) {
            icon.setImageResource(R.drawable.speak_off);
            StringUtils.putBoolean(AppState.application.settings.prefs, "toastSound", false);
        } else {
            icon.setImageResource(R.drawable.speak_on);
            StringUtils.putBoolean(AppState.application.settings.prefs, "toastSound", true);
        }
        // Called after the preference write. This method itself never assigns
        // AppState.toastSound.
        AppState.application.settings.restoreToastSound();
    }
}
