/*
 * Click handler that starts the purchase screen, using the owning fragment's activity as the
 * intent context.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrovia.reading_project.helper.PurchaseActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final VocaFragment owner;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        fragment.startActivity(new Intent(fragment.getActivity(), PurchaseActivity.class));
    }

    public PurchaseClickListener(VocaFragment owner) {
        this.owner = owner;
    }
}
