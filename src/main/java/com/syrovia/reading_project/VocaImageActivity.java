/*
 * Shows one randomly chosen word at a time from the selected word set, with its meaning in two
 * text views and web image search results for it in a WebView. onCreate loads the word set, drops
 * every word listed in the shared exclude table into a count, builds the parallel wordList and
 * meanList, wires the buttons and shows the first word. initTextView is the single refresh step.
 * vocaReadHandler repeats it every myDelay milliseconds once a message is sent to it, and
 * scrollWebViewHandler scrolls the page slowly down. onDestroy removes both handlers' pending
 * messages.
 */
package com.syrovia.reading_project;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.util.StringUtils;
import app.core.VocaSoundToggleListener;
import app.core.SaveVocaClickListener;
import app.core.AutoPlayToggleListener;
import app.core.ScrollToPositionRunnable;
import app.core.VocaImageResetClickListener;
import app.core.AppState;
import app.audio.AppSettings;
import app.core.DialogHelper;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VocaImageActivity extends AppCompatActivity {

    /**
     * Settings helper made in onCreate; only its prefs are read here, for the saved sound choice.
     */
    public AppSettings ad;
    public TextView wordTv, webTv;
    /**
     * wordList and meanList are parallel: the same index gives a word and its meaning, and cntNum
     * indexes both.
     */
    public ArrayList<String> wordList, meanList, excludeList;
    public JSONArray vocaArray;
    public static final int startIndex=0;
    /**
     * cntNum is the index of the word on screen; excludeCount is how many entries of the loaded
     * set matched the exclude table.
     */
    public int cntNum, excludeCount;
    public DialogHelper dialogHelper;
    public boolean getVolume;
    public BannerAdView bannerAdView;

    public WebView webView;
    /**
     * Vertical pixel offset the WebView is scrolled to, reset to 650 for every new word.
     */
    public int scrollSize;
    public SQLiteDatabase db;
    public String vocaTableName="Voca";
    public String excludeVocaTableName="excludeVocaListTable";
    /**
     * Auto-advance interval in milliseconds, set in onCreate from a value in seconds.
     */
    public int myDelay;

    /**
     * Self-repeating timer: each message shows a new word and queues the next message, so the
     * cycle lasts until message 1 is removed.
     */
    @SuppressLint("HandlerLeak")
    public Handler vocaReadHandler = new Handler(){
        public void handleMessage(Message msg){
            initTextView();
            vocaReadHandler.sendEmptyMessageDelayed(1,myDelay);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler scrollWebViewHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // One tick moves 3 px every 15 ms, about 200 px per second.
            scrollSize+=3;
            webView.scrollTo(0,scrollSize);
            scrollWebViewHandler.sendEmptyMessageDelayed(1,15L);
        }
    };

    /**
     * Picks a random word, fills both text views, loads image search for it, optionally speaks it,
     * then restarts the slow scroll. Needs webView, both text views, dialogHelper, getVolume and a
     * non-empty wordList set first; Random.nextInt throws IllegalArgumentException for a bound of
     * 0.
     */
    public final void initTextView() {

        // Stop the previous word's scroll loop before resetting the offset, so two loops never run
        // at once.
        scrollWebViewHandler.removeMessages(1);
        scrollSize=650;
        Random random = new Random();
        // Draws uniformly from all remaining words, so the same word can come up twice in a row.
        cntNum = random.nextInt(wordList.size());

        StringUtils.appendMeaning(new StringBuilder(wordList.get(cntNum) + " : "), meanList.get(cntNum), wordTv);
        StringUtils.appendMeaning(new StringBuilder(wordList.get(cntNum) + "\n"), meanList.get(cntNum), webTv);

        // WebView 설정
        webView.getSettings().setJavaScriptEnabled(true);
        // web client 를 chrome 으로 설정
        webView.setWebChromeClient(new WebChromeClient());
        // Only the text before the first comma of the meaning goes into the query; a meaning "x,y"
        // gives "x", and one with no comma is used whole.
        String[ ] a = meanList.get(cntNum).split(",");
        String ko= a[0];
        AppState.log(ko);
        // The search text is the word, a space, then that first meaning, appended to the URL as
        // is.
        webView.loadUrl(StringUtils.newBuilder("https://www.google.com/search?q=").append(wordList.get(cntNum)).append(" ").append(ko).append("&tbm=isch&ved=2ahUKEwjklLr9u4vsAhWDzYsBHfNrCrcQ2-cCegQIABAA&oq=apologize&gs_lcp=CgNpbWcQA1AAWABgl-sDaABwAHgAgAEAiAEAkgEAmAEAqgELZ3dzLXdpei1pbWc&sclient=img&ei=q6NxX6STOoObr7wP89epuAs&bih=926&biw=1387").toString());
        // WebViewClient 지정
        webView.setWebViewClient(new UrlWebViewClient());

        // getVolume mirrors the sound button; the meaning is spoken only when
        // AppState.vocaImgListSoundMean is also set.
        if (getVolume) {
            dialogHelper.englishTts.speak(wordList.get(cntNum), 0, null, null);

            if(AppState.vocaImgListSoundMean){
                dialogHelper.koreanTts.speak(meanList.get(cntNum), 0, null, null);
            }
        }
        // The runnable is posted 500 ms after loading, and the scroll loop starts 1500 ms after
        // it, each as a separate delayed step.
        new Handler().postDelayed(new ScrollToPositionRunnable(this),500);
        scrollWebViewHandler.sendEmptyMessageDelayed(1,1500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing message 1 ends both self-repeating loops; without it they would keep posting
        // after the activity is gone.
        vocaReadHandler.removeMessages(1);
        scrollWebViewHandler.removeMessages(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Loads every link tapped in the page into the same WebView; returning true stops the system
     * from handling the URL elsewhere.
     */
    public class UrlWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voca_image);

        if(AppState.application.adDisplay != null){
            AppState.application.adDisplay.show();}

        bannerAdView = (BannerAdView) findViewById(R.id.adView_read);
        ad = new AppSettings(this);
        excludeList = new ArrayList<>();
        wordList = new ArrayList<>();
        meanList = new ArrayList<>();

        // Same starting offset that initTextView resets to for each word.
        scrollSize=650;

        AdView mAdView = (AdView) findViewById(R.id.admob_banner);
        // Same database file the list screen opens, so both screens share the exclude table.
        db = openOrCreateDatabase("elangDB.db", MODE_PRIVATE, null);
        dialogHelper = new DialogHelper(this, this);
        dialogHelper.recordStat("VoImg_", ""+ AppState.application.vocaImgListMode);
        dialogHelper.showTipDialog("1.구글 이미지 검색을 기반으로 한, 이미지 단어 학습장입니다." +
                        "\n2.구글 이미지 검색 기반이어서 단어와 이미지가 맞지 않을 수 있습니다.(기초, 초급 영단어 학습에 적합합니다.)" +
                        "\n3.단어 순서는 랜덤입니다." +
                        "\n4.암기장에 없는 단어만 나옵니다." +
                        "\n5.자동 넘김 시간(기본 3초) 간격과 뜻 음성 재생 여부, 글자 크기는 메인 좌상단 메뉴 '설정'에서 설정하실 수 있습니다.",
                "vocaImglist_dial2");
        getString(R.string.kaad_webview);
        dialogHelper.hideAdViews(mAdView, bannerAdView);
        webView = (WebView) findViewById(R.id.webview);

        try {
            // Modes 0 to 12 pick an asset folder; each is read as "voca.json" from that folder.
            int position = AppState.application.vocaImgListMode;
            if (position == 0) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_cho", "voca.json");
            } else if (position == 1) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_middle", "voca.json");
            } else if (position == 2) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_go", "voca.json");
            } else if (position == 3) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_chojung", "voca.json");
            } else if (position == 4) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_23_2", "voca.json");
            } else if (position == 5) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_sch_cho", "voca.json");
            } else if (position == 6) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_sch_mid", "voca.json");
            } else if (position == 7) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_sch_high", "voca.json");
            } else if (position == 8) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_pyeon", "voca.json");
            } else if (position == 9) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_gong", "voca.json");
            } else if (position == 10) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_toeic", "voca.json");
            }else if (position == 11) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_toefl", "voca.json");
            } else if (position == 12) {
                vocaArray = dialogHelper.readJsonAssetSafe("voca_13000", "voca.json");
            }
        } catch (NullPointerException npe) {
            // If the selection throws NullPointerException, the first word set is loaded instead.
            vocaArray = dialogHelper.readJsonAssetSafe("voca_cho", "voca.json");
        }

        // Creates the exclude table on first use so the query below has a table to read.
        db.execSQL(StringUtils.newBuilder("CREATE TABLE IF NOT EXISTS ").append(excludeVocaTableName).append("(excludeNum int not null);").toString());
        Cursor cursor = null;
        try {
            // Reads every row with no filter; each excludeNum value is taken as a string and
            // compared to word text.
            cursor = db.query(excludeVocaTableName, null, null, null, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int memoColumn = cursor.getColumnIndex("excludeNum");
                    String memoData = cursor.getString(memoColumn);
                    excludeList.add(memoData);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        wordList = new ArrayList<>();
        meanList = new ArrayList<>();

        // Each entry's "dan" is the word and "hae" its meaning; an entry whose lookup throws
        // JSONException is logged and skipped.
        for (int i = 0; i < vocaArray.length(); i++) {
            try {
                AppState.currentVoca = vocaArray.getJSONObject(i);

                // A word found in the exclude table only raises excludeCount; all others go to the
                // end of both lists together.
                if (excludeList.contains(AppState.currentVoca.getString("dan"))) {
                    excludeCount++;
                } else {
                    wordList.add(AppState.currentVoca.getString("dan"));
                    meanList.add(AppState.currentVoca.getString("hae"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        wordTv = (TextView) findViewById(R.id.tv_vocaimg_dan);
        webTv = (TextView) findViewById(R.id.tv_vocaimg_dan_web);
        TextView autoBtn = (TextView) findViewById(R.id.tv_vocaimg_auto);
        TextView amgiBtn = (TextView) findViewById(R.id.tv_vocaimg_amgi);
        ImageView soundBtn = (ImageView) findViewById(R.id.btnsound);
        ImageView exitBtn = (ImageView) findViewById(R.id.btnRight);

        wordTv.setTextSize(AppState.vocaImgListTextSize);
        StringUtils.styleText(wordTv);
        webTv.setMovementMethod(new ScrollingMovementMethod());
        // 웹뷰로 이미지 띄우게 되어있음

        exitBtn.setOnClickListener(new VocaImageResetClickListener(this));
        amgiBtn.setOnClickListener(new SaveVocaClickListener(this) );

        // Sound defaults to on when no choice has been saved; the icon shows the same state.
        boolean vocaimg_sound = ad.prefs.getBoolean("vocaImageSoundBool", true);
        getVolume = vocaimg_sound;
        soundBtn.setImageResource(vocaimg_sound ? R.drawable.ic_volume_up_white_24dp : R.drawable.ic_volume_off_white_24dp);
        soundBtn.setOnClickListener(new VocaSoundToggleListener(this, soundBtn));
        autoBtn.setOnClickListener(new AutoPlayToggleListener(this, autoBtn));

        // Settings hold seconds; a value of 3 gives 3000 ms between words.
        myDelay = AppState.autoVocaImgList * 1000;
        // Runs last because it needs the views, lists, TTS helper and sound flag set above.
        initTextView();
    }


}
