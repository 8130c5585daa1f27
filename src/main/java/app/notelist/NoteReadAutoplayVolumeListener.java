/*
 * Toggles the noteread_autoplay_vol preference, default true, loads a matching icon into the given
 * view with Glide, then re-reads the stored value into adapter.autoPlayVolume. The field and the
 * preference stay equal after each click, and the icon reflects the value just written.
 */
package app.notelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.syrovia.reading_project.R;

public final class NoteReadAutoplayVolumeListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final Context context;
    public final ImageView icon;

    public NoteReadAutoplayVolumeListener(NoteReadAdapter adapter, Context context, ImageView icon) {
        this.adapter = adapter;
        this.context = context;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        Context context = this.context;
        ImageView icon = this.icon;
        com.bumptech.glide.RequestManager loader;
        int iconRes;
        // A missing key reads as true, so the first tap on a fresh install writes false.
        if (adapter.prefs.prefs.getBoolean("noteread_autoplay_vol", true)) {
            SharedPreferences.Editor editor = adapter.prefs.prefs.edit();
            editor.putBoolean("noteread_autoplay_vol", false);
            // apply() updates the in-memory preferences immediately and saves in the background,
            // so the getBoolean at the end already sees the new value.
            editor.apply();
            loader = com.bumptech.glide.Glide.with(context);
            // Writing false shows the blue volume-up icon; the other branch writes true and shows
            // the black volume-off icon.
            iconRes = R.drawable.ic_volume_up_blue_24dp;
        } else {
            SharedPreferences.Editor editor = adapter.prefs.prefs.edit();
            editor.putBoolean("noteread_autoplay_vol", true);
            editor.apply();
            loader = com.bumptech.glide.Glide.with(context);
            iconRes = R.drawable.ic_volume_off_black_24dp;
        }
        // Glide ties the load to the given context, and the same call path serves both branches
        // with only the resource id differing.
        loader.load(iconRes).into(icon);
        adapter.autoPlayVolume = adapter.prefs.prefs.getBoolean("noteread_autoplay_vol", true);
    }
}
