/*
 * Shows the selected word set as a vertical scrolling list, minus words stored in the shared
 * exclude table. onCreate shows the ad and tip dialog and then calls loadVocaList, which loads the
 * JSON set, splits it into kept words and an excluded count, and hands both lists to the adapter
 * together with the counter and control views. The last read position saved for the current mode
 * is restored by scrolling to it. vocaListClosed is false while the screen exists and set true in
 * onDestroy.
 */
package com.syrovia.reading_project;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.util.StringUtils;
import com.bumptech.glide.Glide;
import app.notelist.VocaListAdapter;
import app.core.VocaListBackClickListener;
import app.core.AppState;
import app.core.DialogHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VocaListActivity extends AppCompatActivity {

    public ArrayList<String> words, meanings, excludeList;
    /**
     * Static, so the last loaded set stays reachable from other code after this activity ends.
     */
    public static JSONArray vocaArray;
    public RecyclerView wordList;
    public DialogHelper dialogHelper;

    public int excludeCount;
    public SQLiteDatabase db;
    public String excludeVocaTableName = "excludeVocaListTable";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voca_list);

        // Keeps the display on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A NullPointerException anywhere in setup, loadVocaList included, is caught below and
        // closes the screen.
        try {

            if (AppState.application.adDisplay != null) {
                AppState.application.adDisplay.show();
            }
            dialogHelper = new DialogHelper(this);

            dialogHelper.recordStat("VoList_", ""+ AppState.application.vocaListMode);
            // Cleared here and set again in onDestroy, marking whether this screen is open.
            AppState.application.vocaListClosed = false;

            db = openOrCreateDatabase("elangDB.db", MODE_PRIVATE, null);
            excludeList = new ArrayList<>();

            dialogHelper.showTipDialog("1. 단어장 전체를 책처럼 보면서 아는 단어는 제거하며 반복적으로 회독 학습하는 기능입니다." +
                            "\n\n2. 자동 넘김 기능을 이용해 편하게 학습하세요~!" +
                            "\n\n3. '뜻' 버튼 클릭시 뜻이 가려지며 항목을 클릭하시면 뜻이 표시됩니다." +
                            "\n\n4. 단어/뜻 부분을 길게 누르시면 암기장에 추가/삭제됩니다, 클릭시 음성 재생됩니다." +
                            "\n\n5. 항목을 좌우로 슬라이드 하시거나 휴지통 버튼을 누르시면 다음부터 해당 단어가 나오지 않습니다.\n" +
                            "※제외한 단어는 다른 단어장에서 학습하더라도 적용됩니다.\n\n" +
                            "6. 설정에서 글자 크기와 뜻 음성 여부를 설정하실 수 있습니다.\n\n" +
                            "7. 맨 아래 '위로가기' 버튼에서 회독 수가 표시됩니다.",
                    "vocalist_dial2");

            loadVocaList();

        } catch (NullPointerException npe) {
            // Records an error stat, shows a short error toast and finishes the activity.
            dialogHelper.recordStat("오류오류4_", "");
            Toast.makeText(this, "오류가 있습니다. 나중에 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.application.vocaListClosed = true;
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
     * Builds the list for the current vocaListMode and attaches it. excludeList and excludeCount
     * are not cleared here, so each call adds on to what earlier calls gathered; it expects db,
     * excludeList and dialogHelper set by onCreate.
     */
    public void loadVocaList() {
        try {
            // Modes 0 to 12 each pick an asset folder holding "voca.json".
            int position = AppState.application.vocaListMode;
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
            // Falls back to the first word set if the selection throws NullPointerException.
            vocaArray = dialogHelper.readJsonAssetSafe("voca_cho", "voca.json");
        }
        // Same exclude table and database file as the image screen, so excluding a word here hides
        // it there too.
        db.execSQL(StringUtils.newBuilder("CREATE TABLE IF NOT EXISTS ").append(excludeVocaTableName).append("(excludeNum int not null);").toString());
        Cursor cursor = null;
        try {
            // All rows are read; each excludeNum is kept as a string and matched against word
            // text.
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

        // words and meanings are parallel: index i in each belongs to the same entry.
        words = new ArrayList<>();
        meanings = new ArrayList<>();

        for (int i = 0; i < vocaArray.length(); i++) {
            try {
                AppState.currentVoca = vocaArray.getJSONObject(i);

                // Matches only raise the excluded count; for example 100 entries with 7 matches
                // leave 93 words in the list.
                if (excludeList.contains(AppState.currentVoca.getString("dan"))) excludeCount++;
                else {
                    words.add(AppState.currentVoca.getString("dan"));
                    meanings.add(AppState.currentVoca.getString("hae"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        TextView cntDan = (TextView) findViewById(R.id.cntDan);
        TextView autoPlayTv = (TextView) findViewById(R.id.tv_autoplay);
        TextView meanTransBtn = (TextView) findViewById(R.id.tv_meantrans);
        ImageView volBtn = (ImageView) findViewById(R.id.img_vocalist_vol);
        ImageView backBtn = (ImageView) findViewById(R.id.img_upup);
        wordList = (RecyclerView) findViewById(R.id.rv_vocalist);

        backBtn.setOnClickListener(new VocaListBackClickListener(this));

        // With the preference on, the default, the button shows only blanks; otherwise it shows a
        // one-character label.
        meanTransBtn.setText(AppState.application.settings.prefs.getBoolean("vocalist_meantrans", true) ?
                "   "
                : "\uB73B");
        // Preference on, the default, shows the volume-off icon; off shows the volume-up icon.
        if (AppState.application.settings.prefs.getBoolean("vocalist_autoplay_vol", true)) {
            Glide.with(this).load(R.drawable.ic_volume_off_black_24dp).into(volBtn);
        } else Glide.with(this).load(R.drawable.ic_volume_up_blue_24dp).into(volBtn);
        // Counter text is remaining words then excluded words, e.g. "남음 : 93   제외 : 7"; the
        // adapter gets the same view and count.
        StringBuilder sb = new StringBuilder();
        sb.append("남음 : ").append(words.size());
        sb.append("   제외 : ").append(excludeCount);
        cntDan.setText(sb.toString());
        VocaListAdapter adapter = new VocaListAdapter(this, words, meanings, wordList, cntDan, excludeCount, autoPlayTv, volBtn, meanTransBtn);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        wordList.setLayoutManager(manager);
        wordList.setAdapter(adapter);
        // The saved position key is "lastvoca" plus the mode number, e.g. "lastvoca4" for mode 4,
        // so each word set keeps its own place.
        int lastvocaReadPosition = AppState.application.settings.getInt(StringUtils.newBuilder("lastvoca").append(AppState.application.vocaListMode).toString());
        wordList.scrollToPosition(lastvocaReadPosition);
    }

}
