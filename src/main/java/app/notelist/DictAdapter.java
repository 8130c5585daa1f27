/*
 * Shows dictionary bookmark records in a RecyclerView, filtered by the text typed into a search
 * box. Each text change stores the box's text in sear and rebinds all rows. A row whose mun lacks
 * sear has its gram layout collapsed to 0 by 0. A matching row shows mun and han with the first
 * match colored, bold and enlarged 1.3 times.
 */
package app.notelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BookmarkRecord;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.note_dict.DictVocaActivity;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;

public class DictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<BookmarkRecord> items;
    /**
     * Current search text. Every string contains the empty string, so all rows match until
     * something is typed.
     */
    public String sear = "";

    public class DictViewHolder extends RecyclerView.ViewHolder {
        public TextView engText;
        public LinearLayout gramLayout;
        public FlowLayout gramFlow;

        public DictViewHolder(View view) {
            super(view);
            this.engText = (TextView) view.findViewById(R.id.vocalist_tv_eng);
            this.gramLayout = (LinearLayout) view.findViewById(R.id.linear_dict_gram);
            this.gramFlow = (FlowLayout) view.findViewById(R.id.flow_dict_gram);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_dict_gram_item);
            // Each row gets a DictItemClickListener built from its holder and this adapter.
            view.setOnClickListener(new DictItemClickListener(this, DictAdapter.this));
        }
    }

    public DictAdapter(Context context, RecyclerView recycler, ArrayList<BookmarkRecord> items, EditText search, DictVocaActivity act) {
        this.context = context;
        this.items = items;
        // Only onTextChanged acts: it stores the new text and calls notifyDataSetChanged, which
        // rebinds every row against that text.
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence seq, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence seq, int i, int i2, int i3) {
                DictAdapter.this.sear = seq.toString();
                DictAdapter.this.notifyDataSetChanged();
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Filtered-out records still count here, because binding collapses them instead of
        // removing them from items.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DictViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_voca_dict, parent, false));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are marked not recyclable, so a holder collapsed for one position is not reused
        // for another.
        holder.setIsRecyclable(false);
        if (!items.get(position).mun.contains(sear)) {
            ((DictViewHolder) holder).gramLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            return;
        }
        // The span text is mun, a newline, then han. Because mun contains sear, indexOf finds the
        // match inside mun first. For sear "at" and mun "cat", from is 1 and to is 3.
        String engWord = items.get(position).mun + "\n" + items.get(position).han;
        SpannableString ss = new SpannableString(engWord);
        int from = engWord.indexOf(sear);
        int to = sear.length() + from;
        // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is Typeface.BOLD; all three
        // spans cover the same from-to range.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6702")), from, to, 0x21);
        ss.setSpan(new StyleSpan(1), from, to, 0x21);
        ss.setSpan(new RelativeSizeSpan(1.3f), from, to, 0x21);
        ((DictViewHolder) holder).engText.setText(ss);
        ((DictViewHolder) holder).gramFlow.removeAllViews();
    }
}
