/*
 * Saves the list choice from a radio group and then opens the image vocabulary screen. The checked
 * button maps to one of thirteen distinct modes, 0 through 12. The mode is written to the owner's
 * shared preferences under "VocaImgListMode" and copied into AppState.application.vocaImgListMode,
 * so the stored value and the in-memory value match. After the switch, VocaImageActivity is
 * started, subScreenOpened is set and the dialog is dismissed.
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
import com.syrovia.reading_project.VocaImageActivity;

public final class VocaImageModeClickListener implements View.OnClickListener {
    /**
     * Supplies both the activity that starts the new screen and the settings whose prefs hold the
     * mode.
     */
    public final StorageHolder owner;
    public final AlertDialog dialog;
    public final RadioGroup group;

    public VocaImageModeClickListener(StorageHolder storageHolder, AlertDialog alertDialog, RadioGroup radioGroup) {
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
        // Each listed button sets both the preference and the field to the same number. For
        // example, rb_toeic stores 10 and sets vocaImgListMode to 10. With no button checked (id
        // -1) or an unlisted id, neither value changes and the previous mode stays in effect.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_13000: {
                editor = owner.settings.prefs.edit();
                mode = 12;
                editor.putInt("VocaImgListMode", mode);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new value can be read from prefs before the activity below
                // starts.
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_cho: {
                editor = owner.settings.prefs.edit();
                mode = 0;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_chojung: {
                editor = owner.settings.prefs.edit();
                mode = 3;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_go: {
                editor = owner.settings.prefs.edit();
                mode = 2;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_gong: {
                editor = owner.settings.prefs.edit();
                mode = 9;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_jung:
                // The rb_jung case stores mode 1 through StringUtils.putInt on the same prefs and
                // key, instead of an inline editor.
                StringUtils.putInt(owner.settings.prefs, "VocaImgListMode", 1);
                mode = 1;
                AppState.application.vocaImgListMode = mode;
                break;
            case R.id.rb_junggo: {
                editor = owner.settings.prefs.edit();
                mode = 4;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_pyeon: {
                editor = owner.settings.prefs.edit();
                mode = 8;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_sch_cho: {
                editor = owner.settings.prefs.edit();
                mode = 5;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_sch_high: {
                editor = owner.settings.prefs.edit();
                mode = 7;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_sch_mid: {
                editor = owner.settings.prefs.edit();
                mode = 6;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_toefl: {
                editor = owner.settings.prefs.edit();
                mode = 11;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            case R.id.rb_toeic: {
                editor = owner.settings.prefs.edit();
                mode = 10;
                editor.putInt("VocaImgListMode", mode);
                editor.apply();
                AppState.application.vocaImgListMode = mode;
                break;
            }
            default:
                break;
        }
        // Reached from every branch, including default, so the screen opens whether or not a mode
        // was chosen.
        owner.activity.startActivity(new Intent(owner.activity, VocaImageActivity.class));
        // The flag sits on the shared application object; this listener only sets it and never
        // clears it.
        AppState.application.subScreenOpened = true;
        // Dismissed last, after the activity launch and the flag update.
        dialog.dismiss();
    }
}
