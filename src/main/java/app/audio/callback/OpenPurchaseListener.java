/*
 * Click listener that opens PurchaseActivity from the stored activity, and shows an error toast if
 * a NullPointerException occurs during the launch.
 */
package app.audio.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.helper.PurchaseActivity;

public final class OpenPurchaseListener implements View.OnClickListener {
    public final Activity activity;

    public final void onClick(View it) {
        Activity activity = this.activity;
        try {
            // The stored activity serves both as the launcher and as the intent's context.
            activity.startActivity(new Intent(this.activity, PurchaseActivity.class));
        } catch (NullPointerException e) {
            Toast.makeText(activity, "오류가 발생했습니다. 다시 시도 부탁드립니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public OpenPurchaseListener(Activity activity) {
        this.activity = activity;
    }
}
