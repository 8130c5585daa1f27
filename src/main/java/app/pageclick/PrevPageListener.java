/*
 * Previous-page handler for Mun6 readers that acts only when adManager.checkNetwork() is true,
 * calling doNothing and then stepping activity.page back by one and loading its image.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun6;

public final class PrevPageListener implements View.OnClickListener {
    public final Mun6 activity;
    public final WebView webView;
    public final String bookName;

    @Override
    public final void onClick(View view) {
        Mun6 activity = this.activity;
        WebView wv = webView;
        String bkName = bookName;
        if (activity.adManager.checkNetwork()) {
            AppState.application.doNothing();
            // Page 0 is the first: from page 1 a click loads 0, at 0 only the toast shows; without
            // a network nothing happens at all.
            if (activity.page <= 0) {
                Toast.makeText(activity, "첫 번째 페이지입니다.", Toast.LENGTH_SHORT).show();
            } else {
                activity.page--;
                StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
            }

        }
    }

    public PrevPageListener(Mun6 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
