/*
 * Flips the "notelisten_vocatrans" preference, restyles the toggle button and redraws the
 * NoteListenAdapter with the new value.
 */
package app.notelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

public final class VocaTransToggleListener implements View.OnClickListener {
    public final NoteListenAdapter adapter;
    public final TextView textView;
    public final Context context;

    @Override
    public final void onClick(View view) {
        NoteListenAdapter adapter = this.adapter;
        TextView textView = this.textView;
        Context context = this.context;
        int backgroundResId;
        // The preference defaults to true. If it is false it becomes true and the button gets the
        // clicked background; otherwise it becomes false and the button turns blue.
        if (!adapter.prefs.prefs.getBoolean("notelisten_vocatrans", true)) {
            StringUtils.putBoolean(adapter.prefs.prefs, "notelisten_vocatrans", true);
            backgroundResId = R.drawable.bg_vocabtn_click;
        } else {
            StringUtils.putBoolean(adapter.prefs.prefs, "notelisten_vocatrans", false);
            backgroundResId = R.drawable.bg_btn_blue;
        }
        textView.setBackground(ContextCompat.getDrawable(context, backgroundResId));
        // The stored value is copied into the adapter's vocaTrans field before
        // notifyDataSetChanged, so the rebind sees the new state.
        adapter.vocaTrans = adapter.prefs.prefs.getBoolean("notelisten_vocatrans", true);
        adapter.notifyDataSetChanged();
    }

    public VocaTransToggleListener(NoteListenAdapter noteListenAdapter, TextView textView, Context context) {
        this.adapter = noteListenAdapter;
        this.textView = textView;
        this.context = context;
    }
}
