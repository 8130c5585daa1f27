package app.audio.listener;

import android.content.Intent;
import android.view.View;

import a.k.a.d_2;

import com.syrovia.reading_project.helper.PurchaseActivity;

/**
 * Starts PurchaseActivity from the owner fragment, with no premium or network check.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final VocaFragment owner;

    @Override
    public final void onClick(View v) {
        d_2 fragment = this.owner;
        // The intent context comes from the owner, so the owner must still be attached when
        // clicked.
        fragment.d0(new Intent(fragment.d(), PurchaseActivity.class));
    }

    public PurchaseClickListener(VocaFragment owner) {
        this.owner = owner;
    }
}
