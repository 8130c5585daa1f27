/*
 * OK handler of the Mun6 page-jump dialog: it checks the typed page, shows a toast for blank or
 * out-of-range input, otherwise sets activity.page and loads that page; the dialog is dismissed
 * either way.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun6;

public final class PageInputListener implements View.OnClickListener {
    public final Mun6 activity;
    public final EditText input;
    public final WebView webView;
    public final String bookName;

    public PageInputListener(Mun6 activity, EditText input, WebView webView, String bkName) {
        this.activity = activity;
        this.input = input;
        this.webView = webView;
        this.bookName = bkName;
    }

    @Override
    public final void onClick(View v) {
        Mun6 activity = this.activity;
        EditText input = this.input;
        WebView wv = webView;
        String bkName = bookName;
        // Accepts 0..15, the same range NextPageListener allows: "15" loads page 15, "16" or "-1"
        // gives the toast; the input is parsed again for each bound.
        if (StringUtils.isBlankInput(input, activity.inputManager, 0, "") || StringUtils.parseInput(input) >= 16 || StringUtils.parseInput(input) < 0) {
            Toast.makeText(activity, "없는 페이지입니다.", Toast.LENGTH_SHORT).show();
        } else {
            activity.page = StringUtils.parseInput(input);
            AppState.application.doNothing();
            // Unlike the other listeners, this builds the path directly instead of using
            // StringUtils.newBuilder.
            StringUtils.loadPage(new StringBuilder().append(bkName), activity.page, ".jpg", wv);
        }
        // Runs after both branches, so an invalid number also closes the dialog instead of letting
        // the user retry.
        activity.dialog.dismiss();
    }
}
