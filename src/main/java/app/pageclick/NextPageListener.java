/*
 * Next-page button handler for Mun6 readers that does nothing unless adManager.checkNetwork()
 * returns true, then calls doNothing and either advances activity.page and loads its .jpg into the
 * web view or shows a last-page toast.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun6;

/**
 * xml의 다음 버튼을 눌렀을때 다음 이미지로 넘어감
 */
public final class NextPageListener implements View.OnClickListener {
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
            // Page 15 is the last, so pages run 0..15: at page 14 a click loads 15, at 15 only the
            // toast shows and the page stays unchanged.
            if (activity.page >= 15) {
                Toast.makeText(activity, "마지막 페이지입니다.", Toast.LENGTH_SHORT).show();
            } else {
                activity.page++;
                StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
            }
        }
    }

    public NextPageListener(Mun6 activity, WebView webView, String bkName) {
        this.activity = activity;
        this.webView = webView;
        this.bookName = bkName;
    }
}
