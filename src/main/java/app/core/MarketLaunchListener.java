/*
 * When its dialog is dismissed, opens the stored URL with a VIEW intent aimed at the Play Store
 * app. If the launch throws, it shows a short Korean error toast instead.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class MarketLaunchListener implements DialogInterface.OnDismissListener {
    public final DialogHelper owner;
    public final String url;

    public MarketLaunchListener(app.core.DialogHelper owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public void onDismiss(DialogInterface dialog) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.url));
            // With the package pinned, a device without the Play Store app makes startActivity
            // throw ActivityNotFoundException, which the catch turns into the toast.
            intent.setPackage("com.android.vending");
            this.owner.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.owner.context, "오류가 있어서 실행할 수 없습니다.\n나중에 다시 시도 부탁드립니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
