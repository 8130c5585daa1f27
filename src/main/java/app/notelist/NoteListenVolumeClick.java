/*
 * Flips the notelisten_autoplay_vol preference, loads the matching icon into the image view with
 * Glide and copies the stored value into the adapter's autoPlayVol. A stored true is paired with
 * the volume-off icon and false with the volume-up icon.
 */
package app.notelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.syrovia.reading_project.R;

public final class NoteListenVolumeClick implements View.OnClickListener {
    public final NoteListenAdapter owner;
    public final Context context;
    public final ImageView imageView;

    public NoteListenVolumeClick(NoteListenAdapter owner, Context context, ImageView imageView) {
        this.owner = owner;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        com.bumptech.glide.RequestManager loader;
        int icon;
        // An absent key counts as true, so the first press stores false and shows the volume-up
        // icon.
        if (owner.prefs.prefs.getBoolean("notelisten_autoplay_vol", true)) {
            SharedPreferences.Editor editor = owner.prefs.prefs.edit();
            editor.putBoolean("notelisten_autoplay_vol", false);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // read-back at the end already sees the new value.
            editor.apply();
            loader = com.bumptech.glide.Glide.with(context);
            icon = R.drawable.ic_volume_up_blue_24dp;
        } else {
            SharedPreferences.Editor editor = owner.prefs.prefs.edit();
            editor.putBoolean("notelisten_autoplay_vol", true);
            editor.apply();
            loader = com.bumptech.glide.Glide.with(context);
            icon = R.drawable.ic_volume_off_black_24dp;
        }
        loader.load(icon).into(imageView);
        owner.autoPlayVol = owner.prefs.prefs.getBoolean("notelisten_autoplay_vol", true);
    }
}
