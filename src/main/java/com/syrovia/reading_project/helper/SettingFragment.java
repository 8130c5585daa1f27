/*
 * Shows the preference screen from R.xml.setting and mirrors each changed setting into static
 * fields of AppState, so other screens can read current values without opening SharedPreferences
 * themselves. onCreate inflates the screen, gets the host activity's default preferences and
 * registers one change listener. That listener compares the changed key against a fixed set of
 * names and parses the stored string or boolean into the matching AppState field. Keys that are
 * not listed are ignored.
 */
package com.syrovia.reading_project.helper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import app.core.AppState;

import com.syrovia.reading_project.R;

public class SettingFragment extends PreferenceFragment {
    /**
     * Default SharedPreferences of the host activity, assigned in onCreate. The listener reads
     * values from this field rather than from its sharedPreferences argument, which is the same
     * store it was registered on.
     */
    public SharedPreferences prefs;
    /** SharedPreferences holds its listeners weakly, so the fragment keeps its own here. */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate copies nothing into AppState, so values already stored are not mirrored here;
        // only changes made after the listener is registered reach AppState.
        addPreferencesFromResource(R.xml.setting);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Registered on every onCreate and never unregistered here; the field keeps it alive.
        prefs.registerOnSharedPreferenceChangeListener(listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                try {
                    // List preferences store numbers as strings, so each numeric key is read with
                    // getString and parsed with parseInt. The default "16" applies only if the key
                    // is absent.
                    if (key.equals("textsize_ji")) {
                        String ff = prefs.getString("textsize_ji", "16");
                        if (ff.equals("")) {
                        }
                        AppState.mainTextSize = Integer.parseInt(prefs.getString("textsize_ji", "16"));
                    } else if (key.equals("textsize_hae")) {
                        AppState.subTextSize = Integer.parseInt(prefs.getString("textsize_hae", "16"));
                    } else if (key.equals("vocalist_textSize")) {
                        AppState.vocaListTextSize = Integer.parseInt(prefs.getString("vocalist_textSize", "16"));
                    } else if (key.equals("autoStart")) {
                        // Timing values are clamped. A parsed value of 0 or less is replaced by
                        // the fallback, so "0" or "-2" gives 3, while "5" stays 5.
                        int tempTime = Integer.parseInt(prefs.getString("autoStart", "3"));
                        AppState.autoStart = tempTime > 0 ? tempTime : 3;
                    } else if (key.equals("autoVocaList")) {
                        int tempTime = Integer.parseInt(prefs.getString("autoVocaList", "3"));
                        AppState.autoVocaList = tempTime > 0 ? tempTime : 3;
                    } else if (key.equals("textSizeUp")) {
                        // Text sizes are stored exactly as parsed, with no lower bound, so "0"
                        // stores 0.
                        AppState.textSizeUp = Integer.parseInt(prefs.getString("textSizeUp", "32"));
                    } else if (key.equals("textSizeDown")) {
                        AppState.textSizeDown = Integer.parseInt(prefs.getString("textSizeDown", "24"));
                    } else if (key.equals("playStudyMean")) {
                        // Checkbox preferences are stored as booleans and read directly, with no
                        // parsing.
                        AppState.playStudyMean = prefs.getBoolean("playStudyMean", false);
                    } else if (key.equals("vocalist_soundmean")) {
                        AppState.vocaListSoundMean = prefs.getBoolean("vocalist_soundmean", false);
                    } else if (key.equals("vocaimglist_textSize")) {
                        AppState.vocaImgListTextSize = Integer.parseInt(prefs.getString("vocaimglist_textSize", "16"));
                    } else if (key.equals("autoVocaimgList")) {
                        int tempTime = Integer.parseInt(prefs.getString("autoVocaimgList", "3"));
                        AppState.autoVocaImgList = tempTime > 0 ? tempTime : 3;
                    } else if (key.equals("vocaimglist_soundmean")) {
                        AppState.vocaImgListSoundMean = prefs.getBoolean("vocaimglist_soundmean", false);
                    } else if (key.equals("autoListenTerm_1")) {
                        // Same clamp with a fallback of 2. The count below falls back to 1, so "0"
                        // yields 1.
                        int tempTime = Integer.parseInt(prefs.getString("autoListenTerm_1", "2"));
                        AppState.autoListenTerm = tempTime > 0 ? tempTime : 2;
                    } else if (key.equals("autoListenCount_1")) {
                        int tempTime = Integer.parseInt(prefs.getString("autoListenCount_1", "1"));
                        AppState.autoListenCount = tempTime > 0 ? tempTime : 1;
                    }

                } catch (NumberFormatException e) {
                    // This branch runs when a stored value is not a decimal integer, for example
                    // an empty string. The field for the changed key keeps its previous value, and
                    // the two reading text sizes are reset to 16 whichever key changed.
                    AppState.mainTextSize = 16;
                    AppState.subTextSize = 16;
                }
            }
        });
    }
}
