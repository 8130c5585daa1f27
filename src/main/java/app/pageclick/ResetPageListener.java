/*
 * Reset button handler for Mun6 readers that sets activity.page to 0 and loads that page's .jpg
 * into the web view, whatever page was showing.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun6;

public final class ResetPageListener implements View.OnClickListener {
    public final Mun6 activity;
    public final WebView webView;
    public final String bookName;

    @Override
    public final void onClick(View view) {
        Mun6 activity = this.activity;
        WebView wv = webView;
        String bkName = bookName;
        // Jumps to page 0 without checking the network or calling beforePageChange.
        activity.page = 0;
        // Runs even when already at page 0, which reloads the first page.
        StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
    }

    public ResetPageListener(Mun6 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
