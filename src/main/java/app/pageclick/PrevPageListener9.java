/*
 * Previous-page handler for Mun9 readers; with a network it calls doNothing, then decrements
 * activity.page and loads the image for that page.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun9;

public final class PrevPageListener9 implements View.OnClickListener {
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
            // Pages never go below 0: page 1 steps to 0, and a click at 0 shows the first-page
            // toast without changing or reloading anything.
            if (activity.page <= 0) {
                Toast.makeText(activity, "첫 번째 페이지입니다.", Toast.LENGTH_SHORT).show();
            } else {
                activity.page--;
                StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
            }

        }
    }

    public PrevPageListener9(Mun9 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
