/*
 * OK handler of the Mun9 page-jump dialog: blank or out-of-range input gives a toast, a valid
 * number becomes activity.page and is loaded; either way the dialog closes.
 */
package app.pageclick;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.mungram.Mun9;

public final class PageInputListener9 implements View.OnClickListener {
    public final Mun9 activity;
    public final EditText input;
    public final WebView webView;
    public final String bookName;

    public PageInputListener9(Mun9 activity, EditText input, WebView webView, String bkName) {
        this.activity = activity;
        this.input = input;
        this.webView = webView;
        this.bookName = bkName;
    }

    @Override
    public final void onClick(View v) {
        Mun9 activity = this.activity;
        EditText input = this.input;
        WebView wv = webView;
        String bkName = bookName;
        // Valid pages are 0..30, matching the cap in NextPageListener9: "30" loads, "31" is
        // rejected.
        if (StringUtils.isBlankInput(input, activity.inputManager, 0, "") || StringUtils.parseInput(input) >= 31 || StringUtils.parseInput(input) < 0) {
            Toast.makeText(activity, "없는 페이지입니다.", Toast.LENGTH_SHORT).show();
        } else {
            AppState.application.doNothing();
            // The page is read with Integer.parseInt on the raw text, not with
            // StringUtils.parseInput used in the check.
            activity.page = Integer.parseInt(input.getText().toString());
            StringUtils.loadPage(StringUtils.newBuilder(bkName), activity.page, ".jpg", wv);
        }
        activity.dialog.dismiss();
    }
}
