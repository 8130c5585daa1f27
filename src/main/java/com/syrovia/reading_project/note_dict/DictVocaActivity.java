/*
 * Builds an example-sentence dictionary. The user types a word and the adapter works with every
 * loaded sentence record. onCreate converts each entry of the shared AppState.wordList into a
 * BookmarkRecord, skipping entries that fail to parse. It prepares the search field with an
 * English input hint, focus and a clear button, then gives the records and the field to
 * DictAdapter on a vertical RecyclerView. The Kakao banner follows the activity's pause, resume
 * and destroy calls.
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
import app.core.clicks.ClearTextClick;
import app.model.BookmarkRecord;
import app.notelist.DictAdapter;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DictVocaActivity extends AppCompatActivity {

    public DialogHelper dictHelper;

    public BannerAdView bannerAdView;
    public RecyclerView recyclerView;
    public static final int initialIndex = 0;
    /**
     * Filled once in onCreate from AppState.wordList. It holds only the entries that had all 36
     * string fields.
     */
    public ArrayList<BookmarkRecord> vocaList = new ArrayList<BookmarkRecord>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voca_dict);

        dictHelper = new DialogHelper(this);
        // Records a statistic under the "DictEx_" tag before the ads are hidden and the tip is
        // shown.
        dictHelper.recordStat("DictEx_","");

        AdView mAdView = (AdView) findViewById(R.id.admob_banner);
        bannerAdView = (BannerAdView) findViewById(R.id.adView_dialvoca);
        getString(R.string.kaad_webview);
        dictHelper.hideAdViews(mAdView, bannerAdView);

        String str = "1. 단어를 검색하시면 해당 단어가 포함된 예문들을 볼 수 있는 예문 사전입니다.";
        // The tip says, in Korean, that searching for a word lists the example sentences
        // containing it. "dictVocaDialog" names this tip.
        dictHelper.showTipDialog(str, "dictVocaDialog");

        // AppState.wordList must already be loaded. Every pass reassigns the shared
        // AppState.currentWord, leaving it at the last entry read.
        for(int i = 0; i < AppState.wordList.length() ; i++)
        {
            try {
                AppState.currentWord = AppState.wordList.getJSONObject(i);
                // The 36 arguments run mun, han, won, byeon, gram, gram_key, then dan1/hae1 to
                // dan15/hae15. One missing key throws JSONException, and that entry is skipped
                // after the stack trace is printed.
                vocaList.add(new BookmarkRecord(AppState.currentWord.getString("mun"), AppState.currentWord.getString("han"), AppState.currentWord.getString("won"), AppState.currentWord.getString("byeon"), AppState.currentWord.getString("gram"), AppState.currentWord.getString("gram_key"), AppState.currentWord.getString("dan1"),AppState.currentWord.getString("hae1")
                        ,AppState.currentWord.getString("dan2"),AppState.currentWord.getString("hae2"), AppState.currentWord.getString("dan3"), AppState.currentWord.getString("hae3"), AppState.currentWord.getString("dan4"), AppState.currentWord.getString("hae4")
                        ,AppState.currentWord.getString("dan5"),AppState.currentWord.getString("hae5"), AppState.currentWord.getString("dan6"), AppState.currentWord.getString("hae6"), AppState.currentWord.getString("dan7"), AppState.currentWord.getString("hae7")
                        ,AppState.currentWord.getString("dan8"),AppState.currentWord.getString("hae8"), AppState.currentWord.getString("dan9"), AppState.currentWord.getString("hae9"), AppState.currentWord.getString("dan10"), AppState.currentWord.getString("hae10")
                        ,AppState.currentWord.getString("dan11"),AppState.currentWord.getString("hae11"), AppState.currentWord.getString("dan12"), AppState.currentWord.getString("hae12"), AppState.currentWord.getString("dan13"), AppState.currentWord.getString("hae13")
                        ,AppState.currentWord.getString("dan14"),AppState.currentWord.getString("hae14"), AppState.currentWord.getString("dan15"), AppState.currentWord.getString("hae15")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        EditText etDict = (EditText) findViewById(R.id.et_dict_gram);
        // This private IME option is a hint that some keyboards read to start in English input;
        // other keyboards ignore it. requestFocus then puts the cursor in the search box when the
        // screen opens.
        etDict.setPrivateImeOptions("defaultInputmode=english;");
        etDict.requestFocus();


        ImageView imgDict = (ImageView) findViewById(R.id.et_dict_exit);
        // The clear button holds the same EditText instance that the adapter receives below.
        imgDict.setOnClickListener(new ClearTextClick(etDict));


        recyclerView = (RecyclerView) findViewById(R.id.rv_vocalist);
        RecyclerView.Adapter adapter = new DictAdapter(this, recyclerView, vocaList, etDict, this);
        // Orientation 1 means vertical; false means the list is not reversed.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards against a layout without the Kakao banner, because findViewById
        // would then return null.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAdView != null) {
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
