/*
 * Toggles the sound setting for the image vocabulary screen. The setting is stored under
 * vocaImageSoundBool and counts as on when the key is absent. The preference, the activity's
 * getVolume flag and the icon are changed together.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.util.StringUtils;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.VocaImageActivity;

public final class VocaSoundToggleListener implements View.OnClickListener
{
    public final VocaImageActivity activity;
    public final ImageView icon;

    @Override
    public final void onClick(View v)
    {
        // The saved preference decides the branch, not getVolume. A missing key therefore counts
        // as on, and the first click turns sound off.
        if(activity.ad.prefs.getBoolean("vocaImageSoundBool", true)) {
            activity.getVolume = false;
            icon.setImageResource(R.drawable.ic_volume_off_white_24dp);
            StringUtils.putBoolean(activity.ad.prefs, "vocaImageSoundBool", false);
        }
        else {
            activity.getVolume = true;
            SharedPreferences.Editor editor = activity.ad.prefs.edit();
            editor.putBoolean("vocaImageSoundBool", true);
            editor.apply();
            icon.setImageResource(R.drawable.ic_volume_up_white_24dp);
        }
    }

    public VocaSoundToggleListener(VocaImageActivity activity, ImageView icon)
    {
        this.activity = activity;
        this.icon = icon;
    }
}
