/*
 * Reset handler for Mun9 readers: sets activity.page to 0 and loads that page's image through
 * StringUtils.loadPage with the book name builder.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun9;

/**
 * Jumps to page 0 without checking the network or calling beforePageChange.
 */
public final class ResetPageListener9 implements View.OnClickListener {
    public final Mun9 activity;
    public final WebView webView;
    public final String bookName;

    @Override
    public final void onClick(View view) {
        Mun9 activity = this.activity;
        WebView wv = webView;
        String bkName = bookName;
        // Setting page first matters: loadPage is given activity.page, and later next and previous
        // clicks step from 0.
        activity.page = 0;
        StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
    }

    public ResetPageListener9(Mun9 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
