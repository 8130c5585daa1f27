/*
 * Shows the home quotes as a vertical list in one tab. onCreateView reads a JSON array through the
 * application's tab manager, converts each element to a Quote, hands the list to a QuoteAdapter
 * bound to the recycler view, and finally passes that view to StringUtils.loadSheet. The pause,
 * resume and destroy overrides only call super.
 */
package app.quote.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.quote.adapter.Quote;
import app.quote.adapter.QuoteAdapter;
import app.reading.databinding.RecyclerBinding;
import androidx.fragment.app.Fragment;
import app.util.StringUtils;
import com.syrovia.reading_project.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabFragment extends Fragment {


    public RecyclerBinding binding;
    /**
     * This key selects the asset folder and is also given to the adapter and the sheet loader.
     */
    public  String category = "home";
    public JSONArray quotesJson;
    /**
     * This holds the element being parsed; after the loop it is the last one read.
     */
    public JSONObject currentQuote;
    public ArrayList<Quote> quotes;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_sample, container, false);

        quotes = new ArrayList<>();

        quotesJson = AppState.application.tabManager.readJsonAsset(category, "quote.json");

        for (int i = 0 ; i < quotesJson.length() ; i++){
            try {
                currentQuote = quotesJson.getJSONObject(i);

                // A missing "q" or "a", or a non-object element, throws and is skipped;
                // [{"q":"X","a":"Y"},{"a":"Y"}] gives one Quote.
                quotes.add(new Quote(currentQuote.getString("q"), currentQuote.getString("a")));

            }catch (JSONException je){
                je.printStackTrace();
            }
        }


        QuoteAdapter quoteAdapter = new QuoteAdapter(AppState.application, quotes, category, binding.recyclerView);
        // The layout is vertical and not reversed, so the first parsed quote is at the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(quoteAdapter);

        // "sheet_" + 카테고리 키로 시트 설정 연동
        StringUtils.loadSheet(
                StringUtils.buildKey("sheet_"),
                category,
                AppState.application.settings,
                binding.recyclerView);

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
