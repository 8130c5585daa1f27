/*
 * RecyclerView adapter that shows one row per StringHolder in the shared books list, using a
 * single view type and the recycler_item_book layout. Each row's text is the holder's value, and
 * its background depends on a saved settings flag keyed by that same text. Every view holder
 * installs a BookItemClickListener that reaches back through this adapter to its BookList, which
 * owns the shared dialog and wait handler.
 */
package app.audio.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

public class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<StringHolder> books;
    public BookList bookList;
    /**
     * On any message, this handler's only action is to clear pending what=0 messages from its own
     * queue.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            handler.removeMessages(0);
        }

    };

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BookViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders are marked non-recyclable, so a bound holder is not reused for another position.
        viewHolder.setIsRecyclable(false);
        ((BookViewHolder) viewHolder).title.setText(books.get(i).value);

        // The flag key is the row's exact text, newline included. A true flag gives the
        // clicked-book background and false the default one. The text color is white in both
        // branches.
        if (AppState.application.settings.loadFlag(books.get(i).value)) {
            ((BookViewHolder) viewHolder).title.setTextColor(AppState.application.getResources().getColor(R.color.white));
            ((BookViewHolder) viewHolder).audioLayout.setBackground(AppState.application.getDrawable(R.drawable.bg_btn_book_click));
        } else {
            ((BookViewHolder) viewHolder).audioLayout.setBackground(AppState.application.getDrawable(R.drawable.bg_btn_recent_main));
            ((BookViewHolder) viewHolder).title.setTextColor(AppState.application.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return books.size()    ;
    }

    public BookAdapter(Context ctx, ArrayList<StringHolder> list, BookList bl) {
        this.context = ctx;
        this.books = list;
        this.bookList = bl;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout audioLayout;

        public BookViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            ImageView mo1 = view.findViewById(R.id.book_mo_down);
            ImageView mo2 = view.findViewById(R.id.book_mo_up);
            ImageView lockImage = view.findViewById(R.id.lock_audio);
            audioLayout = view.findViewById(R.id.audio_linear);

            // The listener keeps this holder so it reads the adapter position at tap time rather
            // than the index passed when the row was bound.
            view.setOnClickListener(new BookItemClickListener(this, BookAdapter.this));
        }
    }
}
