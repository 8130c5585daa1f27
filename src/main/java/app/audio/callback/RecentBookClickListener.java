/*
 * Handles a tap on the recent-book button. It parses the button text into title and author, stores
 * them in AppState, and opens AudioReadActivity if the author_title.json cache file exists.
 * Otherwise, with a network, it shows BookList's shared progress dialog, starts the waitHandler
 * poll and asks AudioBookLoader to fetch the data; without a network it shows a toast. Unlike the
 * list tap, it neither checks nor sets the audioPlaying guard on entry.
 */
package app.audio.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.audioload.AudioBookLoader;
import app.core.AppState;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;

public final class RecentBookClickListener implements View.OnClickListener {
    public final BookList bookList;
    public final Activity activity;

    public final void onClick(View it) {
        BookList bookList = this.bookList;
        Activity activity = this.activity;
        try {
            String recentTitle;
            // An empty saved "audiorecent" string means nothing has been opened yet, so only the
            // placeholder toast appears.
            if (AppState.application.settings.loadString("audiorecent").equals("")) {
                recentTitle = "최근 작품이 없습니다.";
            } else {
                // Parses the button's text rather than the saved string. Both hold "title\n -
                // author", so "Emma\n - Jane Austen" gives ["Emma", "Jane Austen"].
                String[] recentArr = AppState.application.recentAudioButton.getText().toString().replaceAll("\n", "").split(" - ");
                AppState.bookId = recentArr[0];
                AppState.bookAuthor = recentArr[1];
                AppState.application.currentTitle = recentArr[0];
                AppState.application.currentPath = recentArr[1];

                String filename = AppState.bookAuthor + "_" + AppState.bookId + ".json";
                // A cached file opens directly, without the per-book preference check that the
                // list tap makes.
                if (new File(AppState.application.getFilesDir(), filename).isFile()) {
                    activity.startActivity(new Intent(AppState.application, AudioReadActivity.class));
                    return;
                }

                if (AppState.application.tabManager.checkNetwork()) {

                    AppState.application.interstitialLoaded = false;
                    bookList.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    bookList.progressDialog.setMessage(activity.getString(R.string.json_down_loading));
                    bookList.progressDialog.setCanceledOnTouchOutside(false);
                    bookList.progressDialog.setCancelable(false);
                    // Installs ResetFlagDismissListener here, where the list tap installs
                    // ItemDismissListener.
                    bookList.progressDialog.setOnDismissListener(new ResetFlagDismissListener(bookList));
                    bookList.progressDialog.show();

                    bookList.waitHandler.sendEmptyMessage(0);

                    // The loader is built with the application context rather than the activity.
                    AudioBookLoader loader = new AudioBookLoader(AppState.application);
                    loader.loadJsonWithProgress(AppState.bookAuthor + "_" + AppState.bookId, bookList.progressDialog, bookList.waitHandler);
                    return;

                } else {
                    AppState.application.audioPlaying = false;
                    recentTitle = "데이터를 연결해주세요.";
                }
            }
            Toast.makeText(AppState.application, recentTitle, Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(activity, "오류가 발생했습니다. 다시 시도 부탁드립니다.", Toast.LENGTH_SHORT).show();
        }

    }

    public RecentBookClickListener(BookList bookList, Activity activity) {
        this.bookList = bookList;
        this.activity = activity;
    }
}
