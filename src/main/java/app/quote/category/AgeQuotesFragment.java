/*
 * Builds the "age" quote list screen. onCreateView inflates the shared recycler layout and, on
 * first use, shows a dialog once; a flag in the app preferences records that it was shown. It then
 * parses the category's quote.json asset into Quote objects, hands them to a QuoteAdapter on a
 * vertical RecyclerView, and finally passes that view to StringUtils.loadSheet. The other
 * lifecycle overrides only defer to the superclass.
 */
package app.quote.category;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.util.StringUtils;
import app.core.AppState;
import app.core.DialogDownloadListener;
import app.core.NoOpClickListener;
import app.core.DialogHelper;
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
public class AgeQuotesFragment extends androidx.fragment.app.Fragment {

    /**
     * Passed unchanged to readJsonAsset, QuoteAdapter and StringUtils.loadSheet, so changing it
     * switches all three together.
     */
    public String category = "age";

    public JSONArray quoteArray;
    /**
     * Scratch field reused by the parsing loop; afterwards it holds the last element that
     * getJSONObject returned, even if reading its keys then failed.
     */
    public JSONObject quoteObject;
    public RecyclerBinding binding;
    /**
     * Replaced with a new list on every onCreateView, so a recreated view does not append
     * duplicate entries.
     */
    public ArrayList<Quote> quotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself; passing true would give the view a parent before the framework adds
        // it.
        binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_sample, container, false);
        quotes = new ArrayList<>();

        // The usage guide dialog is shown only once.
        DialogHelper voicePlayer = AppState.application.tabManager;
        // The flag defaults to true, so a fresh install with no stored value shows the dialog.
        if (voicePlayer.app.prefs.getBoolean("quoteDial", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(voicePlayer.context);
            builder.setTitle("\ud559\uc2b5 \uc548\ub0b4");
            builder.setMessage("Famous Motivational Quotes 45,000\uac1c\ub97c \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n\n1.\uac01 \ud56d\ubaa9\uc744 \ud074\ub9ad\ud558\uc2dc\uba74 \uc18c\uba54\ub274\uac00 \ub098\uc635\ub2c8\ub2e4.\n2.\uac01 \ud56d\ubaa9\uc744 \uae38\uac8c \ub204\ub974\uc2dc\uba74 TTS \uc74c\uc131\uc774 \uc7ac\uc0dd\ub429\ub2c8\ub2e4.\n3.\u2764\ub97c \ub20c\ub7ec \uc800\uc7a5\ud55c Quote\ub294 \uc81c\uc77c \uc67c\ucabd \u2764fav\uc5d0\uc11c \ud655\uc778\ud558\uc2e4 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n4.\uc544\ub798 \ubc84\ud2bc\uc744 \ud1b5\ud574 \uc804\uc6a9 \uc571\uc744 \ub2e4\uc6b4\ubc1b\uc73c\uc2e4 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
            NoOpClickListener okListener = new NoOpClickListener(voicePlayer);
            builder.setPositiveButton("\ud655\uc778", okListener);
            DialogDownloadListener downloadListener = new DialogDownloadListener(voicePlayer);
            builder.setNegativeButton("Quotes \uc571 \ub2e4\uc6b4\ubc1b\uae30", downloadListener);
            // The flag is cleared before show is called, so the dialog will not return even if it
            // is dismissed without pressing either button; apply writes in the background without
            // blocking the UI thread.
            SharedPreferences.Editor editor = voicePlayer.app.prefs.edit();
            editor.putBoolean("quoteDial", false);
            editor.apply();
            builder.create().show();
        }

        quoteArray = AppState.application.tabManager.readJsonAsset(category, "quote.json");

        // The try sits inside the loop. An element that is not an object, or that lacks "q" or
        // "a", is logged and skipped, and later elements still load; for example, three elements
        // with the second missing "a" leave two quotes.
        for(int i = 0; i < quoteArray.length(); i ++) {
            try {
                quoteObject = quoteArray.getJSONObject(i);
                quotes.add(new Quote(quoteObject.getString("q"), quoteObject.getString("a")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        QuoteAdapter adapter = new QuoteAdapter(AppState.application, quotes, category, binding.recyclerView);

        // The literal 1 is LinearLayoutManager.VERTICAL, and false turns off reverse layout, so
        // quotes run top to bottom in JSON array order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Runs only after the layout manager and adapter are attached, so it receives a
        // RecyclerView that is already wired to the quote data.
        StringUtils.loadSheet(StringUtils.buildKey("sheet_"), category, AppState.application.settings, binding.recyclerView);
        return binding.getRoot();
    }

    /**
     * onPause, onResume and onDestroy add no behaviour and keep no state of their own.
     */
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
