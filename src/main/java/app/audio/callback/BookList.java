/*
 * Builds the audiobook list screen on a given Activity. It finds the RecyclerView and buttons,
 * sets the recent-book button text from the saved "audiorecent" string, wires click listeners,
 * fills a fixed catalogue of books and attaches a BookAdapter. It also owns the progress dialog
 * and the waitHandler that BookItemClickListener and RecentBookClickListener use while book data
 * downloads. Those listeners show the dialog and send what=0 to waitHandler. The handler re-posts
 * itself until AppState.application.interstitialLoaded is true, then saves the recent entry and
 * starts AudioReadActivity.
 */
package app.audio.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.util.ArrayList;

/**
 * Holds screen state shared with the adapter and the click listeners. Its fields are public so
 * those classes can reach the activity, dialog and list directly.
 */
public class BookList {
    public Activity activity;
    /**
     * One dialog instance serves every download; each listener sets its style, message and dismiss
     * listener again before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * Entries have the form "Title\n - Author". The click listeners depend on the " - " separator
     * when splitting them.
     */
    public ArrayList<StringHolder> books;
    public RecyclerView recyclerView;

    // Polls every 100 ms until the book data is ready, then opens the player
    @SuppressLint("HandlerLeak")
    public Handler waitHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Clearing pending what=0 messages first keeps only one poll queued, even if the loop
            // was started more than once.
            waitHandler.removeMessages(0);
            // The loop ends only when this flag becomes true; until then it keeps re-posting
            // itself.
            if (AppState.application.interstitialLoaded) {
                // Dismissing before the launch also fires whichever dismiss listener the tapping
                // code installed on the dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Saved in the same "title\n - author" form as the list rows, so
                // RecentBookClickListener can split the button text back into title and author.
                AppState.application.settings.saveAudioRecent(AppState.bookId + "\n - " + AppState.bookAuthor);
                activity.startActivity(new Intent(AppState.application, AudioReadActivity.class));
            } else {
                // Example: if the data is ready after 250 ms, messages run at about 0, 100, 200
                // and 300 ms, and the player opens on the fourth.
                waitHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };

    /**
     * Must run after the activity's layout is set, since every view here is found by id on it.
     */
    public BookList(final Activity activity) {
        this.activity = activity;
        recyclerView = activity.findViewById(R.id.rv);
        Button removeBtn = activity.findViewById(R.id.btn_remove_ad);
        Button subBtn = activity.findViewById(R.id.btn_sub);
        LinearLayout audio = activity.findViewById(R.id.tab_audio_linear);
        // With ads removed, the audio tab layout is hidden.
        if (AppState.adRemoved) {
            audio.setVisibility(View.GONE);
        }
        progressDialog = new ProgressDialog(activity);
        books = new ArrayList<>();
        // An empty saved "audiorecent" string shows the no-recent placeholder text; otherwise the
        // button shows the saved entry. Both branches, and the listener below, apply only when the
        // application's recentAudioButton exists.
        if (AppState.application.recentAudioButton != null && AppState.application.settings.loadString("audiorecent").equals("")) {
            AppState.application.recentAudioButton.setText("최근 작품이 없습니다.");
        } else if (AppState.application.recentAudioButton != null) {
            AppState.application.recentAudioButton.setText(AppState.application.settings.loadString("audiorecent"));
        }

        // These two buttons are optional in the layout, so each listener is attached only when its
        // button is found.
        if (removeBtn != null) {
            removeBtn.setOnClickListener(OpenNaverClipListener.INSTANCE);
        }

        if (subBtn != null) {
            subBtn.setOnClickListener(new OpenPurchaseListener(activity));
        }
        // The recent button's listener receives this BookList so it can reuse the shared dialog
        // and waitHandler.
        if (AppState.application.recentAudioButton != null) {
            AppState.application.recentAudioButton.setOnClickListener(new RecentBookClickListener(this, activity));
        }

        // Any exception while filling the list or attaching the adapter shows the errtoast string
        // instead of escaping the constructor.
        try {
            // Row order here is display order. The text before " - " becomes the book id and the
            // text after it the author; together they name the author_title.json cache file.
            // Double spaces inside some titles are kept as they are, since the file name is built
            // from the exact text.
            books.add(new StringHolder("The Holy Bible (The Old Testament)\n - The King James Version"));
            books.add(new StringHolder("The Holy Bible (The New Testament)\n - The King James Version"));
            books.add(new StringHolder("Pride and Prejudice\n - Jane Austen"));
            books.add(new StringHolder("Little Women\n - Louisa May Alcott"));
            books.add(new StringHolder("Romeo and Juliet\n - William Shakespeare"));
            books.add(new StringHolder("Alice's Adventures in Wonderland\n - Lewis Carroll"));
            books.add(new StringHolder("Peter Pan\n - J. M. Barrie"));
            books.add(new StringHolder("Emma\n - Jane Austen"));
            books.add(new StringHolder("A Christmas Carol\n - Charles Dickens"));
            books.add(new StringHolder("The Odyssey\n - Homer"));
            books.add(new StringHolder("The Secret Garden\n - Frances Hodgson Burnett"));
            books.add(new StringHolder("Dracula\n - Bram Stoker"));
            books.add(new StringHolder("Aesop's Fables\n - Aesop"));
            books.add(new StringHolder("Around the World in 80 Days\n - Jules Verne"));
            books.add(new StringHolder("The Adventures of Sherlock Holmes\n - Arthur Conan Doyle"));
            books.add(new StringHolder("The Hound of the Baskervilles, Another Adventure of Sherlock Holmes\n - Arthur Conan Doyle"));
            books.add(new StringHolder("The Return of  Sherlock Holmes\n - Arthur Conan Doyle"));
            books.add(new StringHolder("A Study in Scarlet\n - Arthur Conan Doyle"));
            books.add(new StringHolder("Candide\n - Voltaire"));
            books.add(new StringHolder("The Picture of Dorian Gray\n - Oscar  Wilde"));
            books.add(new StringHolder("The Time Machine\n - H. G. Wells"));
            books.add(new StringHolder("Jane Eyre\n - Charlotte Bronte"));
            books.add(new StringHolder("A Connecticut Yankee in King Arthur's Court\n - Mark Twain"));
            books.add(new StringHolder("Black Beauty\n - Anna Sewell"));
            books.add(new StringHolder("Heidi\n - Johanna Spyri"));
            books.add(new StringHolder("Sense and Sensibility\n - Jane Austen"));
            books.add(new StringHolder("Songs of Innocence, and Songs of  Experience\n - William Blake"));
            books.add(new StringHolder("The Awakening\n - Kate Chopin"));
            books.add(new StringHolder("A Modest Proposal\n - Jonathan Swift"));
            books.add(new StringHolder("The Metamorphosis\n - Franz Kafka"));
            books.add(new StringHolder("The Adventures of  Tom Sawyer\n - Mark Twain"));
            books.add(new StringHolder("Frankenstein  or The Modern Prometheus\n - Mary Wollstonecraft Shelley"));
            books.add(new StringHolder("The Strange Case Of  Dr. Jekyll And Mr. Hyde\n - Robert Louis Stevenson"));
            books.add(new StringHolder("The Importance of Being Earnest\n - Oscar Wilde"));
            books.add(new StringHolder("Adventures of Huckleberry Finn\n - Mark Twain"));
            books.add(new StringHolder("Grimms' Fairy Tales\n - Jacob Grimm and Wilhelm Grimm"));
            books.add(new StringHolder("Treasure Island\n - Robert Louis Stevenson"));
            books.add(new StringHolder("Heart of Darkness\n - Joseph Conrad"));
            books.add(new StringHolder("Walden\n - Henry David Thoreau"));
            books.add(new StringHolder("The Wonderful Wizard of Oz\n - L. Frank Baum"));
            books.add(new StringHolder("Don Quixote, Volume 1\n - Miguel de Cervantes Saavedra"));
            books.add(new StringHolder("Beyond Good and Evil\n - Friedrich Wilhelm Nietzsche"));
            books.add(new StringHolder("The Communist Manifesto\n - Friedrich Engels and Karl Marx"));
            books.add(new StringHolder("Robinson Crusoe\n - Daniel Defoe"));
            books.add(new StringHolder("Five Children and It\n - Edith Nesbit"));
            books.add(new StringHolder("The Legend of Sleepy Hollow\n - Washington Irving"));
            books.add(new StringHolder("The Turn of the Screw\n - Henry James"));
            books.add(new StringHolder("Leaves of Grass\n - Walt Whitman"));
            books.add(new StringHolder("Persuasion\n - Jane Austen"));
            books.add(new StringHolder("A Little Princess\n - Frances Hodgson Burnett"));
            books.add(new StringHolder("The Call of the Wild\n - Jack London"));
            books.add(new StringHolder("White Fang\n - Jack London"));
            books.add(new StringHolder("Anne of Avonlea\n - Lucy Maud Montgomery"));
            books.add(new StringHolder("The Valley of Fear\n - Arthur Conan Doyle"));
            books.add(new StringHolder("The War of the Worlds\n - H. G. Wells"));
            books.add(new StringHolder("The Prince and the Pauper\n - Mark Twain"));
            books.add(new StringHolder("Andersen's Fairy Tales\n - Hans Christian Andersen"));
            books.add(new StringHolder("The Rime of the Ancient Mariner\n - Samuel Taylor Coleridge"));
            books.add(new StringHolder("Southern Horrors(Lynch Law In All Its Phases)\n - Ida B. WELLS-BARNETT"));
            books.add(new StringHolder("Common Sense\n - Thomas Paine"));
            books.add(new StringHolder("Autobiography of Benjamin Franklin\n - Benjamin Franklin"));
            books.add(new StringHolder("The Jungle Book\n - Rudyard Kipling"));
            books.add(new StringHolder("As a Man Thinketh\n - James Allen"));
            books.add(new StringHolder("Siddhartha\n - Hermann Hesse"));
            books.add(new StringHolder("Three Men in a Boat (To Say Nothing of the Dog)\n - Jerome K. Jerome"));
            books.add(new StringHolder("The History of the Peloponnesian War\n - Thucydides"));
            books.add(new StringHolder("A Doll's House\n - Henrik Ibsen"));
            books.add(new StringHolder("Anthem\n - Ayn Rand"));
            books.add(new StringHolder("A Tale of Two Cities\n - Charles Dickens"));
            books.add(new StringHolder("Wuthering Heights\n - Emily Brontë"));
            books.add(new StringHolder("Northanger Abbey\n - Jane Austen"));

            // Runs after the list is filled, so the adapter starts with every entry.
            setupList();

        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.errtoast), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaches a new BookAdapter over books with a vertical LinearLayoutManager; calling it again
     * replaces both.
     */
    public final void setupList() {
        BookAdapter adapter = new BookAdapter(activity, books, this);
        // The value 1 is LinearLayoutManager.VERTICAL, and false keeps top-to-bottom order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
