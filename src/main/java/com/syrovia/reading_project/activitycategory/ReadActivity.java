/*
 * Steps through reading records built from AppState.wordList, one at a time, at the shared
 * position AppState.currentIndex. Each record first shows its mun with an answer button; click_O
 * then reveals a panel with up to 15 word buttons, the bookmark star, the grammar and memo text
 * and a highlighted sentence. Word buttons add rows to and remove rows from the Voca table, the
 * star works on star_read, and nextSentence skips every index listed in the readExclude1 table.
 * onCreate must fill records1, open db, load excludeNums and look up the views before any other
 * method here runs, and click_O must replace test before setupWordButtons reads it. The position
 * is saved to preferences under "read" on pause and destroy, and onCreate reads it back from
 * there.
 */
package com.syrovia.reading_project.activitycategory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppState;
import app.core.DialogHelper;
import app.audio.AppSettings;
import app.audio.SpeechHelper;
import app.reading.databinding.ReadBinding;
import app.handler.ReadBookmarkLongClickListener;
import app.handler.ReadBookmarkToggleClickListener;
import app.handler.ReadClickC11;
import app.handler.ReadClickC2;
import app.handler.ReadClickO;
import app.handler.ReadClickQ;
import app.handler.ReadClickU;
import app.handler.ReadExcludeClick;
import app.handler.ReadHighlightLongClick;
import app.handler.ReadItemLongClickA;
import app.handler.ReadItemLongClickListener1;
import app.handler.ReadItemLongClickListener2;
import app.handler.ReadItemLongClickListener3;
import app.handler.ReadItemLongClickListener4;
import app.handler.ReadItemLongClickM;
import app.handler.ReadItemLongClickS;
import app.handler.ReadItemLongClickW;
import app.handler.ReadLongClickC;
import app.handler.ReadLongClickG;
import app.handler.ReadLongClickI;
import app.handler.ReadLongClickQ;
import app.handler.ReadMemoLongClickListener;
import app.handler.ReadNewSessionClickListener;
import app.handler.ReadNextClickListener;
import app.handler.ReadNextWordClick;
import app.handler.ReadNoteLongClickListener;
import app.handler.ReadPlayClickListener;
import app.handler.ReadSaveClick;
import app.handler.ReadScrollToTopTask;
import app.handler.ReadSearchClickListener;
import app.handler.ReadSectionClick1;
import app.handler.ReadSectionClick10;
import app.handler.ReadSectionClick8;
import app.handler.ReadSectionClickListener12;
import app.handler.ReadSectionClickListener13;
import app.handler.ReadSectionSixClick;
import app.handler.ReadSectionZeroClick;
import app.handler.ReadSpeakClick;
import app.handler.ReadStopClick;
import app.handler.ReadStopPlayClick;
import app.handler.ReadTrackClickListener;
import app.handler.RewardToggleClickListener;
import app.model.BookmarkRecord;

import app.util.StringUtils;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ReadActivity extends AppCompatActivity {
    /**
     * Toggles the soft keyboard in onCreate, nextSentence and toggleHandler, and hides it from
     * memoEdit when the answer is revealed.
     */
    public InputMethodManager imm;
    /**
     * onCreate adds this activity here; the list is also exposed as bookmarkList.
     */
    public List<ReadActivity> myActivityList = new ArrayList<>();
    public int p = 0;
    public AppSettings settings;
    /**
     * One flag per word button, true while that slot's word is in Voca. click_O replaces it with a
     * fresh array of 15 before setupWordButtons, which indexes it 0 to 14 without a null check.
     */
    public boolean[] test;
    public SpeechHelper speechHelper;
    public ReadBinding binding;
    /**
     * Created in onCreate by helper.createSpeechInput and tied to memoEdit.
     */
    public SpeechHelper speech;
    /**
     * Both banner fields are looked up in onCreate and handed to helper.destroyAdView in
     * onDestroy.
     */
    public BannerAdView bannerAdView;
    public BannerAdView adView;
    /**
     * Opened in onCreate and used for three tables: Voca, star_read and readExclude1.
     */
    public SQLiteDatabase db;
    /**
     * Looked up again each time setupBookmark runs.
     */
    public ImageView star;
    public EditText dictEdit;
    public TextView haeView, memoView;
    public TextView munView;
    public TextView gramView;
    public TextView gramText;
    /**
     * Mode passed to openOrCreateDatabase; 0 is Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout gramLayout;
    public Button bottom_btn_exclude, bottom_btn_move, bottom_btn_re;
    /**
     * The current record's han split on single spaces, so "a b  c" gives ["a", "b", "", "c"]. Set
     * in onCreate and on every nextSentence.
     */
    public String[] rowData;
    public FrameLayout fl_adplaceholder;

    public DialogHelper helper;
    /**
     * onCreate fills all 15 slots; slot i shows dan(i+1) and hae(i+1) of the current record.
     */
    public TextView[] vocaBtn = new TextView[15];

    public String dbName = "elangDB.db";
    /**
     * Word table with columns dan and mean; toggleWord inserts and deletes here, and restoreSolved
     * reads from it.
     */
    public String tableName = "Voca";
    /**
     * Bookmarked records, looked up by their mun text.
     */
    public String tableName2 = "star_read";

    /**
     * One record per wordList entry that parsed, in order; AppState.currentIndex indexes into it.
     */
    public ArrayList<BookmarkRecord> records1 = new ArrayList<>();

    /**
     * excludeNum values read back as strings; nextSentence compares them with the index written as
     * a decimal string.
     */
    public ArrayList<String> excludeNums = new ArrayList<>();

    // Excludetable관련
    public String table1;

    // The names the listeners in app.handler use for the list, the word buttons, the activity list
    // and the bookmark table above. Each stands for the same object, which is never replaced.
    public final ArrayList<BookmarkRecord> items = records1, records = records1;
    public final TextView[] views = vocaBtn, meaningViews = vocaBtn, sectionViews = vocaBtn, labels = vocaBtn;
    public final List<ReadActivity> bookmarkList = myActivityList;
    public final String bookmarkTableName = tableName2;
    // The dictionary's voice input that ReadNewSessionClickListener keeps.
    public SpeechHelper voiceInput;

    /** The word buttons' name for toggleWord. */
    public void toggleVocab(int idx, TextView btn, String word, String mean) {
        toggleWord(idx, btn, word, mean);
    }

    /**
     * Called when the move dialog closes. ReadSaveClick put the current index in
     * AppState.questionIndex; Ok leaves there the chosen number less two, or one less than before
     * on a bad entry, and Cancel leaves it as it was. nextSentence moves on by one from there.
     */
    public void onMoveDialogDismissed() {
        AppState.currentIndex = AppState.questionIndex;
        // AppState.currentIndex has to be copied first, because nextSentence reads and advances
        // currentIndex, not questionIndex.
        nextSentence();
    }

// 기존에 제외한 num을 excludeNums에 넣는 작업
    public void readExclude1() {
        // Appends every row's excludeNum to excludeNums without clearing the list first, so a
        // second call adds each value again. Duplicates only lengthen the scan in nextSentence.
        Cursor cursor = null;
        try {
            cursor = db.query(table1, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String excludeNum = cursor.getString(cursor
                            .getColumnIndex("excludeNum"));

                    excludeNums.add(excludeNum);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Checks whether the current record's mun is in star_read, sets the star icon to match, and
     * writes the opposite into arg[0]: false when bookmarked, true when not. The same one-element
     * array goes to ReadBookmarkToggleClickListener, so the listener and this method share that
     * flag. Any exception in the lookup is swallowed and leaves isExist false, so the star then
     * shows as off.
     */
    public final void setupBookmark(boolean[] arg) {
        boolean isExist = false;
        star = findViewById(R.id.bookmark);

        try {
            // mun is bound through the ? placeholder rather than spliced into the SQL, so quotes
            // in the sentence do not change the query.
            Cursor c = db.rawQuery("SELECT mun FROM " + tableName2 + " WHERE mun=?", new String[]{records1.get(AppState.currentIndex).mun});
            if (c != null && c.getCount() > 0)
                isExist = true;
            else
                isExist = false;
        } catch (Exception ex){
        }

        if (isExist) { // 데이터베이스 존재
            star.setImageResource(R.drawable.ic_bookmark);
            arg[0] = false;
        } else {
            star.setImageResource(R.drawable.ic_bookmark_off);
            arg[0] = true;
        }

        star.setOnClickListener(new ReadBookmarkToggleClickListener(this, arg));
    }

    /**
     * Flips slot idx. When the slot is off, it adds one to solvedCount, marks the button and
     * inserts (word, mean) into Voca only if no row has that dan yet, so repeated toggles never
     * duplicate a word. When the slot is on, it subtracts one, restores the blue background and
     * deletes rows by dan. Example: toggling slots 0, 1 and then 0 again leaves solvedCount at 1
     * and only slot 1's word in Voca.
     */
    public final void toggleWord(int idx, TextView btn, String word, String mean) {
        if (!test[idx]) {
            AppState.solvedCount++;
            btn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_vocabtn_click));
            test[idx] = true;

            String query2 = "SELECT dan FROM " + tableName + " WHERE dan=?";

            Cursor cursor = db.rawQuery(query2, new String[]{word});
            // A null cursor skips the insert as well as a non-empty one does.
            if (cursor != null && cursor.getCount() <= 0) {
                String query3 = "INSERT INTO " + tableName
                        + "(dan, mean) VALUES(?, ?);";
                db.execSQL(query3, new Object[]{word, mean});
            }

        } else {
            AppState.solvedCount--;
            btn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
            test[idx] = false;
            // The delete matches on dan only, so it removes the word's row even if another slot
            // shows the same word.
            String query2 = "DELETE FROM " + tableName + " WHERE dan=?";
            db.execSQL(query2, new String[]{word});
        }
    }

    /**
     * Reveal handler. It acts only while tabsReady is true and clears that flag at once, so
     * further taps do nothing until nextSentence or onCreate sets it again. It gives test fresh
     * flags, builds the word panel, wires the three bottom buttons, then hides readLayout, shows
     * scrollView and scrolls it to the top.
     */
    public void click_O(View v) {
        AppState.application.doNothing();
        if (AppState.application.tabsReady) {
            imm.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(), 0);
            AppState.application.tabsReady = false;
            test = new boolean[15];
            setupWordButtons();
            // The tip shows while the "Dial_bottom" preference is true (true when unset); the same
            // key is passed to showTipDialog.
            if (settings.prefs.getBoolean("Dial_bottom",
                    true)) {
                helper.showTipDialog("단어를 클릭하시면 암기장에 추가되며, 길게 누르시면 사전 검색으로 이어집니다.\n\n'이 문제 다시 안보기'를 누르시면 다음 회독시 이 문제가 다시 나오지 않습니다.\n'다음 문제'를 누르시면 다음 회독시 이 문제가 다시 나옵니다.\n\n☆을 누르시면 문제가 북마크되며 북마크 학습 페이지에서 별도로 학습하실 수 있습니다.", "Dial_bottom");
            }
            bottom_btn_move.setOnClickListener(new ReadSaveClick(this));
            bottom_btn_exclude.setOnClickListener(new ReadExcludeClick(this));
            bottom_btn_re.setOnClickListener(new ReadStopPlayClick(this));
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.readLayout.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Waits for MainActivity.permissionGranted by re-posting message 0 every 100 ms. Once the flag
     * is set, it clears the flag and toggles the keyboard. removeMessages first drops any queued
     * repeat, so one polling chain at most stays pending. On any exception it clears the flag and
     * toggles the keyboard anyway. The no-argument Handler binds to the looper of the thread that
     * constructs the activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler toggleHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                toggleHandler.removeMessages(0);
                MainActivity app = AppState.application;
                if (app.permissionGranted) {
                    app.permissionGranted = false;
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                            InputMethodManager.SHOW_IMPLICIT);
                } else {
                    toggleHandler.sendEmptyMessageDelayed(0, 100);
                }
            } catch (Exception e) {
                AppState.application.permissionGranted = false;
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                        InputMethodManager.SHOW_IMPLICIT);
            }
        }
    };

    /**
     * Scans every Voca row. For each whose dan equals word, it paints argView as clicked and sets
     * test[argNum]. It never clears anything, which is why setupWordButtons resets all flags and
     * backgrounds first. This is one full table scan per visible button, so up to 15 scans per
     * reveal.
     */
    public void restoreSolved(int argNum, TextView argView, String word) {
        Cursor cursor = null;

        try {
            cursor = db.query(tableName, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String sDan = cursor.getString(cursor
                            .getColumnIndex("dan"));
                    if (sDan.equals(word)) {
                        argView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_vocabtn_click));
                        test[argNum] = true;
                    }
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * When ads are shown and tabManager.checkNetwork() fails, nothing changes at all. Otherwise it
     * resets the per-question state, clears memoEdit and sentenceText, re-arms click_O through
     * tabsReady, and advances currentIndex past any exclusions. It wraps the index to 0 past the
     * last record, then shows the new mun and counter in readLayout.
     */
    public void nextSentence() { // 문제 다시 착수하는 단계
        if (!AppState.adRemoved
                && !AppState.application.tabManager.checkNetwork()) {
        } else {
            AppState.solvedCount = 0;
            AppState.application.tabsReady = true;
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                    InputMethodManager.SHOW_IMPLICIT);

            binding.memoEdit.setText("");


            binding.sentenceText.setVisibility(View.GONE);
            binding.sentenceText.setText("");
            p = 0;

            // The index advances before the exclusion scan, so the scan checks the candidate, not
            // the record just shown.
            AppState.currentIndex++;

            // Exclusions are compared as strings against "" + currentIndex. Each match moves the
            // index on by one and the list is walked again, so a run of excluded sentences is
            // skipped in any stored order.
            for (int m = 0; m < excludeNums.size(); m++) {
                // Example: currentIndex 5 becomes 6, with excludeNums ["7", "6"]. "6" matches at
                // m=1, the index becomes 7 and the scan restarts; "7" then matches at m=0, the
                // index becomes 8, and a full pass finds no more matches.
                if (excludeNums.get(m).equals("" +  AppState.currentIndex)) {
                    AppState.currentIndex++;
                    m = -1;
                }
            }

            // An index of 0 reached by wrapping is shown without checking excludeNums.
            if (AppState.currentIndex >= records1.size()) {
                AppState.currentIndex = 0;
                binding.haeText.setText(records1.get(0).mun);
                // The counter is one-based: index 4 of 20 records reads "(5 / 20)".
                binding.excludeButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + records1.size() + ")");
                binding.scrollView.setVisibility(View.GONE);
                binding.readLayout.setVisibility(View.VISIBLE);
                rowData = records1.get(AppState.currentIndex).han.split(" ");
            } else {
                rowData = records1.get(AppState.currentIndex).han.split(" ");
                binding.haeText.setText(records1.get(AppState.currentIndex).mun);
                binding.excludeButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + records1.size() + ")");
                binding.scrollView.setVisibility(View.GONE);
                binding.readLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On an Enter key-down, empty text shows a toast; any other text is searched through
     * StringUtils.searchWord and then cleared. It returns false in every case, so the EditText's
     * own key handling still runs. Each call replaces the previously set key listener.
     */
    public void setupDictKeyListener() {
        dictEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER:
                            if (dictEdit.getText().toString().equals("")) {
                                Toast.makeText(ReadActivity.this, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
                            } else {
                                StringUtils.searchWord(dictEdit, helper);
                                dictEdit.setText("");
                            }
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Needs test to hold 15 flags and vocaBtn to be filled. It hides and resets all 15 buttons,
     * then shows slots in order dan1 to dan15 until the first whose value is the string "null".
     * The thrown NullPointerException jumps to the catch, so every later slot stays hidden even if
     * it has a word; for example, dan1 to dan3 set and dan4 "null" shows three buttons. Each shown
     * slot is restored from Voca and gets its own click and long-click listeners, then the han,
     * sentence, grammar and memo panels are filled.
     */
    public void setupWordButtons() {
        // A new one-element flag per reveal, shared by setupBookmark and the star's click
        // listener.
        boolean[] dicE = {true};

        setupDictKeyListener();

        ImageView imgVoiceInput = findViewById(R.id.bottom_dict_voice);
        imgVoiceInput.setOnClickListener(new ReadNewSessionClickListener(this));

        Button btnDict = findViewById(R.id.bottom_dict_btn);
        btnDict.setOnClickListener(new ReadSearchClickListener(this));

        setupBookmark(dicE);

        for (int i = 0; i < 15; i++) {
            vocaBtn[i].setVisibility(View.GONE);
            vocaBtn[i].setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
            test[i] = false;
        }
        try {
            // A dan that is a Java null instead of the text "null" also throws
            // NullPointerException on equals and ends the list the same way.
            if (records1.get(AppState.currentIndex).dan1.equals("null")) {
                throw new NullPointerException();
            } else {
                vocaBtn[0].setVisibility(View.VISIBLE);
                vocaBtn[0].setText(records1.get(AppState.currentIndex).dan1 + " : " + records1.get(AppState.currentIndex).hae1);
                restoreSolved(0, vocaBtn[0], records1.get(AppState.currentIndex).dan1);

                vocaBtn[0].setOnLongClickListener(new ReadNoteLongClickListener(this));

                vocaBtn[0].setOnClickListener(new ReadSectionZeroClick(this));

                if (records1.get(AppState.currentIndex).dan2.equals("null")) {
                    throw new NullPointerException();
                } else {
                    vocaBtn[1].setVisibility(View.VISIBLE);
                    vocaBtn[1].setText(records1.get(AppState.currentIndex).dan2 + " : " + records1.get(AppState.currentIndex).hae2);
                    restoreSolved(1, vocaBtn[1], records1.get(AppState.currentIndex).dan2);

                    vocaBtn[1].setOnLongClickListener(new ReadBookmarkLongClickListener(this));
                    vocaBtn[1].setOnClickListener(new ReadSectionClick1(this));

                    if (records1.get(AppState.currentIndex).dan3.equals("null")) {
                        throw new NullPointerException();
                    } else {
                        vocaBtn[2].setVisibility(View.VISIBLE);
                        vocaBtn[2].setText(records1.get(AppState.currentIndex).dan3 + " : " + records1.get(AppState.currentIndex).hae3);
                        restoreSolved(2, vocaBtn[2], records1.get(AppState.currentIndex).dan3);

                        vocaBtn[2].setOnLongClickListener(new ReadItemLongClickListener4(this));
                        vocaBtn[2].setOnClickListener(new ReadClickC2(this));

                        if (records1.get(AppState.currentIndex).dan4.equals("null")) {
                            throw new NullPointerException();
                        } else {
                            vocaBtn[3].setVisibility(View.VISIBLE);
                            vocaBtn[3].setText(records1.get(AppState.currentIndex).dan4 + " : " + records1.get(AppState.currentIndex).hae4);
                            restoreSolved(3, vocaBtn[3], records1.get(AppState.currentIndex).dan4);

                            vocaBtn[3].setOnLongClickListener(new ReadItemLongClickM(this));
                            vocaBtn[3].setOnClickListener(new ReadTrackClickListener(this));

                            if (records1.get(AppState.currentIndex).dan5.equals("null")) {
                                throw new NullPointerException();
                            } else {
                                vocaBtn[4].setVisibility(View.VISIBLE);
                                vocaBtn[4].setText(records1.get(AppState.currentIndex).dan5 + " : " + records1.get(AppState.currentIndex).hae5);
                                restoreSolved(4, vocaBtn[4], records1.get(AppState.currentIndex).dan5);

                                vocaBtn[4].setOnLongClickListener(new ReadItemLongClickListener3(this));
                                vocaBtn[4].setOnClickListener(new ReadClickO(this));

                                if (records1.get(AppState.currentIndex).dan6.equals("null")) {
                                    throw new NullPointerException();
                                } else {
                                    vocaBtn[5].setVisibility(View.VISIBLE);
                                    vocaBtn[5].setText(records1.get(AppState.currentIndex).dan6 + " : " + records1.get(AppState.currentIndex).hae6);
                                    restoreSolved(5, vocaBtn[5], records1.get(AppState.currentIndex).dan6);

                                    vocaBtn[5].setOnLongClickListener(new ReadLongClickQ(this));
                                    vocaBtn[5].setOnClickListener(new ReadClickQ(this));

                                    if (records1.get(AppState.currentIndex).dan7.equals("null")) {
                                        throw new NullPointerException();
                                    } else {
                                        vocaBtn[6].setVisibility(View.VISIBLE);
                                        vocaBtn[6].setText(records1.get(AppState.currentIndex).dan7 + " : " + records1.get(AppState.currentIndex).hae7);
                                        restoreSolved(6, vocaBtn[6], records1.get(AppState.currentIndex).dan7);

                                        vocaBtn[6].setOnLongClickListener(new ReadItemLongClickS(this));
                                        vocaBtn[6].setOnClickListener(new ReadSectionSixClick(this));
                                        if (records1.get(AppState.currentIndex).dan8.equals("null")) {
                                            throw new NullPointerException();
                                        } else {
                                            vocaBtn[7].setVisibility(View.VISIBLE);
                                            vocaBtn[7].setText(records1.get(AppState.currentIndex).dan8 + " : " + records1.get(AppState.currentIndex).hae8);
                                            restoreSolved(7, vocaBtn[7], records1.get(AppState.currentIndex).dan8);

                                            vocaBtn[7].setOnLongClickListener(new ReadItemLongClickListener1(this));
                                            vocaBtn[7].setOnClickListener(new ReadClickU(this));

                                            if (records1.get(AppState.currentIndex).dan9.equals("null")) {
                                                throw new NullPointerException();
                                            } else {
                                                vocaBtn[8].setVisibility(View.VISIBLE);
                                                vocaBtn[8].setText(records1.get(AppState.currentIndex).dan9 + " : " + records1.get(AppState.currentIndex).hae9);

                                                restoreSolved(8, vocaBtn[8], records1.get(AppState.currentIndex).dan9);

                                                vocaBtn[8].setOnLongClickListener(new ReadItemLongClickW(this));
                                                vocaBtn[8].setOnClickListener(new ReadSectionClick8(this));

                                                if (records1.get(AppState.currentIndex).dan10.equals("null")) {
                                                    throw new NullPointerException();
                                                } else {
                                                    vocaBtn[9].setVisibility(View.VISIBLE);
                                                    vocaBtn[9].setText(records1.get(AppState.currentIndex).dan10 + " : " + records1.get(AppState.currentIndex).hae10);
                                                    restoreSolved(9, vocaBtn[9], records1.get(AppState.currentIndex).dan10);

                                                    vocaBtn[9].setOnLongClickListener(new ReadItemLongClickListener2(this));
                                                    vocaBtn[9].setOnClickListener(new ReadPlayClickListener(this));

                                                    if (records1.get(AppState.currentIndex).dan11.equals("null")) {
                                                        throw new NullPointerException();
                                                    } else {
                                                        vocaBtn[10].setVisibility(View.VISIBLE);
                                                        vocaBtn[10].setText(records1.get(AppState.currentIndex).dan11 + " : " + records1.get(AppState.currentIndex).hae11);
                                                        restoreSolved(10, vocaBtn[10], records1.get(AppState.currentIndex).dan11);

                                                        vocaBtn[10].setOnLongClickListener(new ReadItemLongClickA(this));
                                                        vocaBtn[10].setOnClickListener(new ReadSectionClick10(this));

                                                        if (records1.get(AppState.currentIndex).dan12.equals("null")) {
                                                            throw new NullPointerException();
                                                        } else {
                                                            vocaBtn[11].setVisibility(View.VISIBLE);
                                                            vocaBtn[11].setText(records1.get(AppState.currentIndex).dan12 + " : " + records1.get(AppState.currentIndex).hae12);
                                                            restoreSolved(11, vocaBtn[11], records1.get(AppState.currentIndex).dan12);

                                                            vocaBtn[11].setOnLongClickListener(new ReadLongClickC(this));
                                                            vocaBtn[11].setOnClickListener(new ReadClickC11(this));

                                                            if (records1.get(AppState.currentIndex).dan13.equals("null")) {
                                                                throw new NullPointerException();
                                                            } else {
                                                                vocaBtn[12].setVisibility(View.VISIBLE);
                                                                vocaBtn[12].setText(records1.get(AppState.currentIndex).dan13 + " : " + records1.get(AppState.currentIndex).hae13);
                                                                restoreSolved(12, vocaBtn[12], records1.get(AppState.currentIndex).dan13);

                                                                vocaBtn[12].setOnLongClickListener(new ReadMemoLongClickListener(this));
                                                                vocaBtn[12].setOnClickListener(new ReadSectionClickListener12(this));

                                                                if (records1.get(AppState.currentIndex).dan14.equals("null")) {
                                                                    throw new NullPointerException();
                                                                } else {
                                                                    vocaBtn[13].setVisibility(View.VISIBLE);
                                                                    vocaBtn[13].setText(records1.get(AppState.currentIndex).dan14 + " : " + records1.get(AppState.currentIndex).hae14);
                                                                    restoreSolved(13, vocaBtn[13], records1.get(AppState.currentIndex).dan14);

                                                                    vocaBtn[13].setOnLongClickListener(new ReadLongClickG(this));
                                                                    vocaBtn[13].setOnClickListener(new ReadSectionClickListener13(this));

                                                                    if (records1.get(AppState.currentIndex).dan15.equals("null")) {
                                                                        throw new NullPointerException();
                                                                    } else {
                                                                        vocaBtn[14].setVisibility(View.VISIBLE);
                                                                        vocaBtn[14].setText(records1.get(AppState.currentIndex).dan15 + " : " + records1.get(AppState.currentIndex).hae15);
                                                                        restoreSolved(14, vocaBtn[14], records1.get(AppState.currentIndex).dan15);

                                                                        vocaBtn[14].setOnLongClickListener(new ReadLongClickI(this));
                                                                        vocaBtn[14].setOnClickListener(new ReadNextClickListener(this));
                                                                    } // 15
                                                                } // 14
                                                            } // 13
                                                        } // 12
                                                    } // 11
                                                } // 10
                                            } // 9
                                        } // 8
                                    } // 7
                                } // 6
                            } // 5
                        } // 4
                    } // 3
                } // 2
            }
        } catch (NullPointerException e) {
            // a "null" word ends the list of word buttons
        }

        // AppState.subTextSize sizes the han, sentence, grammar and memo views alike.
        haeView.setTextSize(AppState.subTextSize);
        haeView.setText(records1.get(AppState.currentIndex).han);

        //문제 만드는 작업
        showSentence();
        munView.setTextSize(AppState.subTextSize);
        // gramKey holding the text "null" hides the whole grammar panel.
        if (records1.get(AppState.currentIndex).gramKey.equals("null")) {
            gramLayout.setVisibility(View.GONE);
        } else {
            gramLayout.setVisibility(View.VISIBLE);
            gramText.setText("문법 : " + records1.get(AppState.currentIndex).gramKey);
            gramView.setText(records1.get(AppState.currentIndex).gram);
            gramView.setTextSize(AppState.subTextSize);
        }

        // nextSentence clears memoEdit, so the memo panel shows only text entered for the current
        // question.
        if (binding.memoEdit.getText().toString().equals("")) {
            memoView.setVisibility(View.GONE);
        } else {
            memoView.setVisibility(View.VISIBLE);
            memoView.setText("" + binding.memoEdit.getText());
            memoView.setTextSize(AppState.subTextSize);
        }
        // getScrollY is in pixels. Past 100 px, the scroll back to the top is posted 100 ms later
        // on a new Handler.
        if (binding.scrollView.getScrollY() > 100) {
            new Handler().postDelayed(new ReadScrollToTopTask(this), 100);
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition after finish sets the exit animation of this screen.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_right);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Shows the sentence with its first words (1, 2 or 3 after the !@, !# or !% marker) highlighted
    public final void showSentence() {
        // Markers are tested in the order !@, !#, !%, and the first one found decides the branch.
        // Text before the marker is kept as is. The first 1, 2 or 3 words after the marker are
        // wrapped in a #444444 font tag, and Html.fromHtml parses the whole string as markup.
        if (records1.get(AppState.currentIndex).won.contains("!@")) {
            String[] mun_sp = records1.get(AppState.currentIndex).won.split("!@");
            // String.split drops trailing empty strings, so a length of 1 means the marker ends
            // the text. Example: "hello world!@" splits to ["hello world"], and "hello" is the
            // word highlighted.
            if (mun_sp.length == 1) {
                String[] mun_sp2 = mun_sp[0].split(" ");
                String mun_sp3 = joinFrom(1, mun_sp2);
                munView.setText(Html.fromHtml("<font color=\"#444444\">" + mun_sp2[0] + "</font>" + mun_sp3));
            } else {
                String mun_sp1 = mun_sp[0];
                String[] mun_sp2 = mun_sp[1].split(" ");
                String mun_sp3 = joinFrom(1, mun_sp2);
                munView.setText(Html.fromHtml(mun_sp1 + "<font color=\"#444444\">" + mun_sp2[0] + "</font>" + mun_sp3));
            }
        } else if (records1.get(AppState.currentIndex).won.contains("!#")) {
            String[] mun_sp = records1.get(AppState.currentIndex).won.split("!#");
            if (mun_sp.length == 1) {
                String mun_sp1 = mun_sp[0];
                String[] mun_sp2 = mun_sp1.split(" ");
                String mun_sp22 = joinFrom(2, mun_sp2);
                // The !# branch needs at least two words at that point and the !% branch three;
                // fewer throw ArrayIndexOutOfBoundsException.
                munView.setText(Html.fromHtml("<font color=\"#444444\">" + mun_sp2[0] + " " + mun_sp2[1] + "</font>" + mun_sp22));
            } else {
                String mun_sp1 = mun_sp[0];
                String[] mun_sp2 = mun_sp[1].split(" ");
                String mun_sp22 = joinFrom(2, mun_sp2);
                munView.setText(Html.fromHtml(mun_sp1 + "<font color=\"#444444\">" + mun_sp2[0] + " " + mun_sp2[1] + "</font>" + mun_sp22));
            }
        } else if (records1.get(AppState.currentIndex).won.contains("!%")) {
            String[] mun_sp = records1.get(AppState.currentIndex).won.split("!%");
            if (mun_sp.length == 1) {
                String mun_sp1 = mun_sp[0];
                String[] mun_sp2 = mun_sp1.split(" ");
                String mun_sp22 = joinFrom(3, mun_sp2);
                munView.setText(Html.fromHtml("<font color=\"#444444\">" + mun_sp2[0] + " " + mun_sp2[1] + " " + mun_sp2[2] + "</font>" + mun_sp22));
            } else {
                String mun_sp1 = mun_sp[0];
                String[] mun_sp2 = mun_sp[1].split(" ");
                String mun_sp22 = joinFrom(3, mun_sp2);
                munView.setText(Html.fromHtml(mun_sp1 + "<font color=\"#444444\">" + mun_sp2[0] + " " + mun_sp2[1] + " " + mun_sp2[2] + "</font>" + mun_sp22));
            }
        } else {
            // With no marker, the plain mun is shown, not won.
            munView.setText(records1.get(AppState.currentIndex).mun);
        }
    }

    // Joins the words from the given index on, each preceded by a space
    public final String joinFrom(int start, String[] words) {
        // Example: joinFrom(2, ["a", "b", "c", "d"]) returns " c d"; a start at or past the array
        // length returns "".
        String joined = "";
        for (; start < words.length; start++) {
            joined = joined + " " + words[start];
        }
        return joined;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Both ad views found in onCreate are released before the position is saved.
        helper.destroyAdView(adView);
        helper.destroyAdView(bannerAdView);
        // commit writes synchronously, so the saved index is on disk when this returns.
        settings.prefs.edit().putInt("read", AppState.currentIndex).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same "read" key is written here as in onDestroy, so the position is kept even when
        // onDestroy is never reached.
        settings.prefs.edit().putInt("read", AppState.currentIndex).commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myActivityList.add(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_read);
        // A private IME hint asking for Korean input mode in the memo field.
        binding.memoEdit.setPrivateImeOptions("defaultInputmode=korean;");
        binding.memoEdit.requestFocus();

        AppState.solvedCount = 0;
        // A new screen starts with its answer hidden, so the reveal (click_O) is armed; the next
        // question arms it again.
        AppState.application.tabsReady = true;

        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        imm = (InputMethodManager) getSystemService("input_method");
        // The keyboard is toggled at start only when ads are removed.
        if (AppState.adRemoved) {
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
        }

        helper = new DialogHelper(this,
                getLayoutInflater(), false, this);
        helper.recordStat("BMread_", "");

        settings = new AppSettings(this);

        // The saved index must be below records1.size(), since the han lookup below reads records1
        // at that index with no bounds check.
        AppState.currentIndex = settings.prefs.getInt("read", 0);

        AppSettings appSettings = new AppSettings(this);

        // Every key, dan1 to hae15 included, must be present in the JSON entry; a missing key
        // throws JSONException, and that entry is skipped with a stack trace. That makes records1
        // shorter than wordList and shifts every later index down by one. AppState.currentWord is
        // left at the last entry read.
        for (int i = 0; i < AppState.wordList.length(); i++) {
            try {
                AppState.currentWord = AppState.wordList.getJSONObject(i);

                records1.add(new BookmarkRecord(
                        AppState.currentWord.getString("mun"), AppState.currentWord.getString("han"), AppState.currentWord.getString("won"), AppState.currentWord.getString("byeon"), AppState.currentWord.getString("gram"), AppState.currentWord.getString("gram_key"),
                        AppState.currentWord.getString("dan1"), AppState.currentWord.getString("hae1"),
                        AppState.currentWord.getString("dan2"), AppState.currentWord.getString("hae2"),
                        AppState.currentWord.getString("dan3"), AppState.currentWord.getString("hae3"),
                        AppState.currentWord.getString("dan4"), AppState.currentWord.getString("hae4"),
                        AppState.currentWord.getString("dan5"), AppState.currentWord.getString("hae5"),
                        AppState.currentWord.getString("dan6"), AppState.currentWord.getString("hae6"),
                        AppState.currentWord.getString("dan7"), AppState.currentWord.getString("hae7"),
                        AppState.currentWord.getString("dan8"), AppState.currentWord.getString("hae8"),
                        AppState.currentWord.getString("dan9"), AppState.currentWord.getString("hae9"),
                        AppState.currentWord.getString("dan10"), AppState.currentWord.getString("hae10"),
                        AppState.currentWord.getString("dan11"), AppState.currentWord.getString("hae11"),
                        AppState.currentWord.getString("dan12"), AppState.currentWord.getString("hae12"),
                        AppState.currentWord.getString("dan13"), AppState.currentWord.getString("hae13"),
                        AppState.currentWord.getString("dan14"), AppState.currentWord.getString("hae14"),
                        AppState.currentWord.getString("dan15"), AppState.currentWord.getString("hae15")));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        rowData = records1.get(AppState.currentIndex).han.split(" ");

        new ArrayList<>();

        // ExcludeTable관련
        table1 = "readExclude1";

        // Every method that touches db depends on onCreate having reached this point.
        db = openOrCreateDatabase(dbName, DEFAULT_FLAG, null);
        // The column is declared int, but readExclude1 reads it with getString, so values arrive
        // as decimal strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table1 + "(excludeNum int not null);");

        // Exclusions are loaded once per screen; nextSentence uses only this list, not the table.
        readExclude1();

        binding.haeText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(binding.haeText);
        binding.haeText.setText(records1.get(AppState.currentIndex).mun);
        // The counter uses the same one-based format as nextSentence.
        binding.excludeButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + records1.size() + ")");

        // The tip's visibility is keyed by "readDial".
        helper.showTipDialog("제시된 문장을 해석 해보세요.\n마이크를 누르시면 음성 입력이 가능합니다.(한글)", "readDial");

        for (int i = 0; i < 15; i++) {
            // Treats the 15 button ids as consecutive integers starting at voca_btn1.
            vocaBtn[i] = (TextView) findViewById(R.id.voca_btn1 + i);
        }

        munView = (TextView) findViewById(R.id.bottom_tv_mun);
        haeView = (TextView) findViewById(R.id.bottom_tv_hae);
        memoView = (TextView) findViewById(R.id.bottom_tv_memo);

        gramView = (TextView) findViewById(R.id.bottom_tv_gram);
        gramText = (TextView) findViewById(R.id.bottom_tv_category);

        bottom_btn_exclude = (Button) findViewById(R.id.bottom_btn_exclude);
        bottom_btn_move = (Button) findViewById(R.id.bottom_btn_move);
        bottom_btn_re = (Button) findViewById(R.id.bottom_btn_re);

        dictEdit = (EditText) findViewById(R.id.bottom_dict_et);
        gramLayout = (RelativeLayout) findViewById(R.id.relative_gram);
        fl_adplaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        // The two banners found here are the ones onDestroy passes to destroyAdView.
        adView = (BannerAdView) findViewById(R.id.adView_readtop);
        bannerAdView = (BannerAdView) findViewById(R.id.adView_read_nemo);
        AdView admobAd = (AdView) findViewById(R.id.admob_read);

        ImageView hummm_button = (ImageView) findViewById(R.id.bottom_humm);

        // Speaking쪽 입력 리스너 설정
        binding.speakMicImage.setOnClickListener(new ReadStopClick(this));
        binding.speakSoundImage.setOnClickListener(new ReadSpeakClick(this));
        // The speech input writes into memoEdit, the field the memo panel later copies.
        speech = helper.createSpeechInput(speech, binding.memoEdit, "ko-Ko");

        //Webview
        getString(R.string.kaad_webview);
        // The bound adView and bannerAdView are handed to the helper to hide.
        helper.hideAdViews(binding.adView, binding.bannerAdView);

        // 광고유무에 따라서 광고 표시 유무
        if (AppState.adRemoved) {
            // Without ads, the whole banner container is hidden.
            RelativeLayout bannerwindow = (RelativeLayout) findViewById(R.id.relative_ads);
            bannerwindow.setVisibility(View.GONE);
        }

        // 문제 건너뛰기
        binding.listenHintImage.setOnClickListener(new ReadNextWordClick(this));

        // 문장 관리 -문장 조정 부분
        binding.listenHintImage.setOnLongClickListener(new ReadHighlightLongClick(this));

        if (AppState.adRemoved) {
            // Without ads the move button is hidden, though it still receives its listener below.
            binding.moveButton.setVisibility(View.GONE);
        }

        // The listener is a single shared INSTANCE, not one per activity.
        binding.moveButton.setOnClickListener(RewardToggleClickListener.INSTANCE);


    }
}
