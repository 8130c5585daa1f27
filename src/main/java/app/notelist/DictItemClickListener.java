/*
 * Serves as the click listener that DictAdapter attaches to each dictionary row view.
 */
package app.notelist;

import android.view.View;

public class DictItemClickListener implements View.OnClickListener {
    public DictItemClickListener(DictAdapter.DictViewHolder viewHolder, DictAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
