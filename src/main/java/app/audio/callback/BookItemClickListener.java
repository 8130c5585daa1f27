/*
 * Handles a tap on a book row. It splits the row text into title and author, stores them in
 * AppState, and then either opens AudioReadActivity from a cached JSON file or starts a download.
 * The application's audioPlaying flag acts as a guard that blocks repeated taps until the open
 * path clears it. A download shows BookList's progress dialog, starts its waitHandler polling loop
 * and hands both to AudioBookLoader; the loop opens the player once interstitialLoaded becomes
 * true.
 */
package app.audio.callback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.audioload.AudioBookLoader;
import app.core.AppState;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;

public class BookItemClickListener implements View.OnClickListener {
    public final BookAdapter.BookViewHolder holder;
    private final BookAdapter adapter;

    @Override
    public void onClick(View view) {
        BookAdapter.BookViewHolder viewholder = holder;
        BookList bookList = adapter.bookList;
        int adapterPosition = viewholder.getAdapterPosition();
        try {
            // Without the ad-removed status and a network, the guard is reset and control falls
            // through to the connect-data toast below.
            if (!AppState.adRemoved && !AppState.application.tabManager.checkNetwork()) {
                AppState.application.audioPlaying = false;
            } else {
                // Ignores further taps while a book is being opened
                if (AppState.application.audioPlaying) {
                    return;
                }
                AppState.application.audioPlaying = true;
                // Example: "Emma\n - Jane Austen" loses the newline to become "Emma - Jane
                // Austen", then splits into ["Emma", "Jane Austen"]. Index 1 must exist, so every
                // row needs the " - " separator.
                String[] titleAuthor = bookList.books.get(adapterPosition).value.replaceAll("\n", "").split(" - ");
                AppState.bookId = titleAuthor[0];
                AppState.bookAuthor = titleAuthor[1];
                AppState.application.currentTitle = titleAuthor[0];
                AppState.application.currentPath = titleAuthor[1];

                // The cache file is named author_title.json in the app's files directory, for
                // example "Jane Austen_Emma.json".
                if (new File(AppState.application.getFilesDir(), AppState.bookAuthor + "_" + AppState.bookId + ".json").isFile()) {
                    String bookKey = AppState.bookAuthor + "_" + AppState.bookId;
                    // A cached file is opened only when the preference keyed "author_title" is
                    // true. Otherwise this releases the tap guard and returns.
                    if (!AppState.application.settings.prefs.getBoolean(bookKey, false)) {
                        AppState.application.audioPlaying = false;
                        return;
                    }
                    // interstitialLoaded is set true here because this path launches the player
                    // directly instead of going through the polling loop.
                    AppState.application.audioPlaying = false;
                    AppState.application.interstitialLoaded = true;
                    // The entry is saved in the same "title\n - author" form the list rows use, so
                    // the recent button's text can be split the same way later.
                    AppState.application.settings.saveAudioRecent(AppState.bookId + "\n - " + AppState.bookAuthor);
                    bookList.activity.startActivity(new Intent(AppState.application, AudioReadActivity.class));
                    return;
                }

                if (AppState.application.tabManager.checkNetwork()) {
                    AppState.application.interstitialLoaded = false;
                    bookList.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    bookList.progressDialog.setMessage("텍스트 데이터를 다운 받고있습니다.\n책마다 한번만 받으면 되니 조금만 기다려주세요.");
                    bookList.progressDialog.setCanceledOnTouchOutside(false);
                    bookList.progressDialog.setCancelable(false);
                    bookList.progressDialog.setOnDismissListener(new ItemDismissListener(bookList));
                    bookList.progressDialog.show();

                    // Sending what=0 starts BookList's 100 ms polling loop, which dismisses the
                    // dialog and opens the player once interstitialLoaded turns true.
                    bookList.waitHandler.sendEmptyMessage(0);

                    AudioBookLoader loader = new AudioBookLoader(bookList.activity);
                    loader.loadJsonWithProgress(AppState.bookAuthor + "_" + AppState.bookId, bookList.progressDialog, bookList.waitHandler);
                    return;
                }
                AppState.application.audioPlaying = false;
            }
            // Reached when the first network check fails, or when the second one fails after the
            // guard is reset.
            Toast.makeText(AppState.application, "데이터를 연결해주세요.", Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(AppState.application, "오류가 있습니다. 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public BookItemClickListener(BookAdapter.BookViewHolder holder, BookAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
