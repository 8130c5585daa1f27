/*
 * Toggles noteread_meantrans for the reading list, paints the button to show the new state, stores
 * the result in the adapter's meanTrans and rebinds every row so each picks up the flag.
 */
package app.notelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

public final class NoteReadMeanTransClick implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final TextView button;
    public final Context context;

    public NoteReadMeanTransClick(NoteReadAdapter owner, TextView button, Context context) {
        this.owner = owner;
        this.button = button;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int background;
        // A missing key reads as true, so the first press writes false with bg_btn_blue; a press
        // from false writes true with bg_vocabtn_click.
        if (!owner.prefs.prefs.getBoolean("noteread_meantrans", true)) {
            StringUtils.putBoolean(owner.prefs.prefs, "noteread_meantrans", true);
            background = R.drawable.bg_vocabtn_click;
        } else {
            StringUtils.putBoolean(owner.prefs.prefs, "noteread_meantrans", false);
            background = R.drawable.bg_btn_blue;
        }
        button.setBackground(context.getDrawable(background));
        owner.meanTrans = owner.prefs.prefs.getBoolean("noteread_meantrans", true);
        owner.notifyDataSetChanged();
    }
}
