/*
 * Binds a list of Quote objects to recycler rows and wires each row's heart and long press. The
 * category chosen at construction decides whether the heart adds a quote to favoriteTable or
 * deletes it. The quotes list is shared by binding, counting and removal, so removals here shrink
 * what getItemCount reports. The database and speech objects are fetched from AppState.application
 * at call time rather than held.
 */
package app.quote.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

/**
 * The quotes of one category tab. The heart saves a quote to favoriteTable (myQuoteDB.db, opened
 * by QuoteTabsSetup as AppState.application.writableDb), which the "fav" tab lists; in the "fav"
 * tab the heart removes it again. A long press reads the quote aloud.
 */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteHolder> {

    public final Context context;
    /**
     * The same list object is read for binding and changed by toggleFavorite; edits made to it
     * elsewhere need their own notify call.
     */
    public final ArrayList<Quote> quotes;
    /**
     * Compared with "fav" by equals, so the match is exact and case-sensitive; null selects the
     * saving branch.
     */
    public final String category;
    public final RecyclerView recyclerView;

    public QuoteAdapter(Context context, ArrayList<Quote> quotes, String category, RecyclerView recyclerView) {
        this.context = context;
        this.quotes = quotes;
        this.category = category;
        this.recyclerView = recyclerView;
    }

    @Override
    public QuoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(final QuoteHolder holder, int position) {
        Quote quote = quotes.get(position);
        holder.quoteText.setText(quote.quote);
        holder.authorText.setText(quote.author);
        // The heart reads getAdapterPosition at click time rather than the bound position, so it
        // still targets the shown row after an earlier row is removed. NO_POSITION (-1) arrives
        // while the row is detached or being updated, and the click is then ignored.
        holder.favView.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) toggleFavorite(holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            speak(quotes.get(holder.getAdapterPosition()).quote);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Outside the "fav" tab: saves the quote unless it is saved already. In the "fav" tab: removes
     * it from the table and from the list.
     */
    public void toggleFavorite(int position) {
        Quote quote = quotes.get(position);
        SQLiteDatabase db = AppState.application.writableDb;
        String[] args = {quote.quote};
        // Deletion matches by quote text alone, so every saved row with the same text is removed,
        // whatever its author.
        if ("fav".equals(category)) {
            db.delete("favoriteTable", "quotes = ?", args);
            // The list removal and notifyItemRemoved follow the delete so that later rows shift up
            // by one with an animation; removing position 2 of 5 leaves 4 rows, and the old row 3
            // becomes row 2.
            quotes.remove(position);
            notifyItemRemoved(position);
            Toast.makeText(context, "\u2764fav에서 삭제했습니다.", Toast.LENGTH_SHORT).show();
        } else if (DatabaseUtils.queryNumEntries(db, "favoriteTable", "quotes = ?", args) > 0) {
            // Reached when queryNumEntries counts one or more rows whose quotes column equals this
            // text, so nothing is inserted and no duplicate is saved.
            Toast.makeText(context, "이미 \u2764fav에 저장된 Quote입니다.", Toast.LENGTH_SHORT).show();
        } else {
            ContentValues values = new ContentValues();
            values.put("quotes", quote.quote);
            values.put("author", quote.author);
            db.insert("favoriteTable", null, values);
            Toast.makeText(context, "\u2764fav에 저장했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Reads the text with the main helper's English voice (none after it was shut down). */
    public void speak(String text) {
        TextToSpeech tts = AppState.application.tabManager.englishTts;
        // QUEUE_FLUSH drops anything still being spoken, so a second long press cuts off the first
        // quote.
        if (tts != null) tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    /**
     * Finds its three TextViews once per inflated row, so later binds reuse them instead of
     * searching the view tree again.
     */
    public static class QuoteHolder extends RecyclerView.ViewHolder {
        public final TextView quoteText, authorText, favView;

        public QuoteHolder(View itemView) {
            super(itemView);
            quoteText = itemView.findViewById(R.id.quote_tv_quote);
            authorText = itemView.findViewById(R.id.quote_tv_author);
            favView = itemView.findViewById(R.id.quote_tv_fav);
        }
    }
}
