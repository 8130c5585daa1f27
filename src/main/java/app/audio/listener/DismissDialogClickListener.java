/*
 * Click handler that dismisses the owning fragment's helper dialog when tapped.
 */
package app.audio.listener;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final VocaFragment owner;

    @Override
    public final void onClick(View it) {
        this.owner.helper.dismiss();
    }

    public DismissDialogClickListener(VocaFragment owner) {
        this.owner = owner;
    }
}
