/*
 * Starts an ACTION_VIEW intent for a promotion page from a GongFragment. If no installed app can
 * handle the link, a long error toast is shown instead.
 */
package app.audio.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class PromotionLinkListener implements View.OnClickListener {

    /**
     * Starts the intent and supplies the toast's context.
     */
    public final GongFragment fragment;

    @Override
    public final void onClick(View view) {
        // startActivity throws ActivityNotFoundException when no activity resolves the view
        // intent. That exception is caught below rather than crashing the click.
        try {
            // 프로모션 페이지로 딥링크
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://promotion.example/promotion/index/cate/3019/code/1588")));
        } catch (ActivityNotFoundException e) {
            // 인텐트 오류시
            Toast.makeText(fragment.getContext(), "오류가 있습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }

    public PromotionLinkListener(GongFragment fragment) {
        this.fragment = fragment;
    }
}
