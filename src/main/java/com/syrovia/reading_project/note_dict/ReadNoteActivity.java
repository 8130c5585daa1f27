/*
 * Builds the reading version of the note list. It first shows AppState.application.adDisplay when
 * one exists, then loads the exclusion keys from excludeNoteReadTable in elangDB.db. It walks
 * AppState.wordList and turns every entry whose "mun" value is not excluded into a BookmarkRecord,
 * which also carries the "won", "byeon", "gram" and "gram_key" fields. The items, the counter
 * label and three toggle buttons for meaning, words and grammar go to NoteReadAdapter, and the
 * list opens at the index stored under "lastnoteread". Unlike the listening screen it reads
 * wordList rather than dataArray and leaves listenScreenClosed alone; the banner view follows the
 * activity's pause, resume and destroy.
 */
package com.syrovia.reading_project.note_dict;

import androidx.appcompat.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.core.DialogHelper;
import app.core.listener.ReadScrollTopListener;
import app.model.BookmarkRecord;
import app.notelist.NoteReadAdapter;

import com.bumptech.glide.Glide;
import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Reading version of the note screen. It lists AppState.wordList sentences that are not excluded,
 * with separate meaning, word and grammar toggles.
 */
public class ReadNoteActivity extends AppCompatActivity {
    public DialogHelper helper;
    public RecyclerView recyclerView;
    /**
     * Non-excluded entries of AppState.wordList in their original order; this is the list the
     * adapter displays.
     */
    public ArrayList<BookmarkRecord> items = new ArrayList<BookmarkRecord>();
    public SQLiteDatabase database;
    /**
     * Kept apart from excludeNoteListenTable in the same database, so exclusions made on the
     * listening screen do not hide sentences here.
     */
    public String tableName = "excludeNoteReadTable";
    /**
     * Exclusion keys read as strings and matched exactly against each entry's "mun" value.
     */
    public ArrayList<String> excludedNums;
    /**
     * Count of entries skipped because they were excluded; entries lost to a JSONException are not
     * counted.
     */
    public int excludedCount;
    public BannerAdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences.Editor editor;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_read);
        // The shared adDisplay may be absent, so it is shown only when set, and this happens
        // before any view of the new layout is looked up.
        if (AppState.application.adDisplay != null) {
            AppState.application.adDisplay.show();
        }
        helper = new DialogHelper(this);
        helper.recordStat("NoteRead_","");
        final AdView admobBanner = findViewById(R.id.admob_banner);
        adView = findViewById(R.id.adView_dialvoca);
        // Opens the same database file as the listening screen, creating it on first use.
        database = openOrCreateDatabase("elangDB.db", MODE_PRIVATE, null);
        excludedNums = new ArrayList<>();
        getString(R.string.kaad_webview);
        helper.hideAdViews(admobBanner, adView);
        helper.showTipDialog("1. 문장 전체를 책처럼 보면서 문장, 단어, 문법을 회독 학습하는 기능입니다.\n" +
                "\n" +
                "2. 문장 길이 순서로 정렬 돼 있습니다.\n" +
                "\n" +
                "3. '뜻', '단어', '문법' 버튼 클릭시 '보임', '가림' 설정이 가능합니다.\n" +
                "\n" +
                "4. 항목을 좌우로 슬라이드 하시거나 휴지통 버튼을 누르시면 다음부터 해당 문장이 나오지 않습니다.\n" +
                "\n" +
                "5. 설정에서 글자 크기를 설정할 수 있습니다.(일반 설정 → 문제 글자 크기)\n" +
                "\n" +
                "6. 맨 아래 '위로가기' 버튼에서 회독 수가 표시됩니다.","vocalist_dial2");


        //테이블 생성
        String dropSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(excludeNum int not null);";
        // Creating the table when it is missing means a first launch yields an empty cursor
        // instead of a failing query.
        database.execSQL(dropSql);
        Cursor c = null;
        try{
            c = database.query(tableName, null, null, null, null, null, null);
            if(c != null){
                while(c.moveToNext()){
                    // Each row's value is read as a String whatever its column type, which lets it
                    // be compared with the JSON strings below.
                    int idx = c.getColumnIndex("excludeNum");
                    String number = c.getString(idx);
                    excludedNums.add(number);
                }
            }

        }finally {
            // The finally block closes the cursor even when reading a row throws.
            if(c != null){
                c.close();
            }
        }
        //제외되지 않은 문장을 items에 담기
        for(int i=0;i<AppState.wordList.length();i++){
            try {
                // The shared static currentObject is replaced on every pass and keeps the last
                // entry read once the loop ends.
                AppState.currentObject = AppState.wordList.getJSONObject(i);
                // Example: 200 entries with 12 matching exclusion keys give 188 items, and the
                // label reads "남음 : 188   제외 : 12".
                if(excludedNums.contains(AppState.currentObject.getString("mun").toString())){
                    excludedCount++;
                } else{
                    // All keys from "mun" to "hae15", including the grammar fields, must exist; a
                    // missing one makes getString throw, and the entry is then neither added nor
                    // counted.
                    items.add(new BookmarkRecord(AppState.currentObject.getString("mun").toString(),
                            AppState.currentObject.getString("han").toString(),
                            AppState.currentObject.getString("won").toString(),
                            AppState.currentObject.getString("byeon").toString(),
                            AppState.currentObject.getString("gram").toString(),
                            AppState.currentObject.getString("gram_key").toString(),
                            AppState.currentObject.getString("dan1").toString(),
                            AppState.currentObject.getString("hae1").toString(),
                            AppState.currentObject.getString("dan2").toString(),
                            AppState.currentObject.getString("hae2").toString(),
                            AppState.currentObject.getString("dan3").toString(),
                            AppState.currentObject.getString("hae3").toString(),
                            AppState.currentObject.getString("dan4").toString(),
                            AppState.currentObject.getString("hae4").toString(),
                            AppState.currentObject.getString("dan5").toString(),
                            AppState.currentObject.getString("hae5").toString(),
                            AppState.currentObject.getString("dan6").toString(),
                            AppState.currentObject.getString("hae6").toString(),
                            AppState.currentObject.getString("dan7").toString(),
                            AppState.currentObject.getString("hae7").toString(),
                            AppState.currentObject.getString("dan8").toString(),
                            AppState.currentObject.getString("hae8").toString(),
                            AppState.currentObject.getString("dan9").toString(),
                            AppState.currentObject.getString("hae9").toString(),
                            AppState.currentObject.getString("dan10").toString(),
                            AppState.currentObject.getString("hae10").toString(),
                            AppState.currentObject.getString("dan11").toString(),
                            AppState.currentObject.getString("hae11").toString(),
                            AppState.currentObject.getString("dan12").toString(),
                            AppState.currentObject.getString("hae12").toString(),
                            AppState.currentObject.getString("dan13").toString(),
                            AppState.currentObject.getString("hae13").toString(),
                            AppState.currentObject.getString("dan14").toString(),
                            AppState.currentObject.getString("hae14").toString(),
                            AppState.currentObject.getString("dan15").toString(),
                            AppState.currentObject.getString("hae15").toString()
                    ));
                }
            } catch (JSONException e) {
                // The failing entry is logged and skipped, and processing continues with the next
                // index.
                e.printStackTrace();
            }
        }
        final TextView tv_cnt = findViewById(R.id.cntDan);
        final TextView tv_meantrans = findViewById(R.id.tv_meantrans);
        final TextView tv_vocatrans = findViewById(R.id.tv_vocatrans);
        final TextView tv_gramtrans = findViewById(R.id.tv_gramtrans);
        final ImageView iv_vol = findViewById(R.id.img_vocalist_vol);
        ImageView iv_upup = findViewById(R.id.img_upup);
        recyclerView = findViewById(R.id.rv_vocalist);

        iv_upup.setOnClickListener(new ReadScrollTopListener(this));

        //태그 설정값 바로 적용되도록
        if(AppState.application.settings.prefs.getBoolean("noteread_meantrans", true)){
            editor = AppState.application.settings.prefs.edit();
            editor.putBoolean("noteread_meantrans", true);
            editor.apply();
            tv_meantrans.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
        } else{
            editor = AppState.application.settings.prefs.edit();
            editor.putBoolean("noteread_meantrans", false);
            editor.apply();
            tv_meantrans.setBackground(getDrawable(R.drawable.bg_btn_blue));
        }
        // The word toggle follows the same read, save and style steps as the meaning toggle.
        if(AppState.application.settings.prefs.getBoolean("noteread_vocatrans", true)){
            editor = AppState.application.settings.prefs.edit();
            editor.putBoolean("noteread_vocatrans", true);
            editor.apply();
            tv_vocatrans.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
        } else{
            editor = AppState.application.settings.prefs.edit();
            editor.putBoolean("noteread_vocatrans", false);
            editor.apply();
            tv_vocatrans.setBackground(getDrawable(R.drawable.bg_btn_blue));
        }
        // The grammar toggle exists only on this screen and is stored under its own
        // "noteread_gramtrans" key, with the same default of true.
        if(AppState.application.settings.prefs.getBoolean("noteread_gramtrans", true)){
            editor = AppState.application.settings.prefs.edit();
            editor.putBoolean("noteread_gramtrans", true);
            editor.apply();
            tv_gramtrans.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
        } else{
            editor = AppState.application.settings.prefs.edit();
            editor.putBoolean("noteread_gramtrans", false);
            editor.apply();
            tv_gramtrans.setBackground(getDrawable(R.drawable.bg_btn_blue));
        }
        // When "noteread_autoplay_vol" is true, which is the default, the volume-off icon is
        // loaded; otherwise the blue volume-up icon is loaded.
        if(AppState.application.settings.prefs.getBoolean("noteread_autoplay_vol", true)){
            Glide.with(this).load(R.drawable.ic_volume_off_black_24dp).into(iv_vol);
        } else{
            Glide.with(this).load(R.drawable.ic_volume_up_blue_24dp).into(iv_vol);
        }

        tv_cnt.setText("남음 : " + items.size() + "   제외 : " + excludedCount);
        // The counter is given as a copied int value; unlike the listening adapter, this one
        // receives no auto-play view and no second activity reference.
        NoteReadAdapter adapter = new NoteReadAdapter(this, recyclerView, tv_cnt, excludedCount, iv_vol, tv_meantrans, items, tv_vocatrans, tv_gramtrans);

        //리니어 모양 리니어레이아웃매니저
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1,false);

        // Orientation 1 is the vertical constant of LinearLayoutManager, and false keeps the items
        // in normal order.
        recyclerView.setLayoutManager(linearLayoutManager);
        // With the adapter attached, the list is scrolled to the index saved under "lastnoteread",
        // or to the top (0) when nothing is stored.
        recyclerView.setAdapter(adapter);

        //마지막위치로 recyclerView
        recyclerView.scrollToPosition(AppState.application.settings.prefs.getInt("lastnoteread", 0));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; this screen does not change
        // listenScreenClosed.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // The banner is paused whenever the activity leaves the foreground.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // The banner resumes when the activity returns to the foreground.
            adView.resume();
        }
    }
}
