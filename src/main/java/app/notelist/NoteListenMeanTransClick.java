/*
 * Toggles the notelisten_meantrans preference for the listen list and repaints the button to
 * match. It then copies the stored value into the adapter's meaningTrans and rebinds all rows so
 * they follow it. The value is read back from preferences rather than kept in a local variable.
 */
package app.notelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

public final class NoteListenMeanTransClick implements View.OnClickListener {
    public final NoteListenAdapter owner;
    public final TextView button;
    public final Context context;

    public NoteListenMeanTransClick(NoteListenAdapter owner, TextView button, Context context) {
        this.owner = owner;
        this.button = button;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int background;
        // An absent key counts as true, so the first press stores false and paints bg_btn_blue;
        // bg_vocabtn_click marks the true state.
        if (!owner.prefs.prefs.getBoolean("notelisten_meantrans", true)) {
            StringUtils.putBoolean(owner.prefs.prefs, "notelisten_meantrans", true);
            background = R.drawable.bg_vocabtn_click;
        } else {
            StringUtils.putBoolean(owner.prefs.prefs, "notelisten_meantrans", false);
            background = R.drawable.bg_btn_blue;
        }
        button.setBackground(context.getDrawable(background));
        owner.meaningTrans = owner.prefs.prefs.getBoolean("notelisten_meantrans", true);
        owner.notifyDataSetChanged();
    }
}
