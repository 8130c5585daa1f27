/*
 * Next-page handler for Mun9 readers: with a network available it calls doNothing, then advances
 * activity.page by one and loads that page image, or toasts at the end.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun9;

public final class NextPageListener9 implements View.OnClickListener {
    public final Mun9 activity;
    public final WebView webView;
    public final String bookName;

    @Override
    public final void onClick(View view) {
        Mun9 activity = this.activity;
        WebView wv = webView;
        String bkName = bookName;
        if (activity.adManager.checkNetwork()) {
            AppState.application.doNothing();
            // The cap is 30, so pages run 0..30; page 29 steps to 30, while at 30 the toast shows
            // and nothing loads.
            if (activity.page >= 30) {
                Toast.makeText(activity, "마지막 페이지입니다.", Toast.LENGTH_SHORT).show();
            } else {
                activity.page++;
                StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
            }
        }
    }

    public NextPageListener9(Mun9 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
