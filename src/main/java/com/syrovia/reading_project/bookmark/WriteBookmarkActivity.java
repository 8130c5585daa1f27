/*
 * Runs a quiz over bookmarked writing questions: onCreate loads every row of the bookmark table
 * into records, restores the last position from preferences into AppState.writeIndex, and
 * setupViews shows the prompt for that position. click_O opens the answer screen once per
 * question, gated by AppState.application.tabsReady, and calls refreshSlots to fill up to fifteen
 * word slots plus the sentence, grammar and memo views. nextQuestion moves AppState.writeIndex
 * forward, wrapping to zero, switches back to the prompt and sets the gate again. Each word slot
 * is marked when its word is already in the vocabulary table, and toggleBookmark adds or removes
 * that word. onDestroy saves the position, less startIndex, back to preferences.
 */
package com.syrovia.reading_project.bookmark;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bookmark.listener.WriteBookmarkExportClick;
import app.bookmark.listener.WriteBookmarkCreateClick;
import app.bookmark.listener.WriteBookmarkSlot4Click;
import app.bookmark.listener.WriteBookmarkShareLongClick;
import app.bookmark.listener.WriteBookmarkRefreshClick;
import app.bookmark.listener.WriteBookmarkSlot5Click;
import app.bookmark.listener.WriteBookmarkSlot9Click;
import app.bookmark.listener.WriteBookmarkRemoveLongClick;
import app.bookmark.listener.WriteBookmarkSlot13Click;
import app.bookmark.listener.WriteBookmarkCopyLongClick;
import app.bookmark.listener.WriteItemLongClickListener;
import app.bookmark.listener.WriteItemLongClickListenerK;
import app.bookmark.listener.WriteSlot12ClickListener;
import app.bookmark.listener.WriteSlot2ClickListener;
import app.bookmark.listener.WriteBookmarkItemClick;
import app.bookmark.listener.WriteBookmarkOptionLongClick;
import app.bookmark.listener.WriteBookmarkNoteLongClick;
import app.bookmark.listener.WriteBookmarkTagLongClick;
import app.bookmark.listener.WriteBookmarkRefreshClick2;
import app.bookmark.listener.WriteBookmarkMarkLongClick;
import app.bookmark.listener.WriteBookmarkAItemLongListener;
import app.bookmark.listener.WriteBookmarkSlot11Listener;
import app.bookmark.listener.WriteBookmarkSpeakListener;
import app.bookmark.listener.WriteBookmarkSlot6Listener;
import app.bookmark.listener.WriteBookmarkToggleListener;
import app.bookmark.listener.WriteBookmarkWItemLongListener;
import app.bookmark.listener.WriteBookmarkSlot3Listener;
import app.bookmark.listener.WriteBookmarkSlot7Listener;
import app.bookmark.listener.WriteBookmarkSlot14Listener;
import app.bookmark.listener.WriteTenClick;
import app.bookmark.listener.WriteSLongClick;
import app.bookmark.listener.WriteRevealClick;
import app.bookmark.listener.WriteCancelClick;
import app.bookmark.listener.WriteEightClick;
import app.bookmark.listener.WriteGLongClick;
import app.bookmark.listener.WriteResetLongClick;
import app.bookmark.listener.WriteQLongClick;
import app.bookmark.listener.WriteCLongClick;
import app.bookmark.listener.WriteOneClick;
import app.reading.databinding.ReadBottomBaseBinding;
import app.core.AppState;
import app.audio.SpeechHelper;
import app.audio.AppSettings;
import app.model.BookmarkRecord;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import app.util.StringUtils;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public, and each listener object is built with this activity, so the two share
 * this state; AppState.writeIndex selects the current entry in records for every method here.
 */
public class WriteBookmarkActivity extends AppCompatActivity {
    /**
     * Opened in onCreate and kept open in db; it holds the vocabulary table named by tableName and
     * the bookmark table named by bookmarkTable.
     */
    public String dbName = "elangDB.db";
    public ReadBottomBaseBinding binding;
    public EditText dictEdit;
    /**
     * Filled from the current record's mun split on single spaces: once in setupViews and again on
     * each nextQuestion.
     */
    public String[] answerWords;
    /**
     * Set back to 0 on each new question in nextQuestion.
     */
    public int wordIndex;
    public int startIndex;
    public SpeechHelper speechHelper;
    public SpeechHelper memoSpeechHelper;
    public SpeechHelper voiceInput;
    public InputMethodManager inputMethod;
    /**
     * Holds rows in cursor order; every lookup indexes it with AppState.writeIndex, so that index
     * must stay below records.size().
     */
    public ArrayList<BookmarkRecord> records = new ArrayList<>();
    // The listeners name the same list items or entries.
    public final ArrayList<BookmarkRecord> items = records, entries = records;
    /**
     * Receives this activity once in onCreate.
     */
    public List<WriteBookmarkActivity> activities = new ArrayList<>();
    public Button moveButton, refreshButton;
    public DialogHelper dialogHelper;
    public RelativeLayout gramLayout;
    public TextView sentenceText, meaningText, memoText, grammarText, categoryText;
    /**
     * Filled in setupViews; wordViews below is the same array object, so a view stored through
     * either name is seen through both.
     */
    public TextView[] slotViews = new TextView[15];
    public final TextView[] wordViews = slotViews;
    public ImageView bookmarkIcon;
    /**
     * Null until click_O allocates it, so markSavedSlot and toggleBookmark may only run after the
     * answer screen has opened once. Its index matches slotViews.
     */
    public boolean[] slotChecked;
    public AppSettings appSettings;
    public SQLiteDatabase db;
    public Cursor resultCursor;
    /**
     * Vocabulary table with the columns dan and mean, read by markSavedSlot and changed by
     * toggleBookmark.
     */
    public String tableName = "Voca";
    /**
     * Bookmark table read by column position in onCreate and searched by mun in isBookmarked.
     */
    public String bookmarkTable = "star_write";

    // [ ON_CLICK ] onClick option
    // 정답보기 버튼 눌렀을 때 보여줄 화면 만들어주는 것
    public void click_O(View v) {
        AppState.application.doNothing();

        // Only the first press per question builds the answer screen. Later presses do nothing
        // until nextQuestion or onCreate sets the flag to true again.
        if (AppState.application.tabsReady) {
            AppState.application.tabsReady = false;
            // A fresh array starts every slot unchecked. It must exist before refreshSlots, which
            // writes into it and calls markSavedSlot.
            slotChecked = new boolean[15];

            refreshSlots();
            inputMethod.hideSoftInputFromWindow(binding.memoEditText.getWindowToken(), 0); // 소프트 입력창 숨기기

            // The two buttons were looked up in setupViews, so that must have run first. Their
            // listeners are set again each time the answer opens.
            moveButton.setOnClickListener(new WriteBookmarkExportClick(this));
            refreshButton.setOnClickListener(new WriteBookmarkRefreshClick2(this));
            // Hides the prompt layout and shows the answer scroll view; nextQuestion reverses
            // this.
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.readLayout.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0); // 스크롤 최상단으로
        }
    }

    // ★단어장 관련★
    public void markSavedSlot(int idx, TextView slot, String key) {
        // Scans every row of the vocabulary table and compares column dan with key exactly, so
        // case matters. A match paints the slot as saved and sets slotChecked[idx]. For example,
        // key "run" with a row whose dan is "run" marks that slot. A second matching row repeats
        // the same marking.
        Cursor c = null;
        try {
            c = db.query(this.tableName, null, null, null, null, null, null);
            if (c != null) while (c.moveToNext())
                if (c.getString(c.getColumnIndex("dan")).equals(key)) { // "dan"의 값이 key와 동일하면
                    // slot의 배경을 변경
                    slot.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
                    slotChecked[idx] = true;
                }
        } finally {
            // Closing in finally releases the cursor even if a read inside the loop throws.
            if (c != null) c.close();
        }
    }


    /**
     * Flips a slot using slotChecked, not a database read, to decide its state. An unchecked slot
     * is painted and marked, and (key, mean) is inserted only when no row with that dan exists, so
     * a word is stored at most once through here. A checked slot is painted blue, unmarked, and
     * every row with that dan is deleted.
     */
    public final void toggleBookmark(int idx, TextView slot, String key, String mean) {
        if (!this.slotChecked[idx]) {
            slot.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
            this.slotChecked[idx] = true;
            // key is passed as a bound argument, so quotes inside the word do not change the SQL
            // text.
            Cursor checkCursor = this.db.rawQuery("SELECT dan FROM " + this.tableName + " WHERE dan=?", new String[]{key});

            if (checkCursor != null) {
                // 해당 dan이 아직 없으면 넣기
                if (checkCursor.getCount() <= 0) {
                    this.db.execSQL("INSERT INTO " + this.tableName + "(dan, mean) VALUES(?, ?);", new Object[]{key, mean});
                }
            }
        } else {
            // Going back to the default background shows the slot as not saved.
            slot.setBackground(getDrawable(R.drawable.bg_btn_blue));
            this.slotChecked[idx] = false;
            //해당 key 삭제
            db.execSQL("DELETE FROM " + this.tableName + " WHERE dan=?", new String[]{key});
        }
    }

    // ★위시리스트 관련★
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and the ad calls below use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_writebookmark);
        // The screen opens on a question, so its answer view may open once (click_O clears the
        // gate, the next question sets it again); the screen before may have left it cleared.
        AppState.application.tabsReady = true;

        // Reset for this screen; onDestroy subtracts it from the saved position.
        startIndex = 0;
        activities.add(this);

        // Created before setupViews, which needs it for createSpeechInput, and before
        // submitSearch, which passes it to searchWord.
        dialogHelper = new DialogHelper(this, getLayoutInflater(), false, this);
        dialogHelper.recordStat("Bwrite_", "");

        // init bookmark writeIndex
        appSettings= new AppSettings(this);
        // The last question position is restored from preferences. A value at or past
        // records.size() restarts at the first question once the rows are loaded.
        AppState.writeIndex = appSettings.prefs.getInt("writeBookmark", 0);

        getString(R.string.kaad_webview);
        dialogHelper.hideAdViews(binding.admobBanner, binding.adViewReadNemo);

        // 북마크 위시리스트 가져오기
        db = openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        try {
            resultCursor = db.rawQuery("SELECT * FROM " + bookmarkTable, null);
            // With an empty table the screen closes without calling setupViews, so records stays
            // empty. finish does not stop onCreate; the finally block still closes the cursor.
            if (resultCursor.getCount() <= 0) {
                Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                if (resultCursor != null) {
                    while (resultCursor.moveToNext()) {
                        // 데이터베이스 읽어오기
                        String col1 = resultCursor.getString(0);
                        String col2 = resultCursor.getString(1);
                        String col3 = resultCursor.getString(2);
                        String col4 = resultCursor.getString(3);
                        String col5 = resultCursor.getString(4);
                        String col6 = resultCursor.getString(5);
                        String col7 = resultCursor.getString(6);
                        String col8 = resultCursor.getString(7);
                        String col9 = resultCursor.getString(8);
                        String col10 = resultCursor.getString(9);

                        String col11 = resultCursor.getString(10);
                        String col12 = resultCursor.getString(11);
                        String col13 = resultCursor.getString(12);
                        String col14 = resultCursor.getString(13);
                        String col15 = resultCursor.getString(14);
                        String col16 = resultCursor.getString(15);
                        String col17 = resultCursor.getString(16);
                        String col18 = resultCursor.getString(17);
                        String col19 = resultCursor.getString(18);
                        String col20 = resultCursor.getString(19);

                        String col21 = resultCursor.getString(20);
                        String col22 = resultCursor.getString(21);
                        String col23 = resultCursor.getString(22);
                        String col24 = resultCursor.getString(23);
                        String col25 = resultCursor.getString(24);
                        String col26 = resultCursor.getString(25);
                        String col27 = resultCursor.getString(26);
                        String col28 = resultCursor.getString(27);
                        String col29 = resultCursor.getString(28);
                        String col30 = resultCursor.getString(29);

                        String col31 = resultCursor.getString(30);
                        String col32 = resultCursor.getString(31);
                        String col33 = resultCursor.getString(32);
                        String col34 = resultCursor.getString(33);
                        String col35 = resultCursor.getString(34);
                        String col36 = resultCursor.getString(35);

                        BookmarkRecord record = new BookmarkRecord(col1, col2, col3, col4, col5,
                                col6, col7, col8, col9, col10,
                                col11, col12, col13, col14, col15,
                                col16, col17, col18, col19, col20,
                                col21, col22, col23, col24, col25,
                                col26, col27, col28, col29, col30,
                                col31, col32, col33, col34, col35, col36);

                        records.add(record);
                    }
                    // This check must run after every row is loaded and before setupViews, which
                    // indexes records with this value.
                    if (AppState.writeIndex >= records.size()) {
                        AppState.writeIndex = 0;
                    }
                    // Reached only when at least one row was read, so records.get in setupViews
                    // has an entry.
                    setupViews();
                }
            }
        } catch (SQLException se) {
            // A query failure, such as a missing table, is handled like an empty table: a message,
            // then the screen closes.
            Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } finally {
            if (resultCursor != null) {
                resultCursor.close();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // startIndex counts the items un-starred on this screen. The stored index is clamped to 0
        // or more, so a negative value is never saved.
        AppState.writeIndex = AppState.writeIndex - startIndex;
        StringUtils.putInt(appSettings.prefs, "writeBookmark",
                AppState.writeIndex <= 0 ? 0 : AppState.writeIndex); // SharedPreferences에 저장해두기
    }

    public final void setupViews() {
        // Passed as-is to the keyboard as a private hint for this field.
        binding.memoEditText.setPrivateImeOptions("defaultInputmode=english;");
        binding.memoEditText.requestFocus();

        // ★소프트 입력창 열기★
        inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With ads removed the keyboard is forced open. Otherwise the stored interstitial is shown
        // if one exists, and the keyboard is not opened here.
        if (AppState.adRemoved) {
            inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            InterstitialAd interstitial = AppState.application.adDisplay;
            if (interstitial != null) {interstitial.show();}
        }
        binding.munText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(binding.munText);

        // The prompt shows the record's han field; its mun field is split into answerWords below.
        binding.munText.setText(records.get(AppState.writeIndex).han);

        // The label counts from one. For example, writeIndex 0 with 12 records reads "정답 보기\n (1 /
        // 12)".
        binding.btnPage.setText(StringUtils.newBuilder("정답 보기\n (")
                .append(AppState.writeIndex + 1).append(" / ")
                .append(records.size()).append(")").toString());
        // These views are looked up once here and reused by click_O and refreshSlots, so those
        // methods rely on setupViews having run.
        sentenceText = findViewById(R.id.bottom_tv_mun);
        meaningText = findViewById(R.id.bottom_tv_hae);
        memoText = findViewById(R.id.bottom_tv_memo);
        grammarText = findViewById(R.id.bottom_tv_gram);
        categoryText = findViewById(R.id.bottom_tv_category);
        moveButton = findViewById(R.id.bottom_btn_move);
        refreshButton = findViewById(R.id.bottom_btn_re);
        dictEdit = findViewById(R.id.bottom_dict_et);
        gramLayout   = findViewById(R.id.relative_gram);

        for (int i = 0; i < 15; i++) {
            // Slot i is taken from the id at this base value plus i. The fifteen slot views must
            // therefore have consecutive ids in slot order.
            int idx = 2131230897 + i;
            slotViews[i] = findViewById(idx);
        }

        // speech
        memoSpeechHelper = dialogHelper.createSpeechInput(memoSpeechHelper, binding.memoEditText, "en-US");

        // listeners
        binding.speakMic.setOnClickListener(new WriteCancelClick(this));
        binding.speakSound.setOnClickListener(new WriteBookmarkSpeakListener(this));
        answerWords = records.get(AppState.writeIndex).mun.split(" ");
        binding.listenHint.setOnClickListener(new WriteRevealClick(this));
        binding.listenHint.setOnLongClickListener(new WriteResetLongClick(this));
    }

    // 다음 문제로 넘어감.
    public void nextQuestion() {
        // When ads are shown and checkNetwork returns false, nothing changes: the index, the gate
        // and the views stay as they are.
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            // Lets click_O build the answer screen once for the new question.
            AppState.application.tabsReady = true;

            inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

            // For example, with 10 records and writeIndex 9 this gives 10, and the branch below
            // wraps it to 0, so the first question follows the last.
            AppState.writeIndex++;

            // Clearing the memo also makes refreshSlots hide memoText for the next answer, until
            // the user types again.
            binding.memoEditText.setText("");
            binding.answerText.setVisibility(View.GONE);
            binding.answerText.setText("");

            wordIndex = 0;
            if (AppState.writeIndex >= records.size()) {
                AppState.writeIndex = 0;
                binding.munText.setText(records.get(0).han);
                binding.btnPage.setText(StringUtils.newBuilder("정답 보기\n (")
                        .append(AppState.writeIndex + 1).append(" / ")
                        .append(records.size()).append(")").toString());

                // Both branches hide the answer view and show the prompt layout again; only the
                // wrap branch resets the index first.
                binding.scrollView.setVisibility(View.GONE);
                binding.readLayout.setVisibility(View.VISIBLE);
                answerWords = records.get(AppState.writeIndex).mun.split(" ");
            } else {
                answerWords = records.get(AppState.writeIndex).mun.split(" ");
                binding.munText.setText(records.get(AppState.writeIndex).han);
                binding.btnPage.setText(StringUtils.newBuilder("정답 보기\n (")
                        .append(AppState.writeIndex + 1).append(" / ")
                        .append(records.size()).append(")").toString());

                binding.scrollView.setVisibility(View.GONE);
                binding.readLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The parameter hides the records field but is passed that field by refreshSlots. Returns true
     * when any bookmark row has the same mun as the current record.
     */
    public boolean isBookmarked(ArrayList<BookmarkRecord> records) {
        try {
            Cursor c = db.rawQuery("SELECT mun FROM " + bookmarkTable + " WHERE mun=?",
                            new String[]{records.get(AppState.writeIndex).mun});
            if (c == null) {
                return false;
            } else if (c.getCount() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
        }
        // Any exception, such as an index outside records or a query error, falls through to
        // false, so the icon shows as not bookmarked.
        return false;
    }

    /**
     * Called when the move dialog closes: the Ok button leaves the chosen number less two in
     * AppState.questionIndex (one less than before on a bad entry, unchanged on Cancel), and the
     * next question is shown from there.
     */
    public void onMoveDialogDismissed() {
        // nextQuestion adds one, so a questionIndex of 5 shows index 6, labelled 7. If
        // nextQuestion's network check fails, writeIndex stays at questionIndex and the screen is
        // not redrawn.
        AppState.writeIndex = AppState.questionIndex;
        nextQuestion();
    }

    public void submitSearch() {
        // An empty field only shows a message; no search runs and the text is left as is.
        if (StringUtils.textEquals(dictEdit, "")) {
            Toast.makeText(this, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
            return;
        }
        StringUtils.searchWord(dictEdit, dialogHelper);
        // The field is emptied only after searchWord has been given the text.
        dictEdit.setText("");
    }

    public final void openDictionary(String word) {
        // The word is appended directly to the base string taken from resources, and the result is
        // opened with ACTION_VIEW.
        Uri uri = Uri.parse(getString(R.string.study_dictionary) + word);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * refreshSlots calls this on each answer screen; each call replaces the earlier key listener
     * on the same field.
     */
    public void setupKeyListener() {
        // on enter key down, search dictionary
        dictEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event searches, so one Enter press runs one search and the
                // matching key-up is ignored.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    submitSearch();
                }
                // Returning false leaves the key event unconsumed, so the field's default Enter
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Set after finish so the closing uses the slide animation.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshSlots() {
        // A one-element array lets WriteBookmarkToggleListener read and change the same flag; a
        // plain boolean passed to it would be copied.
        final boolean[] bookmarkOff = {true}; // 북마크 언셋된 상태
        // 사전 관련
        setupKeyListener();
        findViewById(R.id.bottom_dict_voice).setOnClickListener(new WriteBookmarkCreateClick(this));
        findViewById(R.id.bottom_dict_btn).setOnClickListener(new WriteBookmarkRefreshClick(this));

        // 위시
        bookmarkIcon = findViewById(R.id.bookmark);

        // Sets the icon and the shared flag from the current record's state in the bookmark table
        // each time the answer opens.
        if (isBookmarked(records)) {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            bookmarkOff[0] = false;
        } else {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            bookmarkOff[0] = true;
        }
        bookmarkIcon.setOnClickListener(new WriteBookmarkToggleListener(this, bookmarkOff));

        // All fifteen slots start hidden, blue and unchecked, so slots after the last word of this
        // record stay hidden.
        for (int i = 0; i < 15; i++) {
            slotViews[i].setVisibility(View.GONE);
            slotViews[i].setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
            slotChecked[i] = false;
        }

        // "null" 단어가 나오면 나머지 슬롯은 모두 건너뜀
        try {
            // The text "null" ends the word list: the thrown exception jumps to the empty catch,
            // leaving the later slots hidden. For example, dan4 "null" shows slots 0 to 2 only. A
            // field that is really null throws the same exception on equals and has the same
            // effect.
            if (records.get(AppState.writeIndex).dan1.equals("null")) {
                throw new NullPointerException();
            }
            // The slot reads "word : meaning". For example, dan1 "run" and hae1 "move fast" give
            // "run : move fast".
            slotViews[0].setText(records.get(AppState.writeIndex).dan1 + " : "
                    + records.get(AppState.writeIndex).hae1);
            // Runs after the text is set; it can switch this slot to the saved background. Each of
            // the fifteen slots gets its own click and long-click listener classes, so a change to
            // one slot's behaviour is made in that slot's classes.
            markSavedSlot(0, slotViews[0], records.get(AppState.writeIndex).dan1);
            slotViews[0].setOnLongClickListener(new WriteBookmarkCopyLongClick(this));
            slotViews[0].setOnClickListener(new WriteBookmarkItemClick(this));
            slotViews[0].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan2.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[1].setText(records.get(AppState.writeIndex).dan2 + " : "
                    + records.get(AppState.writeIndex).hae2);
            markSavedSlot(1, slotViews[1], records.get(AppState.writeIndex).dan2);
            slotViews[1].setOnLongClickListener(new WriteBookmarkMarkLongClick(this));
            slotViews[1].setOnClickListener(new WriteOneClick(this));
            slotViews[1].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan3.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[2].setText(records.get(AppState.writeIndex).dan3 + " : "
                    + records.get(AppState.writeIndex).hae3);
            markSavedSlot(2, slotViews[2], records.get(AppState.writeIndex).dan3);
            slotViews[2].setOnLongClickListener(new WriteItemLongClickListenerK(this));
            slotViews[2].setOnClickListener(new WriteSlot2ClickListener(this));
            slotViews[2].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan4.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[3].setText(records.get(AppState.writeIndex).dan4 + " : "
                    + records.get(AppState.writeIndex).hae4);
            markSavedSlot(3, slotViews[3], records.get(AppState.writeIndex).dan4);
            slotViews[3].setOnLongClickListener(new WriteBookmarkTagLongClick(this));
            slotViews[3].setOnClickListener(new WriteBookmarkSlot3Listener(this));
            slotViews[3].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan5.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[4].setText(records.get(AppState.writeIndex).dan5 + " : "
                    + records.get(AppState.writeIndex).hae5);
            markSavedSlot(4, slotViews[4], records.get(AppState.writeIndex).dan5);
            slotViews[4].setOnLongClickListener(new WriteBookmarkOptionLongClick(this));
            slotViews[4].setOnClickListener(new WriteBookmarkSlot4Click(this));
            slotViews[4].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan6.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[5].setText(records.get(AppState.writeIndex).dan6 + " : "
                    + records.get(AppState.writeIndex).hae6);
            markSavedSlot(5, slotViews[5], records.get(AppState.writeIndex).dan6);
            slotViews[5].setOnLongClickListener(new WriteQLongClick(this));
            slotViews[5].setOnClickListener(new WriteBookmarkSlot5Click(this));
            slotViews[5].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan7.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[6].setText(records.get(AppState.writeIndex).dan7 + " : "
                    + records.get(AppState.writeIndex).hae7);
            markSavedSlot(6, slotViews[6], records.get(AppState.writeIndex).dan7);
            slotViews[6].setOnLongClickListener(new WriteSLongClick(this));
            slotViews[6].setOnClickListener(new WriteBookmarkSlot6Listener(this));
            slotViews[6].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan8.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[7].setText(records.get(AppState.writeIndex).dan8 + " : "
                    + records.get(AppState.writeIndex).hae8);
            markSavedSlot(7, slotViews[7], records.get(AppState.writeIndex).dan8);
            slotViews[7].setOnLongClickListener(new WriteBookmarkNoteLongClick(this));
            slotViews[7].setOnClickListener(new WriteBookmarkSlot7Listener(this));
            slotViews[7].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan9.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[8].setText(records.get(AppState.writeIndex).dan9 + " : "
                    + records.get(AppState.writeIndex).hae9);
            markSavedSlot(8, slotViews[8], records.get(AppState.writeIndex).dan9);
            slotViews[8].setOnLongClickListener(new WriteBookmarkWItemLongListener(this));
            slotViews[8].setOnClickListener(new WriteEightClick(this));
            slotViews[8].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan10.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[9].setText(records.get(AppState.writeIndex).dan10 + " : "
                    + records.get(AppState.writeIndex).hae10);
            markSavedSlot(9, slotViews[9], records.get(AppState.writeIndex).dan10);
            slotViews[9].setOnLongClickListener(new WriteItemLongClickListener(this));
            slotViews[9].setOnClickListener(new WriteBookmarkSlot9Click(this));
            slotViews[9].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan11.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[10].setText(records.get(AppState.writeIndex).dan11 + " : "
                    + records.get(AppState.writeIndex).hae11);
            markSavedSlot(10, slotViews[10], records.get(AppState.writeIndex).dan11);
            slotViews[10].setOnLongClickListener(new WriteBookmarkAItemLongListener(this));
            slotViews[10].setOnClickListener(new WriteTenClick(this));
            slotViews[10].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan12.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[11].setText(records.get(AppState.writeIndex).dan12 + " : "
                    + records.get(AppState.writeIndex).hae12);
            markSavedSlot(11, slotViews[11], records.get(AppState.writeIndex).dan12);
            slotViews[11].setOnLongClickListener(new WriteCLongClick(this));
            slotViews[11].setOnClickListener(new WriteBookmarkSlot11Listener(this));
            slotViews[11].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan13.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[12].setText(records.get(AppState.writeIndex).dan13 + " : "
                    + records.get(AppState.writeIndex).hae13);
            markSavedSlot(12, slotViews[12], records.get(AppState.writeIndex).dan13);
            slotViews[12].setOnLongClickListener(new WriteBookmarkRemoveLongClick(this));
            slotViews[12].setOnClickListener(new WriteSlot12ClickListener(this));
            slotViews[12].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan14.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[13].setText(records.get(AppState.writeIndex).dan14 + " : "
                    + records.get(AppState.writeIndex).hae14);
            markSavedSlot(13, slotViews[13], records.get(AppState.writeIndex).dan14);
            slotViews[13].setOnLongClickListener(new WriteGLongClick(this));
            slotViews[13].setOnClickListener(new WriteBookmarkSlot13Click(this));
            slotViews[13].setVisibility(View.VISIBLE);

            if (records.get(AppState.writeIndex).dan15.equals("null")) {
                throw new NullPointerException();
            }
            slotViews[14].setText(records.get(AppState.writeIndex).dan15 + " : "
                    + records.get(AppState.writeIndex).hae15);
            markSavedSlot(14, slotViews[14], records.get(AppState.writeIndex).dan15);
            slotViews[14].setOnLongClickListener(new WriteBookmarkShareLongClick(this));
            slotViews[14].setOnClickListener(new WriteBookmarkSlot14Listener(this));
            slotViews[14].setVisibility(View.VISIBLE);
        } catch (NullPointerException npe) {
        }

        // The answer screen repeats the prompt's han text in the smaller sub text size.
        meaningText.setTextSize(AppState.subTextSize);
        StringUtils.styleText(meaningText);

        meaningText.setText(records.get(AppState.writeIndex).han);

        setupSentenceText();

        sentenceText.setTextSize(AppState.subTextSize);
        // The text "null" in gramKey hides the whole grammar block; any other value shows the key
        // and the gram text.
        if (records.get(AppState.writeIndex).gramKey.equals("null")) {
            gramLayout.setVisibility(View.GONE);
        } else {
            gramLayout.setVisibility(View.VISIBLE);
            categoryText.setText(StringUtils.concat("문법 : ",
                    records.get(AppState.writeIndex).gramKey));

            grammarText.setText(records.get(AppState.writeIndex).gram);
            grammarText.setTextSize(AppState.subTextSize);
        }
        // The memo view shows what the user typed in memoEditText and is hidden when that field is
        // empty.
        if (StringUtils.textEquals(binding.memoEditText, "")) {
            memoText.setVisibility(View.GONE);
        } else {

            memoText.setVisibility(View.VISIBLE);
            // Appending the Editable and calling toString copies the current text into the view.
            memoText.setText(StringUtils.newBuilder("").append((Object) binding.memoEditText.getText()).toString());
            memoText.setTextSize(AppState.subTextSize);
        }
    }

    public final void setupSentenceText() {
        if (records.get(AppState.writeIndex).won.contains("!@")) { // 1개일 경우 배열 size는 1, 2개일 경우 배열 size는 2
            String[] ensplit = records.get(AppState.writeIndex).won.split("!@");
            if (ensplit.length == 1) {
                String[] split = ensplit[0].split(" ");
                String sentence = joinWords(1, split);
                sentenceText.setText(Html.fromHtml(StringUtils.newBuilder("<font color=\"#444444\">")
                        .append(split[0]).append("</font>").append(sentence).toString()));
            } else {
                String[] split = ensplit[1].split(" ");
                String sentence = joinWords(1, split);
                sentenceText.setText(Html.fromHtml(ensplit[0] + "<font color=\"#444444\">"
                        + split[0] + "</font>" + sentence));
            }
        } else if (records.get(AppState.writeIndex).won.contains("!#")) { // 1개일 경우 size는 1, 2개일 경우 size는 2
            // This branch splits won again on each use instead of keeping the parts array.
            if (records.get(AppState.writeIndex).won.split("!#").length == 1) {
                String[] split = records.get(AppState.writeIndex).won.split("!#")[0].split(" ");
                String sentence = joinWords(2, split);
                sentenceText.setText(Html.fromHtml(StringUtils.newBuilder("<font color=\"#444444\">")
                        .append(split[0]).append(" ").append(split[1]).append("</font>").append(sentence).toString()));
            } else {
                String[] ensplit = records.get(AppState.writeIndex).won.split("!#");
                String[] split = ensplit[1].split(" ");
                String sentence = joinWords(2, split);
                sentenceText.setText(Html.fromHtml(ensplit[0] + "<font color=\"#444444\">"
                        + split[0] + " " + split[1] + "</font>" + sentence));
            }
        } else if (records.get(AppState.writeIndex).won.contains("!%")) {
            String[] ensplit = records.get(AppState.writeIndex).won.split("!%");
            if (ensplit.length == 1) {
                String[] split = ensplit[0].split(" ");
                String sentence = joinWords(3, split);
                sentenceText.setText(Html.fromHtml(StringUtils.newBuilder("<font color=\"#444444\">")
                        .append(split[0]).append(" ").append(split[1]).append(" ").append(split[2]).append("</font>")
                        .append(sentence).toString()));
            } else {
                String[] split = ensplit[1].split(" ");
                String sentence = joinWords(3, split);
                sentenceText.setText(Html.fromHtml(ensplit[0] + "<font color=\"#444444\">"
                        + split[0] + " " + split[1] + " " + split[2] + "</font>" + sentence));
            }
        } else {
            // Without any marker, the plain mun text is shown and nothing is greyed.
            sentenceText.setText(records.get(AppState.writeIndex).mun);
        }
    }

    /**
     * Each word from startIdx onward is preceded by a space, so the result joins directly after
     * the grey prefix. For example, startIdx 1 and ["I", "am", "fine"] give " am fine". A startIdx
     * at or past the array length gives "".
     */
    public final String joinWords(int startIdx, String[] split) {
        String sentence = "";
        for (int i = startIdx; i < split.length; i++) {
            sentence = StringUtils.concatToBuilder(sentence, " ").append(split[i]).toString();
        }
        return sentence;
    }
}
