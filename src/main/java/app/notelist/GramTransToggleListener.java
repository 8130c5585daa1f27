/*
 * Flips the "noteread_gramtrans" preference, restyles the toggle button and redraws the
 * NoteReadAdapter so its grammar views are hidden or shown.
 */
package app.notelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

public final class GramTransToggleListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final TextView textView;
    public final Context context;

    @Override
    public final void onClick(View view) {
        NoteReadAdapter adapter = this.adapter;
        TextView textView = this.textView;
        Context context = this.context;
        int backgroundResId;
        // The preference defaults to true. If it is false it becomes true and the button gets the
        // clicked background; otherwise it becomes false and the button turns blue.
        if (!adapter.prefs.prefs.getBoolean("noteread_gramtrans", true)) {
            StringUtils.putBoolean(adapter.prefs.prefs, "noteread_gramtrans", true);
            backgroundResId = R.drawable.bg_vocabtn_click;
        } else {
            StringUtils.putBoolean(adapter.prefs.prefs, "noteread_gramtrans", false);
            backgroundResId = R.drawable.bg_btn_blue;
        }
        textView.setBackground(ContextCompat.getDrawable(context, backgroundResId));
        // The new value is read back into gramTrans before the redraw, because onBindViewHolder
        // reads the field, not the preference.
        adapter.gramTrans = adapter.prefs.prefs.getBoolean("noteread_gramtrans", true);
        adapter.notifyDataSetChanged();
    }

    public GramTransToggleListener(NoteReadAdapter noteReadAdapter, TextView textView, Context context) {
        this.adapter = noteReadAdapter;
        this.textView = textView;
        this.context = context;
    }
}
