/*
 * Builds a scrollable list of listening sentences for review. It opens the local elangDB.db
 * database and reads the exclusion table into excludedNums. It then walks AppState.dataArray and
 * keeps each entry whose "mun" value is not in that list, as a ListenBookmarkRecord. The filtered
 * items, the counter label, the toggle buttons and the volume icon go to NoteListenAdapter, and
 * the list is scrolled to the position stored under "lastnotelisten". The shared flag
 * AppState.application.listenScreenClosed is set false while the screen is created and true once
 * it is destroyed, and the banner view is paused, resumed and destroyed along with the activity.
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
import app.core.listener.ListenScrollTopListener;
import app.model.ListenBookmarkRecord;
import app.notelist.NoteListenAdapter;

import com.bumptech.glide.Glide;
import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Screen that lists the listening sentences which are not excluded, builds them from
 * AppState.dataArray and restores the last scroll position from preferences.
 */
public class ListenNoteActivity extends AppCompatActivity {

    public DialogHelper helper;
    public RecyclerView recyclerView;
    /**
     * Holds only the sentences not found in the exclusion table, in the same order as
     * AppState.dataArray.
     */
    public ArrayList<ListenBookmarkRecord> items = new ArrayList<ListenBookmarkRecord>();
    public SQLiteDatabase database;
    /**
     * Exclusion table for this screen in the shared database file; the reading screen uses
     * excludeNoteReadTable, so a sentence excluded here stays visible there.
     */
    public String tableName = "excludeNoteListenTable";
    /**
     * Exclusion keys as read from the table; they are compared as strings against each entry's
     * "mun" value, so an entry is hidden only when the two texts match exactly.
     */
    public ArrayList<String> excludedNums;
    /**
     * Number of dataArray entries skipped because they matched an exclusion; entries dropped by a
     * JSONException are counted neither here nor in items.
     */
    public int excludedCount;
    /**
     * Banner view whose pause, resume and destroy calls follow the activity lifecycle below.
     */
    public BannerAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences.Editor editor;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_listen);

        helper = new DialogHelper(this);
        helper.recordStat("NoteLis_","");
        // Cleared here and set back to true in onDestroy, so the shared flag is false from
        // creation until this screen is destroyed.
        app.core.AppState.application.listenScreenClosed = false;
        final AdView admobBanner = findViewById(R.id.admob_banner);
        adView = findViewById(R.id.adView_dialvoca);

        // Same database file as the reading note screen; openOrCreateDatabase creates the file on
        // first use.
        database = openOrCreateDatabase("elangDB.db", MODE_PRIVATE, null);

        excludedNums = new ArrayList<>();
        getString(R.string.kaad_webview);
        helper.hideAdViews(admobBanner, adView);
        helper.showTipDialog("1. 문장 전체를 책처럼 보면서 문장 듣기, 단어를 학습하는 기능입니다.\n2. 문장 길이 순서로 정렬 돼 있습니다.\n3. '뜻', '단어', 버튼 클릭시 '보임', '가림' 설정이 가능합니다.\n4. 문장부분 클릭시 가려진 뜻이 보여지며, 문장이 재생됩니다.\n5. 항목을 좌우로 슬라이드 하시거나 휴지통 버튼을 누르시면 다음부터 해당 문장이 나오지 않습니다.\n6. 설정에서 글자 크기를 설정할 수 있습니다.(일반 설정 → 문제 글자 크기)\n7. 맨 아래 '위로가기' 버튼에서 회독 수가 표시됩니다.\n8. 자동 재생 기능 처음 시작 위치는 맞지 않을 수 있습니다.","vocalist_dial2");



        //테이블 생성
        String dropSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(excludeNum int not null);";
        // Creating the table when it is absent lets the query below run on a first launch, when
        // nothing has been excluded yet and the cursor is simply empty.
        database.execSQL(dropSql);
        Cursor c = null;

        try{
            c = database.query(tableName, null, null, null, null, null, null);
            if(c != null){
                while(c.moveToNext()){
                    // The stored value is read as a String whatever its column type, so it can be
                    // matched directly against the JSON string values below.
                    int idx = c.getColumnIndex("excludeNum");
                    String number = c.getString(idx);
                    excludedNums.add(number);
                }
            }

        }finally {
            // Closing in finally releases the cursor even if reading a row throws.
            if(c != null){
                c.close();
            }
        }
        //제외되지 않은 문장을 items에 담기
        for(int i=0;i<app.core.AppState.dataArray.length();i++){
            try {
                // currentObject is a shared static that is overwritten on every pass; after the
                // loop it holds the last entry that was read.
                app.core.AppState.currentObject = app.core.AppState.dataArray.getJSONObject(i);
                // Example: with 120 entries, 5 of whose "mun" values appear in excludedNums, the
                // counter label later reads "남음 : 115   제외 : 5".
                if(excludedNums.contains(app.core.AppState.currentObject.getString("mun"))){
                    excludedCount++;
                } else{
                    // Every key from "mun" through "hae15" must be present, because getString
                    // throws JSONException for a missing key and that skips this entry entirely.
                    items.add(new ListenBookmarkRecord(app.core.AppState.currentObject.getString("mun"),
                            app.core.AppState.currentObject.getString("han"),
                            app.core.AppState.currentObject.getString("file_num"),
                            app.core.AppState.currentObject.getString("mun_no"),
                            app.core.AppState.currentObject.getString("dialog_no"),
                            app.core.AppState.currentObject.getString("dan1"),
                            app.core.AppState.currentObject.getString("hae1"),
                            app.core.AppState.currentObject.getString("dan2"),
                            app.core.AppState.currentObject.getString("hae2"),
                            app.core.AppState.currentObject.getString("dan3"),
                            app.core.AppState.currentObject.getString("hae3"),
                            app.core.AppState.currentObject.getString("dan4"),
                            app.core.AppState.currentObject.getString("hae4"),
                            app.core.AppState.currentObject.getString("dan5"),
                            app.core.AppState.currentObject.getString("hae5"),
                            app.core.AppState.currentObject.getString("dan6"),
                            app.core.AppState.currentObject.getString("hae6"),
                            app.core.AppState.currentObject.getString("dan7"),
                            app.core.AppState.currentObject.getString("hae7"),
                            app.core.AppState.currentObject.getString("dan8"),
                            app.core.AppState.currentObject.getString("hae8"),
                            app.core.AppState.currentObject.getString("dan9"),
                            app.core.AppState.currentObject.getString("hae9"),
                            app.core.AppState.currentObject.getString("dan10"),
                            app.core.AppState.currentObject.getString("hae10"),
                            app.core.AppState.currentObject.getString("dan11"),
                            app.core.AppState.currentObject.getString("hae11"),
                            app.core.AppState.currentObject.getString("dan12"),
                            app.core.AppState.currentObject.getString("hae12"),
                            app.core.AppState.currentObject.getString("dan13"),
                            app.core.AppState.currentObject.getString("hae13"),
                            app.core.AppState.currentObject.getString("dan14"),
                            app.core.AppState.currentObject.getString("hae14"),
                            app.core.AppState.currentObject.getString("dan15"),
                            app.core.AppState.currentObject.getString("hae15")
                    ));
                }
            } catch (JSONException e) {
                // A malformed entry is logged and left out, and the loop goes on with the next
                // index.
                e.printStackTrace();
            }
        }

        final TextView tv_cnt = findViewById(R.id.cntDan);
        final TextView tv_meantrans = findViewById(R.id.tv_meantrans);
        final TextView tv_vocatrans = findViewById(R.id.tv_vocatrans);
        final TextView tv_autoplay = findViewById(R.id.tv_autoplay);
        final ImageView iv_vol = findViewById(R.id.img_vocalist_vol);
        ImageView iv_upup = findViewById(R.id.img_upup);
        recyclerView = findViewById(R.id.rv_vocalist);

        iv_upup.setOnClickListener(new ListenScrollTopListener(this));

        //태그 설정값 바로 적용되도록
        if(app.core.AppState.application.settings.prefs.getBoolean("notelisten_meantrans", true)){
            editor = app.core.AppState.application.settings.prefs.edit();
            editor.putBoolean("notelisten_meantrans", true);
            editor.apply();
            tv_meantrans.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
        } else{
            editor = app.core.AppState.application.settings.prefs.edit();
            editor.putBoolean("notelisten_meantrans", false);
            editor.apply();
            tv_meantrans.setBackground(getDrawable(R.drawable.bg_btn_blue));
        }
        // Same pattern for the word toggle: an absent key becomes true and is saved.
        if(app.core.AppState.application.settings.prefs.getBoolean("notelisten_vocatrans", true)){
            editor = app.core.AppState.application.settings.prefs.edit();
            editor.putBoolean("notelisten_vocatrans", true);
            editor.apply();
            tv_vocatrans.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
        } else{
            editor = app.core.AppState.application.settings.prefs.edit();
            editor.putBoolean("notelisten_vocatrans", false);
            editor.apply();
            tv_vocatrans.setBackground(getDrawable(R.drawable.bg_btn_blue));
        }
        // Auto-play always starts with the blue background, whatever is stored.
        tv_autoplay.setBackground(getDrawable(R.drawable.bg_btn_blue));
        // When "notelisten_autoplay_vol" is true, which is the default, the volume-off icon is
        // shown; otherwise the blue volume-up icon is shown.
        if(app.core.AppState.application.settings.prefs.getBoolean("notelisten_autoplay_vol", true)){
            Glide.with(this).load(R.drawable.ic_volume_off_black_24dp).into(iv_vol);
        } else{
            Glide.with(this).load(R.drawable.ic_volume_up_blue_24dp).into(iv_vol);
        }

        tv_cnt.setText("남음 : " + items.size() + "   제외 : " + excludedCount);
        // excludedCount is passed as an int value, so the adapter gets its own copy, and later
        // changes made there do not update this field.
        NoteListenAdapter adapter = new NoteListenAdapter(this, recyclerView, tv_cnt, excludedCount, iv_vol, tv_meantrans, items, tv_vocatrans, this, tv_autoplay);

        //리니어 모양 리니어레이아웃매니저
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1,false);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // item order.
        recyclerView.setLayoutManager(linearLayoutManager);
        // After the adapter is attached, the list is scrolled to the index saved under
        // "lastnotelisten", or to the top (0) when none is stored.
        recyclerView.setAdapter(adapter);

        //마지막위치로 recyclerView
        recyclerView.scrollToPosition(app.core.AppState.application.settings.prefs.getInt("lastnotelisten", 0));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the listening screen as closed in the shared application state.
        app.core.AppState.application.listenScreenClosed = true;
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // The banner is paused while the activity is not in the foreground.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // The banner resumes once the activity is back in the foreground.
            adView.resume();
        }
    }
}
