/*
 * Toggles word translation in the note reader. Each click flips the noteread_vocatrans preference,
 * which counts as true when absent, swaps the button background to match, copies the stored value
 * into the adapter's vocaTrans field and redraws every row.
 */
package app.notelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

public final class VocaTransToggleListener2 implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final TextView button;
    public final Context context;

    public VocaTransToggleListener2(NoteReadAdapter adapter, TextView textView, Context context) {
        this.adapter = adapter;
        this.button = textView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        NoteReadAdapter adapter = this.adapter;
        TextView textView = this.button;
        Context context = this.context;
        int i;
        // Example: stored false becomes true with the clicked background; a missing key reads as
        // true and becomes false with the blue background.
        if (!adapter.prefs.prefs.getBoolean("noteread_vocatrans", true)) {
            StringUtils.putBoolean(adapter.prefs.prefs,"noteread_vocatrans",true);
            i = R.drawable.bg_vocabtn_click;
        } else {
            StringUtils.putBoolean(adapter.prefs.prefs,"noteread_vocatrans",false);
            i = R.drawable.bg_btn_blue;
        }
        textView.setBackground(context.getDrawable(i));
        // Read back from the preference rather than the local choice, so the adapter mirrors what
        // was stored.
        adapter.vocaTrans = adapter.prefs.prefs.getBoolean("noteread_vocatrans", true);
        adapter.notifyDataSetChanged();
    }

}
