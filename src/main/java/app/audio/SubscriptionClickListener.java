/*
 * Maps the radio button checked in the purchase activity's group to a subscription product id. It
 * then starts that subscription through the activity's billing processor.
 */
package app.audio;

import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.helper.PurchaseActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public SubscriptionClickListener(PurchaseActivity purchaseActivity) {
        activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity purchaseActivity = activity;
        com.anjlab.android.iab.v3.BillingProcessor processor;
        String sku;
        // With nothing checked the id is -1, which reaches default and starts no purchase. Any
        // unlisted id does the same.
        switch (purchaseActivity.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_sub:
                processor = purchaseActivity.billingProcessor;
                sku = "newsub_1";
                break;
            case R.id.rb_sub12:
                processor = purchaseActivity.billingProcessor;
                sku = "newsub_12";
                break;
            case R.id.rb_sub3:
                processor = purchaseActivity.billingProcessor;
                sku = "newsub_3";
                break;
            case R.id.rb_sub6:
                processor = purchaseActivity.billingProcessor;
                sku = "newsub_6";
                break;
            default:
                return;
        }
        // The processor is the same in every case; only the sku differs, for example rb_sub6
        // subscribes to "newsub_6".
        processor.subscribe(purchaseActivity, sku);
    }
}
