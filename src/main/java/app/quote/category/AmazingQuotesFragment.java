/*
 * Shows the "amazing" quote category as a vertical list. Each time the view is created, it reads
 * the category's quote.json into Quote objects and hands them to a QuoteAdapter on the inflated
 * RecyclerView. It then calls StringUtils.loadSheet for the same category. The category field is
 * the one value that links the JSON source, the adapter and the sheet call.
 */
package app.quote.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.AppState;
import app.quote.adapter.Quote;
import app.quote.adapter.QuoteAdapter;
import app.reading.databinding.RecyclerBinding;

import app.util.StringUtils;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

public class AmazingQuotesFragment extends Fragment {

    public ArrayList<Quote> quotes;
    public String category = "amazing";
    public JSONArray quotesJson;
    public JSONObject currentQuote;
    public RecyclerBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_sample, container, false);


            // The list is rebuilt from scratch each time the view is recreated, so the JSON is
            // read again rather than reused.
            quotes = new ArrayList<>();
            // get json main array
            quotesJson = AppState.application.tabManager.readJsonAsset(category, "quote.json");
            // loop through each json object to get data quotes from quote.json
            for (int i = 0; i < quotesJson.length(); i++) {
                // The try covers one element at a time. An entry that is not an object, or lacks
                // "q" or "a", is logged and skipped, so a file of 10 entries with one bad entry
                // yields 9 quotes.
                try {
                    currentQuote = quotesJson.getJSONObject(i);
                    quotes.add(new Quote(currentQuote.getString("q"),currentQuote.getString("a")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        QuoteAdapter adapter = new QuoteAdapter(AppState.application, quotes, category, binding.recyclerView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
            );

            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);



            // This runs last, after the layout manager and adapter are set, so the RecyclerView
            // passed in already has its adapter.
            StringUtils.loadSheet(StringUtils.buildKey("sheet_"), category, AppState.application.settings, binding.recyclerView);

            return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
