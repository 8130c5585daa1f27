/*
 * Displays the "learning" quote category in a vertical RecyclerView. onCreateView turns the
 * category's quote.json asset into Quote objects, gives them to a QuoteAdapter and then calls
 * StringUtils.loadSheet on the list. All work is done when the view is created; the other
 * lifecycle overrides only call the superclass.
 */
package app.quote.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.util.StringUtils;
import app.core.AppState;
import app.reading.databinding.RecyclerBinding;
import app.quote.adapter.Quote;
import app.quote.adapter.QuoteAdapter;

import com.syrovia.reading_project.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * This class sets up the Quotes adapter for one quote category.
 * */
public class LearningQuotesFragment extends androidx.fragment.app.Fragment {

    /**
     * Passed as-is to the asset read, the adapter and loadSheet, so the three stay on the same
     * category.
     */
    public String category = "learning";

    public JSONArray quoteArray;
    public JSONObject quoteObject;
    public RecyclerBinding binding;
    public ArrayList<Quote> quotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_sample, container, false);
        // A new list each time the view is created, so no entries are carried over or duplicated.
        quotes = new ArrayList<>();

        quoteArray = AppState.application.tabManager.readJsonAsset(category, "quote.json");

        // Exceptions are caught inside the loop. A non-object element, or one missing "q" or "a",
        // is logged and skipped, and the remaining elements still load; five elements with one bad
        // entry give four quotes.
        for(int i = 0; i < quoteArray.length(); i ++) {
            try {
                quoteObject = quoteArray.getJSONObject(i);
                quotes.add(new Quote(quoteObject.getString("q"), quoteObject.getString("a")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        QuoteAdapter adapter = new QuoteAdapter(AppState.application, quotes, category, binding.recyclerView);

        // 1 is LinearLayoutManager.VERTICAL and false disables reverse layout, so quotes keep
        // their array order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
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
