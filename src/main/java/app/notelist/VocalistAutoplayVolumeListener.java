/*
 * Toggles the vocalist_autoplay_vol preference, default true, for the vocabulary list. It loads a
 * matching icon into the given view with Glide, then copies the stored value into
 * fragment.autoPlayVolume so the field and the preference agree after each tap.
 */
package app.notelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.syrovia.reading_project.R;

public final class VocalistAutoplayVolumeListener implements View.OnClickListener {
    public final VocaListAdapter fragment;
    public final Context context;
    public final ImageView icon;

    public VocalistAutoplayVolumeListener(VocaListAdapter fragment, Context context, ImageView icon) {
        this.fragment = fragment;
        this.context = context;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        VocaListAdapter fragment = this.fragment;
        Context context = this.context;
        ImageView icon = this.icon;
        com.bumptech.glide.RequestManager loader;
        int iconRes;
        // An absent key reads as true, so the first tap stores false.
        if (fragment.prefs.prefs.getBoolean("vocalist_autoplay_vol", true)) {
            SharedPreferences.Editor editor = fragment.prefs.prefs.edit();
            editor.putBoolean("vocalist_autoplay_vol", false);
            // apply() changes the in-memory values at once and saves in the background, which lets
            // the final getBoolean see the value just written.
            editor.apply();
            loader = com.bumptech.glide.Glide.with(context);
            // Storing false pairs with the blue volume-up icon; storing true pairs with the black
            // volume-off icon.
            iconRes = R.drawable.ic_volume_up_blue_24dp;
        } else {
            SharedPreferences.Editor editor = fragment.prefs.prefs.edit();
            editor.putBoolean("vocalist_autoplay_vol", true);
            editor.apply();
            loader = com.bumptech.glide.Glide.with(context);
            iconRes = R.drawable.ic_volume_off_black_24dp;
        }
        loader.load(iconRes).into(icon);
        // Re-read from the preference rather than set directly, so the field always matches what
        // was stored.
        fragment.autoPlayVolume = fragment.prefs.prefs.getBoolean("vocalist_autoplay_vol", true);
    }
}
