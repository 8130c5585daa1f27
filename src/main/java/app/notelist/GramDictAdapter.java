/*
 * RecyclerView adapter that lists words and, under each, the grammar records whose gramKey equals
 * that word, filtered by text typed in a search box. The constructor wires the search field so
 * each text change stores query and rebinds every row. It also wires the visibility icon to
 * GramVisibilityClickListener, which flips expanded. onBindViewHolder hides non-matching rows by
 * giving them zero size. For a matching row it shows the word alone, or, when expanded, also fills
 * the flow layout with view pairs from createGramView. Tapping a row hands off to
 * GramExpandClickListener for a per-row toggle.
 */
package app.notelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BookmarkRecord;
import app.model.TextHolder;

import app.util.StringUtils;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.note_dict.DictGramActivity;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;

public class GramDictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, every matching row is bound with its details already open; read on each bind.
     */
    public boolean expanded;
    public Context context;
    /**
     * Searched linearly on each expanded bind and each row tap; one word may match several
     * records, and each match adds two views.
     */
    public ArrayList<BookmarkRecord> grams;
    /**
     * Row data; positions index into this list directly, and filtering never removes entries from
     * it.
     */
    public ArrayList<TextHolder> words;
    public DictGramActivity activity;

    /**
     * Replaced from the search field on every text change; a row is shown only when its word
     * contains this text.
     */
    public String query = "";

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The zero-size layout params set in the else branch are never reset. Marking each holder
        // non-recyclable keeps a hidden row's view from being reused for a visible one.
        holder.setIsRecyclable(false);
        if (this.words.get(position).text.contains(this.query)) {
            // Expanded mode rebuilds the details from scratch; removeAllViews comes first so a
            // rebind does not stack a second set of pairs.
            if (expanded) {
                ((GramViewHolder) holder).word.setText(this.words.get(position).text);
                ((GramViewHolder) holder).flowLayout.removeAllViews();


                // Each record whose gramKey equals the word adds its gram text, then mun with a
                // trailing newline; two records keyed to the same word give four views.
                for (BookmarkRecord gram : this.grams) {
                    if (this.words.get(position).text.equals(gram.gramKey)) {
                        View grammar = createGramView(gram.gram);
                        ((GramViewHolder) holder).flowLayout.addView(grammar);
                        View example = createGramView(gram.mun + "\n");
                        ((GramViewHolder) holder).flowLayout.addView(example);
                    }
                }
                ((GramViewHolder) holder).detailLayout.setVisibility(View.VISIBLE);
            } else {
                ((GramViewHolder) holder).word.setText(this.words.get(position).text);
            }
            ((GramViewHolder) holder).container.setOnClickListener(new GramExpandClickListener(this, holder, position));
        } else {
            // A non-matching row stays in the list but gets zero width and height. It is hidden
            // without changing positions or getItemCount.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
            ((GramViewHolder) holder).container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the four child views once when a row is inflated.
     */
    public class GramViewHolder extends RecyclerView.ViewHolder {
        public TextView word;
        public LinearLayout container;
        public FlowLayout flowLayout;
        public LinearLayout detailLayout;

        public GramViewHolder(View view) {
            super(view);
            this.word = view.findViewById(R.id.vocalist_tv_eng);
            this.container = view.findViewById(R.id.linear_dict_gram);
            this.flowLayout = view.findViewById(R.id.flow_dict_gram);
            this.detailLayout = view.findViewById(R.id.linear_dict_gram_item);

            // The row root gets a listener that does nothing; the tap that toggles details is set
            // on container during binding.
            view.setOnClickListener(new NoOpClickListener(this, GramDictAdapter.this));
        }
    }

    // After the marker "!@", "!#" or "!%" the first one, two or three words are shown in red.
    public final View createGramView(String str) {
        // With a null root, the item layout's root layout attributes are not applied; the caller
        // supplies placement by adding it to the flow layout.
        View gramView = this.activity.getLayoutInflater().inflate(R.layout.item_flow_dict_gram, null);
        TextView textView = (TextView) gramView.findViewById(R.id.text_view);
        // A string without any marker is shown unchanged. Markers are checked in the order !@, !#,
        // !%, so only the first kind found is handled.
        CharSequence label = str;
        if (str.contains("!@")) {
            String[] split0 = str.split("!@");
            // A single piece means nothing follows the marker except what split drops as trailing
            // empties. For example, "take off!@" gives ["take off"], so "take" turns red and "
            // off" follows.
            if (split0.length == 1) {
                String[] split1 = split0[0].split(" ");
                String postfix = joinWords(1, split1);
                label = Html.fromHtml("<font color=\"#ff0000\">" + split1[0] + "</font>" + postfix);
            } else {
                // Text before the marker is kept as-is. For example, "I !@take off now" splits
                // into ["I ", "take off now"], giving "I " + red "take" + " off now"; pieces after
                // a second marker are ignored.
                String two = split0[0];
                String[] split2 = split0[1].split(" ");
                String postfix = joinWords(1, split2);
                label = Html.fromHtml(two + "<font color=\"#ff0000\">" + split2[0] + "</font>" + postfix);
            }
        } else if (str.contains("!#")) {
            // "!#" colours two words, so the text after the marker needs at least two
            // space-separated words or the [1] index throws. For example, "a !#b c d" gives "a " +
            // red "b c" + " d".
            int separatorCount = str.split("!#").length;
            if (separatorCount == 1) {
                String[] split0 = str.split("!#");
                String[] split1 = split0[0].split(" ");
                String postfix = joinWords(2, split1);
                label = Html.fromHtml("<font color=\"#ff0000\">" + split1[0] + " " + split1[1] + "</font>" + postfix);
            } else {
                String[] split2 = str.split("!#");
                String[] split3 = split2[1].split(" ");
                String postfix = joinWords(2, split3);
                // All parts, not only the coloured span, go through Html.fromHtml, so a literal
                // '<' or '&' in the record text is parsed as markup.
                label = Html.fromHtml(split2[0] + "<font color=\"#ff0000\">" + split3[0] + " " + split3[1] + "</font>" + postfix);
            }
        } else if (str.contains("!%")) {
            // "!%" colours three words and needs at least three after the marker. For example,
            // "!%put up with it" gives red "put up with" + " it".
            String[] split0 = str.split("!%");
            if (split0.length == 1) {
                String[] split1 = split0[0].split(" ");
                String postfix = joinWords(3, split1);
                label = Html.fromHtml("<font color=\"#ff0000\">" + split1[0] + " " + split1[1] + " " + split1[2] + "</font>" + postfix);
            } else {
                String first = split0[0];
                String[] split2 = split0[1].split(" ");
                String postfix = joinWords(3, split2);
                label = Html.fromHtml(first + "<font color=\"#ff0000\">" + split2[0] + " " + split2[1] + " " + split2[2] + "</font>" + postfix);
            }
        }
        textView.setText(label);
        return gramView;
    }

    // Joins the words from startOffset on, each preceded by a space.
    public final String joinWords(int startOffset, String[] words) {
        String result = "";
        // For example, startOffset 2 over ["a","b","c","d"] gives " c d"; an offset at or past the
        // array length leaves the loop body unrun.
        for (int i = startOffset; i < words.length; i++) {
            result = StringUtils.concatToBuilder(result, " ").append(words[i]).toString();
        }
        return result;
    }

    /**
     * The grams and words lists are stored by reference, so later changes to them show up on the
     * next rebind.
     */
    public GramDictAdapter(Context context, RecyclerView recyclerView, ArrayList<BookmarkRecord> grams, ArrayList<TextHolder> words, EditText search, DictGramActivity dictMorphActivity, ImageView visibilityImg) {
        this.context = context;
        this.grams = grams;
        this.words = words;
        this.activity = dictMorphActivity;

        // Only onTextChanged acts. Filtering then happens during binding rather than by rebuilding
        // the list.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text, not just the changed span, then rebinds every row
                // against it.
                query = s.toString();
                notifyDataSetChanged();
            }
        });

        // The icon's listener flips expanded and rebinds, switching every matching row between
        // word-only and opened.
        visibilityImg.setOnClickListener(new GramVisibilityClickListener(this, visibilityImg));
    }

    @Override
    public int getItemCount() {
        // Counts every word, including those the current query hides.
        return this.words.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflated row gets a GramViewHolder, which onBindViewHolder casts back to without
        // checking viewType.
        return new GramViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recycler_item_gram_dict, parent, false));
    }
}
