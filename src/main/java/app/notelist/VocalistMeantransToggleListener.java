/*
 * Toggles the vocalist_meantrans preference, using the label text as the current state. A label of
 * "뜻" writes true and blanks the label to three spaces; any other text writes false and restores
 * "뜻". The handler then reloads the value into fragment.meanTrans and rebinds every row.
 */
package app.notelist;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class VocalistMeantransToggleListener implements View.OnClickListener {
    public final VocaListAdapter fragment;
    public final TextView label;

    public VocalistMeantransToggleListener(VocaListAdapter fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        VocaListAdapter fragment = this.fragment;
        TextView label = this.label;
        // Throws NullPointerException at once if no fragment was given.
        Objects.requireNonNull(fragment);
        if (label.getText().toString().equals("뜻")) {
            SharedPreferences.Editor editor = fragment.prefs.prefs.edit();
            editor.putBoolean("vocalist_meantrans", true);
            editor.apply();
            label.setText("   ");
        } else {
            SharedPreferences.Editor editor = fragment.prefs.prefs.edit();
            editor.putBoolean("vocalist_meantrans", false);
            editor.apply();
            label.setText("뜻");
        }
        // apply() has already updated the in-memory value, so this read returns what was just
        // written and the default true goes unused.
        fragment.meanTrans = fragment.prefs.prefs.getBoolean("vocalist_meantrans", true);
        fragment.notifyDataSetChanged();
    }
}
