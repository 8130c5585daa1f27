/*
 * Switches every grammar row between word-only and opened at once. It flips adapter.expanded,
 * swaps the icon to the matching drawable, and rebinds all rows so the adapter applies the new
 * mode. Expanding shows the visibility-off icon; collapsing shows the plain visibility icon.
 */
package app.notelist;

import android.view.View;
import android.widget.ImageView;

import com.syrovia.reading_project.R;

public final class GramVisibilityClickListener implements View.OnClickListener {
    public final GramDictAdapter adapter;
    public final ImageView icon;

    public GramVisibilityClickListener(GramDictAdapter adapter, ImageView icon) {
        this.adapter = adapter;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        GramDictAdapter adapter = this.adapter;
        ImageView icon = this.icon;
        if (adapter.expanded) {
            adapter.expanded = false;
            icon.setImageResource(R.drawable.ic_visibility_w_24dp);
        } else {
            adapter.expanded = true;
            icon.setImageResource(R.drawable.ic_visibility_off_white_24dp);
        }
        adapter.notifyDataSetChanged();
    }
}
