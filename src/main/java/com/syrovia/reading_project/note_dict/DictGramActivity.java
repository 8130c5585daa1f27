/*
 * Builds a searchable grammar dictionary screen. onCreate first loads the category names from a
 * bundled JSON asset into gramKeys. It then converts every entry of the shared AppState.wordList
 * into a BookmarkRecord and passes both lists, along with the search field and icon, to
 * GramDictAdapter on a vertical RecyclerView. Any entry that fails to parse is logged and left
 * out, so neither list must match its source in length. The Kakao banner receives the activity's
 * pause, resume and destroy calls.
 */
package com.syrovia.reading_project.note_dict;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.core.DialogHelper;
import app.model.BookmarkRecord;
import app.model.TextHolder;
import app.notelist.GramDictAdapter;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DictGramActivity extends AppCompatActivity {

    public DialogHelper dictHelper;
    public RecyclerView recyclerView;
    public BannerAdView bannerAdView;
    /**
     * One record for each word-list entry that has all of its string fields. It is filled once in
     * onCreate and handed to the adapter.
     */
    public ArrayList<BookmarkRecord> vocaList = new ArrayList<BookmarkRecord>();
    /**
     * Grammar category names, one for each readable element of the asset array.
     */
    public ArrayList<TextHolder> gramKeys = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gram_dict);

        dictHelper = new DialogHelper(this);
        dictHelper.recordStat("DictGram_", "");

        AdView mAdView = (AdView) findViewById(R.id.admob_banner);
        bannerAdView = (BannerAdView) findViewById(R.id.adView_dialvoca);
        getString(R.string.kaad_webview);
        dictHelper.hideAdViews(mAdView, bannerAdView);
        // The tip explains, in Korean, that this is a grammar dictionary built from 1,000 grammar
        // sentences. Typing a search term narrows the categories, and tapping a category shows its
        // content. The second argument names this particular tip.
        dictHelper.showTipDialog("1. 문법 문제 1,000문장을 기반으로 만든 문법 사전입니다.\n\n2. 검색어를 입력하시면 검색어에 맞는 카테고리만 보실 수 있습니다.\n\n3. 카테고리를 클릭하시면 관련 내용이 표시됩니다.", "dictGramDialog");


        // Each element needs a "gram_key" string. An element without one throws, is logged and
        // skipped, so gramKeys can be shorter than the array.
        JSONArray jsonArray = dictHelper.readJsonAssetSafe("gram_key", "read.json");
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonMunheng = jsonArray.getJSONObject(i);
                gramKeys.add(new TextHolder(jsonMunheng.getString("gram_key")));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Reads the shared AppState.wordList, which has to be loaded before this screen opens.
        // Each pass overwrites AppState.currentWord, so after the loop it holds the last entry
        // read.
        for (int i = 0; i < AppState.wordList.length(); i++) {
            try {
                AppState.currentWord = AppState.wordList.getJSONObject(i);
                // BookmarkRecord takes 36 strings in this order: mun, han, won, byeon, gram,
                // gram_key, then dan1/hae1 through dan15/hae15. If any one key is missing,
                // getString throws and the whole entry is dropped.
                vocaList.add(new BookmarkRecord(AppState.currentWord.getString("mun"), AppState.currentWord.getString("han"), AppState.currentWord.getString("won"), AppState.currentWord.getString("byeon"), AppState.currentWord.getString("gram"), AppState.currentWord.getString("gram_key"), AppState.currentWord.getString("dan1"), AppState.currentWord.getString("hae1")
                        , AppState.currentWord.getString("dan2"), AppState.currentWord.getString("hae2"), AppState.currentWord.getString("dan3"), AppState.currentWord.getString("hae3"), AppState.currentWord.getString("dan4"), AppState.currentWord.getString("hae4")
                        , AppState.currentWord.getString("dan5"), AppState.currentWord.getString("hae5"), AppState.currentWord.getString("dan6"), AppState.currentWord.getString("hae6"), AppState.currentWord.getString("dan7"), AppState.currentWord.getString("hae7")
                        , AppState.currentWord.getString("dan8"), AppState.currentWord.getString("hae8"), AppState.currentWord.getString("dan9"), AppState.currentWord.getString("hae9"), AppState.currentWord.getString("dan10"), AppState.currentWord.getString("hae10")
                        , AppState.currentWord.getString("dan11"), AppState.currentWord.getString("hae11"), AppState.currentWord.getString("dan12"), AppState.currentWord.getString("hae12"), AppState.currentWord.getString("dan13"), AppState.currentWord.getString("hae13")
                        , AppState.currentWord.getString("dan14"), AppState.currentWord.getString("hae14"), AppState.currentWord.getString("dan15"), AppState.currentWord.getString("hae15")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        EditText etDict = (EditText) findViewById(R.id.et_dict_gram);
        ImageView imgDict = (ImageView) findViewById(R.id.img_dict_gram_eyes);

        recyclerView = (RecyclerView) findViewById(R.id.rv_vocalist);
        // The adapter gets both lists, the search EditText and the eye icon. The activity is
        // passed twice, once as a context and once as its own type.
        RecyclerView.Adapter adapter = new GramDictAdapter(this, recyclerView, vocaList, gramKeys, etDict, this, imgDict);
        // Orientation 1 is vertical, and false keeps items in top-to-bottom order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Kakao banner gets lifecycle calls. The null check covers a layout that lacks
        // the view, because findViewById then returns null.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAdView != null) {
            // Pausing stops the banner while the screen is hidden, and onResume restarts it.
            bannerAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
