/*
 * Click handler bound to a WritingTabFragment that opens a fixed promotion URL with an ACTION_VIEW
 * intent. If no installed app can handle the intent, it shows a long error toast instead.
 */
package app.audio.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PromotionClickListener implements View.OnClickListener {
    public final WritingTabFragment owner;

    public PromotionClickListener(WritingTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        WritingTabFragment f = this.owner;
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/promotion/index/cate/3019/code/1067"));
            // startActivity throws ActivityNotFoundException when no app on the device can view
            // the URI; the catch below stops that from ending the app.
            f.startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            // The toast uses the fragment's context, so it relies on the fragment still being
            // attached when the click arrives.
            android.widget.Toast.makeText(f.getContext(),
                    "오류가 있습니다. 나중에 다시 시도 부탁드립니다.", android.widget.Toast.LENGTH_LONG).show();
        }
    }
}
