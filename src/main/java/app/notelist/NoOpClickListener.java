/*
 * Attached to each grammar row's root view. The constructor discards its arguments, so onClick has
 * nothing to act on.
 */
package app.notelist;

import android.view.View;

// Click listener that does nothing.
public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(GramDictAdapter.GramViewHolder holder, GramDictAdapter adapter) {
    }

    @Override
    public void onClick(View v) {}
}
