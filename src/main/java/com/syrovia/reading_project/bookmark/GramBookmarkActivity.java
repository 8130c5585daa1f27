/*
 * Runs a review screen over the bookmarked grammar questions stored in the star_gram table of the
 * local SQLite database, one question at a time. onCreate loads every row into items and restores
 * the current position into AppState.index, and verbText draws the question face. click_O then
 * reveals the answer panel through verbText2, and showAnswer moves to the next question and flips
 * back to the question face. The reveal is gated by AppState.application.tabsReady, which click_O
 * clears and showAnswer and onCreate set again. Word chips in the answer panel are highlighted and
 * toggled against the separate Voca table, and the position is saved to preferences in onDestroy.
 */
package com.syrovia.reading_project.bookmark;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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

import app.audio.AppSettings;
import app.audio.SpeechHelper;
import app.bookmark.listener.GramALongClick;
import app.bookmark.listener.GramBookmarkCopyLongClick;
import app.bookmark.listener.GramBookmarkCreateClick;
import app.bookmark.listener.GramBookmarkDeleteLongClick;
import app.bookmark.listener.GramBookmarkExportClick;
import app.bookmark.listener.GramBookmarkItemClick;
import app.bookmark.listener.GramBookmarkNoteLongClick;
import app.bookmark.listener.GramBookmarkOItemLongListener;
import app.bookmark.listener.GramBookmarkRefreshClick;
import app.bookmark.listener.GramBookmarkRemoveLongClick;
import app.bookmark.listener.GramBookmarkSItemLongListener;
import app.bookmark.listener.GramBookmarkShortLongClick;
import app.bookmark.listener.GramBookmarkShowPanelListener;
import app.bookmark.listener.GramBookmarkSlot10Click;
import app.bookmark.listener.GramBookmarkSlot14Click;
import app.bookmark.listener.GramBookmarkSlot1Listener;
import app.bookmark.listener.GramBookmarkSlot3Click;
import app.bookmark.listener.GramBookmarkSlot5Click;
import app.bookmark.listener.GramBookmarkSlotClick;
import app.bookmark.listener.GramBookmarkSpeakClick;
import app.bookmark.listener.GramBookmarkTagLongClick;
import app.bookmark.listener.GramBookmarkTitleLongClick;
import app.bookmark.listener.GramDialogClickListener;
import app.bookmark.listener.GramEightClick;
import app.bookmark.listener.GramFirstLongClick;
import app.bookmark.listener.GramGLongClick;
import app.bookmark.listener.GramItemLongClickListener;
import app.bookmark.listener.GramItemLongClickListenerI;
import app.bookmark.listener.GramItemLongClickListenerW;
import app.bookmark.listener.GramSecondClick;
import app.bookmark.listener.GramSectionClickListener;
import app.bookmark.listener.GramSlot0ClickListener;
import app.bookmark.listener.GramSlot13ClickListener;
import app.bookmark.listener.GramSlot4ClickListener;
import app.bookmark.listener.GramSlot6ClickListener;
import app.bookmark.listener.GramSlot7ClickListener;
import app.bookmark.listener.GramToggleClickListener;
import app.core.AppState;
import app.core.DialogHelper;
import app.model.BookmarkRecord;
import app.reading.databinding.DictScreenBaseBinding;
import app.util.StringUtils;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved grammar questions one by one; its public fields are the state shared with the
 * listener classes it installs, each of which receives this activity.
 */
public class GramBookmarkActivity extends AppCompatActivity
{
    /**
     * Holds only this instance in the shown code; it is added once in onCreate.
     */
    public List<GramBookmarkActivity> activities = new ArrayList<>();
    public DictScreenBaseBinding binding;
    public DialogHelper ad;
    public TextView gramText;
    public RelativeLayout grammarLayout;
    /**
     * Used only while onCreate reads the bookmark rows, and closed in that method's finally block.
     */
    public Cursor cursor;
    public AppSettings settings;

    //상단
    public TextView munText, haeText, memoText;
    /**
     * Subtracted from AppState.index before the position is saved in onDestroy; onCreate sets it
     * to zero, so unless something else changes it the saved position is the current index.
     */
    public int bookmarkOffset;

    /**
     * Reveals the answer side of the current question, but only once per question: the tabsReady
     * gate is cleared here and reset by showAnswer, so repeated clicks do nothing until the next
     * question is shown.
     */
    public void click_O(View v)
    {
        AppState.application.doNothing();
        // Redraws the question text with its marked words highlighted; this runs even when the
        // gate is closed.
        setWordText(binding.mun, false);

        if (AppState.application
            .tabsReady)
        {
            AppState.application
                .tabsReady = false;
            // A fresh array is needed before verbText2, because highlightIfBookmarked writes into
            // it and toggleBookmark reads it; calling either before the first reveal would hit a
            // null array.
            revealed = new boolean[15];
            // Builds the word list, interpretation, grammar and memo views for AppState.index; it
            // relies on verbText having bound munText, haeText and the other views already.
            verbText2();
            // Hides the keyboard that verbText raised for the memo field, now that the answer
            // panel replaces the input view.
            inputMethodManager.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(),
                0);
            moveButton.setOnClickListener(new GramBookmarkExportClick(this));
            replyButton.setOnClickListener(new GramBookmarkRefreshClick(this));
            // Swaps the input layout for the scrolling answer panel and returns it to the top, so
            // a long previous answer does not leave the view scrolled down.
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.readLayout.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
        }
        else
            return;
    }

    /**
     * Marks slot index as saved when any row of the Voca table has a dan value equal to answer, by
     * scanning every row; with no match the slot keeps the reset look that verbText2 gave it.
     */
    public void highlightIfBookmarked(int index, TextView textView, String answer)
    {
        Cursor s = null;
        try
        {
            // A full-table query with no selection, so the comparison is done row by row in Java
            // rather than in SQL.
            s = database.query(vocaTable, null, null, null, null, null, null);
            if (s != null)
                while (s.moveToNext())
                {
                    int dan = s.getColumnIndex("dan");
                    String nDan = s.getString(dan);
                    // Does not stop at the first match; several equal rows just set the same
                    // background and flag again.
                    if (nDan.equals(answer))
                    {
                        textView.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
                        // Keeps the flag in step with the highlight so that toggleBookmark removes
                        // the word on the next tap instead of adding it again.
                        revealed[index] = true;
                    }
                }
        }
        finally
        { if (s != null) s.close(); }
    }

    // 단어를 단어장에 추가하거나 단어장에서 삭제
    public final void toggleBookmark(int index, TextView textView, String word, String meaning)
    {
        // The revealed flag decides the direction: false adds the word to the Voca table and
        // highlights the chip, true removes it and restores the blue background. Requires click_O
        // to have allocated revealed.
        if (!revealed[index])
        {
            textView.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
            revealed[index] = true;
            // Checks for an existing row with the same dan value first, so tapping a word whose
            // entry already exists does not insert a duplicate.
            Cursor found = database.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT dan FROM "), vocaTable, " WHERE dan=?"),
                new String[]{word});
            if (found != null && found.getCount() <= 0)
            {
                // Stores the word and its meaning as bound arguments into the dan and mean
                // columns.
                database.execSQL("INSERT INTO " + vocaTable + "(dan, mean) VALUES(?, ?)", new Object[]{word, meaning});
            }
        }
        else
        {
            // Removing deletes every Voca row whose dan equals the word, not just one.
            textView.setBackground(getDrawable(R.drawable.bg_btn_blue));
            revealed[index] = false;
            database.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), vocaTable, " WHERE dan=?"), new String[]{word});
        }
    }

    /**
     * One flag per word slot, true while that slot's word is in the Voca table; verbText2 resets
     * all fifteen to false before highlightIfBookmarked sets the matches.
     */
    public boolean[] revealed;
    public InputMethodManager inputMethodManager;

    //디비 변수
    public String dbName = "elangDB.db";
    /**
     * Opened in onCreate from dbName and used by every query in this activity.
     */
    public SQLiteDatabase database;
    /**
     * Each row of this table is one saved question, read into items in column order.
     */
    public String bookmarkTable = "star_gram";
    /**
     * All saved questions in table order; AppState.index is a position in this list and must stay
     * within its size.
     */
    public ArrayList<BookmarkRecord> items = new ArrayList<>();

    //결과 textView
    public TextView[] wordViews = new TextView[15];

    //단어사전 부분
    public String vocaTable = "Voca";
    /**
     * Bound in verbText; click_O replaces their click listeners each time the answer panel is
     * built.
     */
    public Button replyButton, moveButton;
    public EditText searchEdit;
    /*------------단어장 부분------------*/
    public ImageView bookmarkIcon;
    public TextView categoryText;

    /**
     * Filled by ad.createSpeechInput in verbText from its previous value; altSpeechHelper and
     * voiceInput are not assigned here.
     */
    public SpeechHelper speechHelper;
    public SpeechHelper altSpeechHelper;
    public SpeechHelper voiceInput;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Reset before anything else so the onDestroy subtraction is zero unless a listener
        // changes the offset.
        bookmarkOffset = 0;
        activities.add(this);

        // The binding must exist before DialogHelper is created and before any view is touched
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gram_bookmark);
        // The screen opens on a question, so its answer view may open once (click_O clears the
        // gate, the next question sets it again); the screen before may have left it cleared.
        AppState.application.tabsReady = true;
        ad = new DialogHelper(this, getLayoutInflater(), false, this);
        ad.recordStat("Bgram_", "");

        // The preferences held here are read for the saved position now and written back in
        // onDestroy.
        settings = new AppSettings(this);
        // Restores the last saved position. A saved value at or past the current row count is
        // reset to the first item once the rows are loaded.
        AppState.index = settings.prefs.getInt("gramBookmark", 0);

        getString(R.string.kaad_webview);
        ad.hideAdViews(binding.adView, binding.bannerAdTop);

        // Opened with MODE_PRIVATE, so the file lives in this app's private storage and is created
        // if absent.
        database = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
        try
        {
            // Columns are read by position 0 to 35, so the bookmark table must keep at least 36
            // columns in the order BookmarkRecord expects.
            cursor = database.rawQuery("SELECT * FROM " + bookmarkTable, null);
            // An empty table leaves items empty, and verbText would then fail on items.get, so
            // this branch closes the screen instead.
            if (cursor.getCount() > 0)
            {
                while (cursor.moveToNext())
                {
                    items.add(new BookmarkRecord(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9), cursor.getString(10),
                        cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16),
                        cursor.getString(17), cursor.getString(18), cursor.getString(19),
                        cursor.getString(20), cursor.getString(21), cursor.getString(22),
                        cursor.getString(23), cursor.getString(24), cursor.getString(25),
                        cursor.getString(26), cursor.getString(27), cursor.getString(28),
                        cursor.getString(29), cursor.getString(30), cursor.getString(31),
                        cursor.getString(32), cursor.getString(33), cursor.getString(34),
                        cursor.getString(35)));
                }
                // Example: a saved position of 12 with only 10 rows left after deletions becomes
                // 0, so the first question shows.
                if (AppState.index >= items.size())
                    AppState.index = 0;
                // 레이아웃 출력
                verbText();
            }
            else
            {
                // Tells the user there are no bookmarked questions and closes the screen;
                // onDestroy still runs and saves the position.
                Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT)
                    .show();
                finish();
            }
        }
        catch (SQLException e)
        {
            // A failed query, such as one on a table that does not exist, is treated the same as
            // an empty table.
            Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT)
                .show();
            finish();
        }
        finally
        {
            // Closes the cursor on every path; the rows are already copied into items, so nothing
            // later needs it.
            if (cursor != null)
                cursor.close();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Applies the offset before saving; with bookmarkOffset at zero the current index is saved
        // as it is.
        AppState.index -= bookmarkOffset;
        // Negative results are stored as 0, so the next onCreate never starts from a negative
        // position.
        StringUtils.putInt(settings.prefs, "gramBookmark", AppState.index <= 0 ? 0 : AppState.index);
    }

    public final void verbText()
    {
        // Binds the answer-panel views by id; verbText2 and setWordText use these fields and need
        // this call to have run first.
        munText = findViewById(R.id.bottom_tv_mun);
        haeText = findViewById(R.id.bottom_tv_hae);
        memoText = findViewById(R.id.bottom_tv_memo);
        gramText = findViewById(R.id.bottom_tv_gram);
        categoryText = findViewById(R.id.bottom_tv_category);
        moveButton = findViewById(R.id.bottom_btn_move);
        replyButton = findViewById(R.id.bottom_btn_re);
        searchEdit = findViewById(R.id.bottom_dict_et);
        grammarLayout =  (RelativeLayout) findViewById(R.id.relative_gram);

        // 답 작성 관련
        binding.memoEdit.setPrivateImeOptions("defaultInputmode=korean;");
        // The memo field takes focus so the user can type an answer at once; the keyboard is
        // toggled only when AppState.adRemoved is true.
        binding.memoEdit.requestFocus();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (AppState.adRemoved)
            inputMethodManager.toggleSoftInput(2, 1);

        binding.mun.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(binding.mun);
        // The question face shows byeon with the !@, !# and !$ marker strings removed, so no words
        // are highlighted here; click_O later redraws it with highlighting.
        binding.mun.setText(items.get(AppState.index).byeon.replace("!@", "")
            .replace("!#", "")
            .replace("!$", ""));
        // Builds the answer-button caption from AppState.index and the size of items through the
        // StringUtils helpers, and sets it on binding.button.
        StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
        StringUtils.appendSum(AppState.index, 1, builder, " / ");
        StringUtils.appendSizeAndSetText(items, builder, ")", binding.button);

        // Looks up fifteen word views by consecutive integer ids from a fixed base, so the layout
        // must assign the word views ids in that order.
        for (int n = 0; n < 15; n++)
        {
            wordViews[n] = findViewById(2131230897 + n);
        }

        // Voice input writes into the memo field, with the language tag passed as it stands.
        speechHelper = ad.createSpeechInput(speechHelper, binding.memoEdit, "ko-Ko");
        binding.speakMicImage.setOnClickListener(new GramDialogClickListener(this));
        binding.speakSoundImage.setOnClickListener(new GramBookmarkSpeakClick(this));
    }

    public void setupSearchKey()
    {
        // Lets the Enter key run a dictionary search from the search field.
        searchEdit.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down event triggers the search, so one Enter press searches once
                // instead of again on key-up.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                {
                    searchDictionary();
                }
                // Returning false leaves the key event unconsumed, so the field's own handling of
                // Enter still runs.
                return false;
            }
        });
    }

    public void verbText2()
    {
        // A one-element array so the toggle listener can change the state shared with this screen;
        // it is false when the current question is already bookmarked and true otherwise.
        final boolean[] bookmarkState = new boolean[]{true};
        //단어 사전
        setupSearchKey();

        //search dictionary voice
        ((ImageView) findViewById(R.id.bottom_dict_voice)).setOnClickListener(new GramBookmarkCreateClick(this));

        //단어사전 button
        ((Button) findViewById(R.id.bottom_dict_btn)).setOnClickListener(new GramBookmarkShowPanelListener(this));

        bookmarkIcon = findViewById(R.id.bookmark);
        // Sets the bookmark icon from whether a row with the current question's mun exists in the
        // bookmark table.
        if (isBookmarked(items))
        {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark	);
            bookmarkState[0] = false;
        }
        else
        {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            bookmarkState[0] = true;
        }
        bookmarkIcon.setOnClickListener(new GramToggleClickListener(this, bookmarkState));

        /*-----------------------------------------------초기 보기 세팅---------------------------------------------*/

        for (int n = 0; n < 15; n++)
        {
            // Every slot is hidden, painted blue and marked unsaved first, so slots left over from
            // a longer previous question do not stay visible.
            wordViews[n].setVisibility(View.GONE);
            wordViews[n].setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
            revealed[n] = false;
        }

        // 값이 "null"인 첫 단어에서 나머지 보기 출력을 멈춤
        try
        {
            // Slots are filled in order from dan1 to dan15, and the first word equal to the string
            // null stops the filling by throwing into the empty catch below. Example: if dan1 to
            // dan4 hold words and dan5 is null, slots 0 to 3 are shown and slots 4 to 14 stay
            // hidden. A field that is itself null throws the same exception and stops the same
            // way.
            if (!items.get(AppState.index).dan1.equals("null"))
            {
                // Each chip shows the word and its meaning joined by a colon, and its highlight
                // comes from the Voca table lookup.
                wordViews[0].setText(items.get(AppState.index).dan1 + " : " + items.get(AppState.index).hae1);
                highlightIfBookmarked(0, wordViews[0], items.get(AppState.index).dan1);
                wordViews[0].setOnLongClickListener(new GramFirstLongClick(this));
                wordViews[0].setOnClickListener(new GramSlot0ClickListener(this));
                wordViews[0].setVisibility(View.VISIBLE);
            }
            else
                throw new NullPointerException();

            if (!items.get(AppState.index).dan2.equals("null"))
            {
                wordViews[1].setText(items.get(AppState.index).dan2 + " : " + items.get(AppState.index).hae2);
                highlightIfBookmarked(1, wordViews[1], items.get(AppState.index).dan2);
                wordViews[1].setOnLongClickListener(new GramBookmarkDeleteLongClick(this));
                wordViews[1].setOnClickListener(new GramBookmarkSlot1Listener(this));
                wordViews[1].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan3.equals("null"))
            {
                wordViews[2].setText(items.get(AppState.index).dan3 + " : " + items.get(AppState.index).hae3);
                highlightIfBookmarked(2, wordViews[2], items.get(AppState.index).dan3);
                wordViews[2].setOnLongClickListener(new GramBookmarkShortLongClick(this));
                wordViews[2].setOnClickListener(new GramSecondClick(this));
                wordViews[2].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan4.equals("null"))
            {
                wordViews[3].setText(items.get(AppState.index).dan4 + " : " + items.get(AppState.index).hae4);
                highlightIfBookmarked(3, wordViews[3], items.get(AppState.index).dan4);
                wordViews[3].setOnLongClickListener(new GramBookmarkTagLongClick(this));
                wordViews[3].setOnClickListener(new GramBookmarkSlot3Click(this));
                wordViews[3].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan5.equals("null"))
            {
                wordViews[4].setText(items.get(AppState.index).dan5 + " : " + items.get(AppState.index).hae5);
                highlightIfBookmarked(4, wordViews[4], items.get(AppState.index).dan5);
                wordViews[4].setOnLongClickListener(new GramBookmarkOItemLongListener(this));
                wordViews[4].setOnClickListener(new GramSlot4ClickListener(this));
                wordViews[4].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan6.equals("null"))
            {
                wordViews[5].setText(items.get(AppState.index).dan6 + " : " + items.get(AppState.index).hae6);
                highlightIfBookmarked(5, wordViews[5], items.get(AppState.index).dan6);
                wordViews[5].setOnLongClickListener(new GramBookmarkRemoveLongClick(this));
                wordViews[5].setOnClickListener(new GramBookmarkSlot5Click(this));
                wordViews[5].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan7.equals("null"))
            {
                wordViews[6].setText(items.get(AppState.index).dan7 + " : " + items.get(AppState.index).hae7);
                highlightIfBookmarked(6, wordViews[6], items.get(AppState.index).dan7);
                wordViews[6].setOnLongClickListener(new GramBookmarkSItemLongListener(this));
                wordViews[6].setOnClickListener(new GramSlot6ClickListener(this));
                wordViews[6].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan8.equals("null"))
            {
                wordViews[7].setText(items.get(AppState.index).dan8 + " : " + items.get(AppState.index).hae8);
                highlightIfBookmarked(7, wordViews[7], items.get(AppState.index).dan8);
                wordViews[7].setOnLongClickListener(new GramBookmarkTitleLongClick(this));
                wordViews[7].setOnClickListener(new GramSlot7ClickListener(this));
                wordViews[7].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan9.equals("null"))
            {
                wordViews[8].setText(items.get(AppState.index).dan9 + " : " + items.get(AppState.index).hae9);
                highlightIfBookmarked(8, wordViews[8], items.get(AppState.index).dan9);
                wordViews[8].setOnLongClickListener(new GramItemLongClickListenerW(this));
                wordViews[8].setOnClickListener(new GramEightClick(this));
                wordViews[8].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan10.equals("null"))
            {
                wordViews[9].setText(items.get(AppState.index).dan10 + " : " + items.get(AppState.index).hae10);
                highlightIfBookmarked(9, wordViews[9], items.get(AppState.index).dan10);
                wordViews[9].setOnLongClickListener(new GramBookmarkNoteLongClick(this));
                wordViews[9].setOnClickListener(new GramBookmarkItemClick(this));
                wordViews[9].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan11.equals("null"))
            {
                wordViews[10].setText(items.get(AppState.index).dan11 + " : " + items.get(AppState.index).hae11);
                highlightIfBookmarked(10, wordViews[10], items.get(AppState.index).dan11);
                wordViews[10].setOnLongClickListener(new GramALongClick(this));
                wordViews[10].setOnClickListener(new GramBookmarkSlot10Click(this));
                wordViews[10].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan12.equals("null"))
            {
                wordViews[11].setText(items.get(AppState.index).dan12 + " : " + items.get(AppState.index).hae12);
                highlightIfBookmarked(11, wordViews[11], items.get(AppState.index).dan12);
                wordViews[11].setOnLongClickListener(new GramItemLongClickListener(this));
                wordViews[11].setOnClickListener(new GramBookmarkSlotClick(this));
                wordViews[11].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan13.equals("null"))
            {
                wordViews[12].setText(items.get(AppState.index).dan13 + " : " + items.get(AppState.index).hae13);
                highlightIfBookmarked(12, wordViews[12], items.get(AppState.index).dan13);
                wordViews[12].setOnLongClickListener(new GramBookmarkCopyLongClick(this));
                wordViews[12].setOnClickListener(new GramSectionClickListener(this));
                wordViews[12].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan14.equals("null"))
            {
                wordViews[13].setText(items.get(AppState.index).dan14 + " : " + items.get(AppState.index).hae14);
                highlightIfBookmarked(13, wordViews[13], items.get(AppState.index).dan14);
                wordViews[13].setOnLongClickListener(new GramGLongClick(this));
                wordViews[13].setOnClickListener(new GramSlot13ClickListener(this));
                wordViews[13].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }

            if (!items.get(AppState.index).dan15.equals("null"))
            {
                wordViews[14].setText(items.get(AppState.index).dan15 + " : " + items.get(AppState.index).hae15);
                highlightIfBookmarked(14, wordViews[14], items.get(AppState.index).dan15);
                wordViews[14].setOnLongClickListener(new GramItemLongClickListenerI(this));
                wordViews[14].setOnClickListener(new GramBookmarkSlot14Click(this));
                wordViews[14].setVisibility(View.VISIBLE);
            }
            else
            {
                throw new NullPointerException();
            }
        }
        catch (NullPointerException e)
        {}

        // 해석 텍스트 세팅

        haeText.setTextSize(AppState.subTextSize);
        // The interpretation text comes from the record's han field at the sub text size.
        StringUtils.styleText(haeText);
        // This and the code below run after the catch, so they run however many word slots were
        // filled.
        haeText.setText(items.get(AppState.index).han);

        // Renders the won field with its marked words highlighted, rather than the byeon field
        // used on the question face.
        setWordText(munText, true);
        munText.setTextSize(AppState.subTextSize);

        // A gramKey equal to the string null means the question has no grammar note, so that
        // section is hidden.
        if (items.get(AppState.index).gramKey.equals("null"))
        {
            grammarLayout.setVisibility(View.GONE);
        }
        else
        {
            // Shows the grammar key after a Korean label meaning grammar, in categoryText, and the
            // explanation in gramText.
            StringUtils.appendMeaning(StringUtils.newBuilder("문법 : "), items.get(AppState.index).gramKey, categoryText);
            gramText.setText(items.get(AppState.index).gram);
            gramText.setTextSize(AppState.subTextSize);
        }
        // The memo typed on the question face is copied into the answer panel only when it is not
        // empty; otherwise the memo view is hidden.
        if (!StringUtils.textEquals(binding.memoEdit, ""))
        {
            memoText.setVisibility(View.VISIBLE);
            memoText.setText(StringUtils.newBuilder("")
                .append(binding.memoEdit.getText())
                .toString());
            memoText.setTextSize(AppState.subTextSize);
        }
        else
            memoText.setVisibility(View.GONE);
    }

    /**
     * Draws the current record's won field when flag is true and its byeon field when it is false,
     * colouring the marked words. The marker !@ colours one word, !# two and !% three, starting
     * right after the marker; only the first marker kind found in that order is used.
     */
    public final void setWordText(TextView textView, boolean flag)
    {
        String mun;
        if (flag)
            mun = items.get(AppState.index).won;
        else
            mun = items.get(AppState.index).byeon;

        CharSequence sequence;
        String[] outputArray;
        String text;
        // Example: She !@runs fast splits into She and runs fast, so runs is coloured, joinWords
        // adds a space before fast, and the result renders as She runs fast with runs in #444444.
        if (mun.contains("!@"))
        {
            outputArray = mun.split("!@");
            if (outputArray.length != 1)
            {
                String[] splitText = outputArray[1].split(" ");
                text = joinWords(1, splitText);
                sequence = Html.fromHtml(StringUtils.joinThree(new StringBuilder().append(outputArray[0])
                        .append("<font color=\"#444444\">"),
                    splitText[0],
                    "</font>",
                    text));
            }
            else
            {
                String[] splitText = outputArray[0].split(" ");
                text = joinWords(1, splitText);
                sequence = Html.fromHtml(StringUtils.joinThree(StringUtils.newBuilder("<font color=\"#444444\">"),
                    splitText[0],
                    "</font>",
                    text));
            }
        }
        else if (mun.contains("!#"))
        {
            // After !# the text must hold at least two space-separated words, and after !% at
            // least three, because splitText[1] and splitText[2] are read directly.
            int originCount = mun.split("!#").length;
            outputArray = mun.split("!#");
            if (originCount != 1)
            {
                String[] splitText = outputArray[1].split(" ");
                text = joinWords(2, splitText);
                sequence = Html.fromHtml(StringUtils.joinThree(new StringBuilder().append(outputArray[0])
                        .append("<font color=\"#444444\">")
                        .append(splitText[0])
                        .append(" "),
                    splitText[1],
                    "</font>",
                    text));
            }
            else
            {
                String[] splitText = outputArray[0].split(" ");
                text = joinWords(2, splitText);
                sequence = Html.fromHtml(StringUtils.joinThree(StringUtils.newBuilder("<font color=\"#444444\">").append(splitText[0])
                        .append(" "),
                    splitText[1],
                    "</font>",
                    text));
            }
        }
        else if (mun.contains("!%"))
        {
            outputArray = mun.split("!%");
            if (outputArray.length != 1)
            {
                String[] splitText = outputArray[1].split(" ");
                text = joinWords(3, splitText);
                sequence = Html.fromHtml(StringUtils.joinThree(new StringBuilder().append(outputArray[0])
                        .append("<font color=\"#444444\">")
                        .append(splitText[0])
                        .append(" ")
                        .append(splitText[1])
                        .append(" "),
                    splitText[2],
                    "</font>",
                    text));
            }
            else
            {
                String[] splitText = outputArray[0].split(" ");
                text = joinWords(3, splitText);
                sequence = Html.fromHtml(
                    StringUtils.joinThree(StringUtils.newBuilder("<font color=\"#444444\">").append(splitText[0])
                            .append(" ")
                            .append(splitText[1])
                            .append(" "),
                        splitText[2],
                        "</font>",
                        text));
            }
        }
        else
        {
            // Without any marker the record's mun field is shown as plain text, whichever of won
            // or byeon was selected by flag.
            sequence = items.get(AppState.index).mun;
        }

        // Sets the text as a styled CharSequence so the font colour from the HTML is kept.
        textView.setText(sequence);
    }

    // start 번째 단어부터 각 단어 앞에 공백을 붙여 이어 붙임
    public final String joinWords(int start, String[] words)
    {
        // Returns an empty string when start is not below the array length.
        String text = "";
        // Example: start 2 with words a, b, c, d gives the string " c d", each word with its own
        // leading space.
        for (; start < words.length; start++)
        {
            text = StringUtils.concatToBuilder(text, " ")
                .append(words[start])
                .toString();
        }
        return text;
    }

    public void searchDictionary()
    {
        // An empty field shows a Korean toast asking for a word to search and skips the search.
        if (StringUtils.textEquals(searchEdit, ""))
        {
            Toast.makeText(this, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG)
                .show();
            return;
        }
        // The search itself is done by StringUtils with the dialog helper; the field is cleared
        // afterwards so the next search starts empty.
        StringUtils.searchWord(searchEdit, ad);
        searchEdit.setText("");
    }

    public final void openDictionary(String word)
    {
        // Opens a view intent for the dictionary address from resources with the word appended as
        // it is.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.study_dictionary) + word)));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Moves to the next question and returns to the question face, though only when
     * AppState.adRemoved is true or the network check passes; otherwise nothing changes.
     */
    public void showAnswer()
    {
        // 다음 문제로 이동
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork())
        {
            // Reopens the gate so click_O can reveal this new question's answer once.
            AppState.application
                .tabsReady = true;
            // Toggles the soft keyboard and clears the memo so the next answer starts empty.
            inputMethodManager.toggleSoftInput(2,
                1);
            binding.memoEdit.setText("");
            StringBuilder builder;
            // Advancing past the last question wraps to the first. Example: with 3 items, index 2
            // becomes 3, which is not below 3, so it is reset to 0.
            ++AppState.index;
            if (AppState.index >= items.size())
            {
                AppState.index = 0;
                binding.mun.setText(items.get(0).byeon.replace("!@", "")
                    .replace("!#", "")
                    .replace("!$", ""));
                builder = new StringBuilder();
            }
            else
            {
                binding.mun.setText(items.get(AppState.index).byeon.replace("!@", "")
                    .replace("!#", "")
                    .replace("!$", ""));
                builder = new StringBuilder();
            }
            builder.append("정답 보기\n (");
            StringUtils.appendSum(AppState.index, 1, builder, " / ");
            StringUtils.appendSizeAndSetText(items, builder, ")", binding.button);
            // Hides the answer panel and shows the question and input layout again.
            binding.scrollView.setVisibility(View.GONE);
            binding.readLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when the move dialog closes: the Ok button leaves the chosen number less two in
     * AppState.questionIndex (one less than before on a bad entry, unchanged on Cancel), and the
     * next question is shown from there.
     */
    public void onMoveDialogDismissed()
    {
        // Example: entering 5 leaves questionIndex at 3, and showAnswer then increments it to 4,
        // the zero-based position of the fifth question; entering 1 gives -1 and then 0.
        AppState.index = AppState.questionIndex;
        showAnswer();
    }

    public boolean isBookmarked(ArrayList<BookmarkRecord> aItems)
    {
        try
        {
            // Looks up the current question by its mun text in the bookmark table; any matching
            // row counts as bookmarked.
            Cursor found = database.rawQuery("SELECT mun FROM " + bookmarkTable + " WHERE mun=?", new String[]{aItems.get(AppState.index).mun});
            if (found == null)
                return false;
            // Returns true only for a found row; no result and a failed query fall through to
            // false.
            if (found.getCount() > 0)
                return true;
        }
        catch (Exception e)
        {}
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        // Closes the screen with the same slide animation used when opening the dictionary,
        // instead of the default back transition.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left,
            R.anim.anim_slide_out_right);
    }
}
