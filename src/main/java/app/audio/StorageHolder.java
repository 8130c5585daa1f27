/*
 * Holds an activity plus one storage backend: the one-argument constructor creates AppSettings,
 * the two-argument one opens a private SQLite database instead, and the other field stays null.
 */
package app.audio;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

public class StorageHolder {
    public Activity activity;
    public SQLiteDatabase database;
    public StorageHolder(Activity activity){
        this.activity = activity;
        settings = new AppSettings(activity);
    }
    public StorageHolder(Activity activity, int i) {
        this.activity = activity;
        database = activity.openOrCreateDatabase("elangDB.db", Activity.MODE_PRIVATE, null);
    }

    public AppSettings settings;
}
