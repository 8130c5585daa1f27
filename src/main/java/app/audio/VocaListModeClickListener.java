/*
 * Saves the list choice from a radio group and then opens the vocabulary list screen. It uses the
 * same button-to-mode table as the image listener: thirteen buttons map to distinct modes 0
 * through 12. The mode is stored under the preference key "vocaListMode" and mirrored into
 * AppState.application.vocaListMode. Then VocaListActivity starts, subScreenOpened is set and the
 * dialog closes.
 */
package app.audio;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.VocaListActivity;

public final class VocaListModeClickListener implements View.OnClickListener {
    /**
     * Provides the activity used to launch the list screen and the settings whose prefs keep the
     * chosen mode.
     */
    public final StorageHolder owner;
    public final AlertDialog dialog;
    public final RadioGroup group;

    public VocaListModeClickListener(StorageHolder storageHolder, AlertDialog alertDialog, RadioGroup radioGroup) {
        this.owner = storageHolder;
        this.dialog = alertDialog;
        this.group = radioGroup;
    }

    @Override
    public final void onClick(View view) {
        StorageHolder owner = this.owner;
        AlertDialog dialog = this.dialog;
        RadioGroup group = this.group;
        SharedPreferences.Editor editor;
        int mode;
        // Every listed case writes one value to both places. For example, rb_sch_mid stores 6 in
        // prefs and in vocaListMode. No checked button (id -1) or an unlisted id falls to default
        // and changes neither.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_13000: {
                editor = owner.settings.prefs.edit();
                mode = 12;
                editor.putInt("vocaListMode", mode);
                // apply() makes the value visible in the in-memory preferences immediately while
                // the disk write continues in the background.
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_cho: {
                editor = owner.settings.prefs.edit();
                mode = 0;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_chojung: {
                editor = owner.settings.prefs.edit();
                mode = 3;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_go: {
                editor = owner.settings.prefs.edit();
                mode = 2;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_gong: {
                editor = owner.settings.prefs.edit();
                mode = 9;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_jung:
                // The rb_jung case writes mode 1 with StringUtils.putInt on the same prefs and
                // key, rather than through an inline editor.
                StringUtils.putInt(owner.settings.prefs, "vocaListMode", 1);
                mode = 1;
                AppState.application.vocaListMode = mode;
                break;
            case R.id.rb_junggo: {
                editor = owner.settings.prefs.edit();
                mode = 4;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_pyeon: {
                editor = owner.settings.prefs.edit();
                mode = 8;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_sch_cho: {
                editor = owner.settings.prefs.edit();
                mode = 5;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_sch_high: {
                editor = owner.settings.prefs.edit();
                mode = 7;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_sch_mid: {
                editor = owner.settings.prefs.edit();
                mode = 6;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_toefl: {
                editor = owner.settings.prefs.edit();
                mode = 11;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            case R.id.rb_toeic: {
                editor = owner.settings.prefs.edit();
                mode = 10;
                editor.putInt("vocaListMode", mode);
                editor.apply();
                AppState.application.vocaListMode = mode;
                break;
            }
            default:
                break;
        }
        // Runs after every branch, including default, so the list screen opens even when the mode
        // was left unchanged.
        owner.activity.startActivity(new Intent(owner.activity, VocaListActivity.class));
        // Set on the shared application object; nothing in this listener resets it.
        AppState.application.subScreenOpened = true;
        // The dialog is closed only after the launch and the flag update.
        dialog.dismiss();
    }
}
