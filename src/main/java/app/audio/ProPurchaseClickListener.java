/*
 * Click listener that starts a purchase of product id "eng_pro_new" through the purchase
 * activity's billing processor, passing the activity as the host.
 */
package app.audio;

import android.view.View;

import com.syrovia.reading_project.helper.PurchaseActivity;

public final class ProPurchaseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public ProPurchaseClickListener(PurchaseActivity purchaseActivity) {
        activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.billingProcessor.purchase(activity, "eng_pro_new");
    }
}
