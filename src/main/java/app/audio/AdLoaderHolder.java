/*
 * Builds an AppSettings for the given activity and keeps no reference to it.
 */
package app.audio;

import android.app.Activity;

public class AdLoaderHolder {
    public AdLoaderHolder(Activity activity) {
        new AppSettings(activity);
    }
}
