/*
 * Runs a quiz over bookmarked reading questions: onCreate reads every row of the bookmark table
 * into entries, and loadQuestion, then nextQuestion, show the entry at the shared static
 * AppState.currentIndex as a question. click_O switches to the answer panel, where setupOptions
 * lays out up to fifteen word slots from that entry and uses markIfSaved to mark words already
 * stored in the vocabulary table; toggleBookmark adds words to that table or removes them. The
 * MainActivity tabsReady flag lets click_O reveal each question only once, and nextQuestion opens
 * it again. Calls must come in order: loadQuestion sets inputManager, and click_O allocates solved
 * before any slot is filled. onDestroy writes the position to preferences, and onCreate reads it
 * back.
 */
package com.syrovia.reading_project.bookmark;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.util.StringUtils;
import app.core.AppState;
import app.core.DialogHelper;
import app.reading.databinding.MainBinding;
import app.bookmark.listener.ReadBookmarkCommentClick;
import app.bookmark.listener.ReadBookmarkDeleteListener;
import app.bookmark.listener.ReadBookmarkDeleteLongClick;
import app.bookmark.listener.ReadBookmarkDeleteLongClick2;
import app.bookmark.listener.ReadBookmarkHighlightLongClick;
import app.bookmark.listener.ReadBookmarkItemClick;
import app.bookmark.listener.ReadBookmarkLoadClick;
import app.bookmark.listener.ReadBookmarkLongClick;
import app.bookmark.listener.ReadBookmarkLongDeleteListener;
import app.bookmark.listener.ReadBookmarkMarkLongClick;
import app.bookmark.listener.ReadBookmarkRefreshClick;
import app.bookmark.listener.ReadBookmarkScrollTopRunnable;
import app.bookmark.listener.ReadBookmarkShareClick;
import app.bookmark.listener.ReadBookmarkShowTextListener;
import app.bookmark.listener.ReadBookmarkSlot10Listener;
import app.bookmark.listener.ReadBookmarkSlot11Listener;
import app.bookmark.listener.ReadBookmarkSlot12Click;
import app.bookmark.listener.ReadBookmarkSlot13Listener;
import app.bookmark.listener.ReadBookmarkSlot1Listener;
import app.bookmark.listener.ReadBookmarkSlot2Click;
import app.bookmark.listener.ReadBookmarkSlot3Listener;
import app.bookmark.listener.ReadBookmarkSlot5Click;
import app.bookmark.listener.ReadBookmarkSlot6Listener;
import app.bookmark.listener.ReadBookmarkSlotClick;
import app.bookmark.listener.ReadBookmarkSpeakListener;
import app.bookmark.listener.ReadBookmarkStopClick;
import app.bookmark.listener.ReadBookmarkToggleClickListener;
import app.bookmark.listener.ReadBookmarkWordLongClick;
import app.bookmark.listener.ReadEightClick;
import app.bookmark.listener.ReadItemLongClickListener;
import app.bookmark.listener.ReadNextClickListener;
import app.bookmark.listener.ReadSevenClick;
import app.bookmark.listener.ReadFieldGLongClick;
import app.bookmark.listener.ReadELongClick;
import app.bookmark.listener.ReadUpperGLongClick;
import app.bookmark.listener.ReadILongClick;
import app.bookmark.listener.ReadItemLongClickListenerO;
import app.bookmark.listener.ReadYLongClick;
import app.bookmark.listener.ReadStartClick;
import app.bookmark.listener.ReadZeroClick;
import app.model.BookmarkRecord;
import app.audio.AppSettings;
import app.audio.SpeechHelper;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;

import java.util.ArrayList;
import java.util.List;

public class ReadBookmarkActivity extends AppCompatActivity {
   /**
    * Database file opened in onCreate. vocaTable holds saved words in the dan and mean columns
    * used by toggleBookmark, and bookmarkTable is read whole into entries.
    */
   public String dbName = "elangDB.db";
   public String vocaTable = "Voca";
   public String bookmarkTable = "star_read";

   /**
    * Opened in onCreate and kept for the activity's life; markIfSaved, toggleBookmark and
    * isBookmarked all query through it.
    */
   public SQLiteDatabase database;
   /**
    * Holds the bookmark-table cursor only while onCreate runs; the finally block there closes it
    * once entries is filled.
    */
   public Cursor cursor;

   /**
    * Fifteen word slots, looked up in loadQuestion and again in onCreate; slot i shows dan(i+1)
    * and hae(i+1) of the current entry.
    */
   public TextView[] answerViews = new TextView[15];
   /**
    * One record per bookmark row, in query order; AppState.currentIndex indexes into this list
    * throughout the class.
    */
   public ArrayList<BookmarkRecord> entries = new ArrayList<>();

   public EditText searchEdit;
   public TextView grammarView;
   public TextView categoryView;
   public Button moveButton;
   public Button replayButton;

   public InputMethodManager inputManager;
   public MainBinding binding;
   /**
    * Per-slot flags parallel to answerViews, true when that slot's word is in vocaTable. Allocated
    * fresh in click_O and reset in setupOptions, so the array is null until the first click_O.
    */
   public boolean[] solved;
   /**
    * Words of the current entry's han, split on single spaces; refreshed by loadQuestion and
    * nextQuestion.
    */
   public String[] answerWords;
   /**
    * Subtracted from AppState.currentIndex before onDestroy saves the index; onCreate sets it to
    * 0.
    */
   public int startOffset;
   /**
    * Reset to 0 by nextQuestion for each new question.
    */
   public int wrongCount;
   public AppSettings prefs;
   public DialogHelper viewHelper;
   public SpeechHelper inputHelper;
   public RelativeLayout grammarLayout;
   public TextView sentenceView;
   public TextView meaningView;
   public TextView memoView;
   public ImageView bookmarkIcon;
   public SpeechHelper dictionaryHelper;
   /**
    * onCreate adds this instance to its own list.
    */
   public List<ReadBookmarkActivity> activities = new ArrayList<>();

   /**
    * Reads every row of vocaTable and compares its dan column with word by exact equals. A match
    * paints view with the clicked background and sets solved[index]; no match leaves both as
    * setupOptions reset them. The whole table is scanned on every call, so one setupOptions pass
    * can run up to fifteen full scans.
    */
   public void markIfSaved(int index, TextView view, String word) {
      Cursor cursor = null;

      try {
         cursor = this.database.query(this.vocaTable, null, null, null, null, null, null);
         if (cursor != null) {
            while(cursor.moveToNext()) {
               if (cursor.getString(cursor.getColumnIndex("dan")).equals(word)) {
                  view.setBackground(this.getDrawable(R.drawable.bg_vocabtn_click));
                  this.solved[index] = true;
               }
            }
         }
      } finally {
         // Closed on every path, including when query or getString throws, because the cursor
         // belongs to this call alone.
         if (cursor != null) {
            cursor.close();
         }

      }
   }

   /**
    * Flips slot index between saved and unsaved, taking solved[index] as the current state instead
    * of re-reading the table. Saving paints the clicked background and inserts (word, mean) only
    * when no row with that dan exists, so repeated saves add no duplicates. Example: with
    * solved[2] false, a call sets it true and inserts if absent; a second call sets bg_btn_blue,
    * clears the flag and deletes the row.
    */
   public final void toggleBookmark(int index, TextView view, String word, String mean) {
      if (!this.solved[index]) {
         view.setBackground(this.getDrawable(R.drawable.bg_vocabtn_click));
         this.solved[index] = true;
         String sql = StringUtils.concat(StringUtils.newBuilder("SELECT dan FROM "), this.vocaTable, " WHERE dan=?");
         Cursor cursor = this.database.rawQuery(sql, new String[]{word});
         // A count of zero means the word is not stored yet; a null cursor skips the insert.
         if (cursor != null && cursor.getCount() <= 0) {
            // word and meaning are bound, so quotes in them cannot alter the statement
            String insertSql = StringUtils.concat(StringUtils.newBuilder("INSERT INTO "), this.vocaTable, "(dan, mean) VALUES(?, ?)");
            this.database.execSQL(insertSql, new Object[]{word, mean});
         }
      } else {
         view.setBackground(this.getDrawable(R.drawable.bg_btn_blue));
         this.solved[index] = false;
         // Deletes by dan alone, so every row holding this word goes, whatever its mean.
         String sql = StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), this.vocaTable, " WHERE dan=?");
         this.database.execSQL(sql, new String[]{word});
      }

   }

   /**
    * Restores the saved position, loads all bookmark rows into entries and shows the first
    * question through loadQuestion. It then binds the slot views, the answer-panel views and the
    * speech, stop and hint listeners. An empty table or an SQLException shows a toast and calls
    * finish.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (MainBinding) DataBindingUtil.setContentView(this, R.layout.activity_readbookmark);
      // The screen opens on a question, so its answer view may open once (click_O clears the
      // gate, the next question sets it again); the screen before may have left it cleared.
      AppState.application.tabsReady = true;
      this.startOffset = 0;
      this.activities.add(this);
      this.viewHelper = new DialogHelper(this, this.getLayoutInflater(), false, this);
      this.viewHelper.recordStat("Bread_", "");
      this.prefs = new AppSettings(this);
      // Reads the position onDestroy saved under the readBookmark key; 0 when none has been saved
      // yet.
      AppState.currentIndex = this.prefs.prefs.getInt("readBookmark", 0);
      this.getString(R.string.kaad_webview);
      this.viewHelper.hideAdViews(this.binding.adView, this.binding.bannerAdView);
      // Mode 0 opens the file private to the app and creates it if absent.
      this.database = this.openOrCreateDatabase(this.dbName, 0, (SQLiteDatabase.CursorFactory)null);

      try {
         Cursor cursor = database.rawQuery("SELECT * FROM " + bookmarkTable, null);
         this.cursor = cursor;
         // With no rows there is no entry to index, so the activity shows a toast that there are
         // no bookmarked questions and finishes.
         if (this.cursor.getCount() <= 0) {
            Toast.makeText(this, "북마크 된 문제가 없습니다.", 0).show();
            this.finish();
         } else {
            // Reads rows until moveToNext fails. The exhausted-cursor branch is the only exit from
            // this loop, and it shows the first question before breaking.
            do {
               if (!this.cursor.moveToNext()) {
                  // loadQuestion indexes entries with the saved currentIndex, so a stored index at
                  // or past the row count restarts at the first entry.
                  if (AppState.currentIndex >= this.entries.size()) {
                     AppState.currentIndex = 0;
                  }
                  this.loadQuestion();
                  break;
               }

               // Columns 0 to 35 are passed by position, so the bookmark table needs at least 36
               // columns in the order the BookmarkRecord constructor takes them; a missing index
               // makes getString throw.
               this.entries.add(new BookmarkRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18), cursor.getString(19), cursor.getString(20), cursor.getString(21), cursor.getString(22), cursor.getString(23), cursor.getString(24), cursor.getString(25), cursor.getString(26), cursor.getString(27), cursor.getString(28), cursor.getString(29), cursor.getString(30), cursor.getString(31), cursor.getString(32), cursor.getString(33), cursor.getString(34), cursor.getString(35)));
            } while(true);
         }
      } catch (SQLException e) {
         Toast.makeText(this, "북마크 된 문제가 없습니다.", 0).show();
         this.finish();
      } finally {
         // entries no longer needs the cursor, so it is closed whether loading finished or failed.
         if (this.cursor != null) {
            this.cursor.close();
         }

      }

      // Looks up the fifteen slots at consecutive ids from the base value, so the layout's slot
      // ids must be contiguous and in slot order.
      for(int i = 0; i < 15; ++i) {
         this.answerViews[i] = (TextView)this.findViewById(2131230897 + i);
      }

      this.sentenceView = (TextView)this.findViewById(R.id.bottom_tv_mun);
      this.meaningView = (TextView)this.findViewById(R.id.bottom_tv_hae);
      this.memoView = (TextView)this.findViewById(R.id.bottom_tv_memo);
      this.grammarView = (TextView)this.findViewById(R.id.bottom_tv_gram);
      this.categoryView = (TextView)this.findViewById(R.id.bottom_tv_category);
      this.moveButton = (Button)this.findViewById(R.id.bottom_btn_move);
      this.replayButton = (Button)this.findViewById(R.id.bottom_btn_re);
      this.searchEdit = (EditText)this.findViewById(R.id.bottom_dict_et);
      this.grammarLayout = (RelativeLayout)this.findViewById(R.id.relative_gram);
      // Attaches speech input to memoEdit with the given language tag; the helper returned
      // replaces inputHelper.
      this.inputHelper = this.viewHelper.createSpeechInput(this.inputHelper, this.binding.memoEdit, "ko-Ko");
      this.binding.speakMicImage.setOnClickListener(new ReadBookmarkStopClick(this));
      this.binding.speakSoundImage.setOnClickListener(new ReadBookmarkSpeakListener(this));
      this.binding.listenHintImage.setOnClickListener(new ReadNextClickListener(this));
      this.binding.listenHintImage.setOnLongClickListener(new ReadBookmarkShowTextListener(this));
   }

   /**
    * Reveals the answer panel for the current question, at most once while the MainActivity
    * tabsReady flag stays cleared. Each reveal allocates a fresh solved array before setupOptions,
    * because setupOptions, markIfSaved and the slot listeners read it. inputManager is assigned in
    * loadQuestion, so loadQuestion must have run before this.
    */
   public void click_O(View view) {
      AppState.application.doNothing();
      MainActivity activity = AppState.application;
      if (activity.tabsReady) {
         activity.tabsReady = false;
         this.solved = new boolean[15];
         this.setupOptions();
         // Hides the keyboard opened for memoEdit so it does not cover the revealed panel.
         this.inputManager.hideSoftInputFromWindow(this.binding.memoEdit.getWindowToken(), 0);
         this.moveButton.setOnClickListener(new ReadBookmarkShareClick(this));
         this.replayButton.setOnClickListener(new ReadBookmarkRefreshClick(this));
         // 0 is View.VISIBLE and 8 is View.GONE: the scrolling answer panel replaces the question
         // layout, and scrollTo starts it at the top.
         this.binding.scrollView.setVisibility(0);
         this.binding.readLayout.setVisibility(8);
         this.binding.scrollView.scrollTo(0, 0);
      }
   }

   /**
    * Saves currentIndex less startOffset, floored at 0, so the next visit starts here. Example:
    * currentIndex 4 with startOffset 0 saves 4, and a negative result saves 0. The subtraction
    * also changes the shared AppState.currentIndex itself.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      AppState.currentIndex -= startOffset;
      int savedIndex = AppState.currentIndex <= 0 ? 0 : AppState.currentIndex;

      StringUtils.putInt(this.prefs.prefs, "readBookmark", savedIndex);
   }

   /**
    * Moves to the next entry and shows its question layout. Nothing happens unless
    * AppState.adRemoved is set or the tab manager's checkNetwork returns true. It reopens the
    * click_O gate, clears the memo, hint and wrongCount, and then advances the index, wrapping
    * past the last entry. Example: with 5 entries and currentIndex 4, the increment gives 5, which
    * equals the size, so entry 0 is shown.
    */
   public void nextQuestion() {
      if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
         AppState.application.tabsReady = true;
         // 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, which toggle the
         // keyboard for typing the next memo.
         this.inputManager.toggleSoftInput(2, 1);
         ++AppState.currentIndex;
         this.binding.memoEdit.setText("");
         this.binding.answerHintText.setVisibility(8);
         this.binding.answerHintText.setText("");
         this.wrongCount = 0;
         // Both branches end in the same state; the wrap branch only resets the index to 0 first
         // and reads entry 0.
         if (AppState.currentIndex >= this.entries.size()) {
            AppState.currentIndex = 0;
            this.binding.haeText.setText(this.entries.get(0).mun);
            Button pageButton = this.binding.btnPage;
            StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
            // The helpers get currentIndex and 1 along with entries to build the page button's
            // show-answer label, so the label counts from one.
            StringUtils.appendSum(AppState.currentIndex, 1, builder, " / ");
            StringUtils.appendSizeAndSetText(this.entries, builder, ")", pageButton);
            this.binding.scrollView.setVisibility(8);
            this.binding.readLayout.setVisibility(0);
            this.answerWords = this.entries.get(AppState.currentIndex).han.split(" ");
         } else {
            this.answerWords = this.entries.get(AppState.currentIndex).han.split(" ");
            this.binding.haeText.setText(this.entries.get(AppState.currentIndex).mun);
            Button pageButton = this.binding.btnPage;
            StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
            StringUtils.appendSum(AppState.currentIndex, 1, builder, " / ");
            StringUtils.appendSizeAndSetText(this.entries, builder, ")", pageButton);
            this.binding.scrollView.setVisibility(8);
            this.binding.readLayout.setVisibility(0);
         }

      }
   }

   /**
    * Called when the move dialog closes: the Ok button leaves the chosen number less two in
    * AppState.questionIndex (one less than before on a bad entry, unchanged on Cancel), and the
    * next question is shown from there.
    */
   public void onMoveDialogDismissed() {
      // nextQuestion adds one before showing the entry. Example: a chosen number 7 leaves
      // questionIndex 5, the increment gives index 6, and the page label then reads 7.
      AppState.currentIndex = AppState.questionIndex;
      this.nextQuestion();
   }

   /**
    * Reports whether the current entry's mun has an exact-match row in bookmarkTable. The list
    * passed in is indexed with AppState.currentIndex, not with a parameter. A null cursor gives
    * false, and so does any exception, including an index outside the list.
    */
   public boolean isBookmarked(ArrayList<BookmarkRecord> bookmarks) {
      boolean result;
      try {
         Cursor cursor = this.database.rawQuery("SELECT mun FROM " + bookmarkTable + " WHERE mun=?", new String[]{bookmarks.get(AppState.currentIndex).mun});
         if (cursor == null) {
            return false;
         }

         boolean found;
         if (cursor.getCount() > 0) {
            found = true;
         } else {
            found = false;
         }

         result = found;
      } catch (Exception e) {
         return false;
      }

      return result;
   }

   public void searchWord() {
      // An empty box only shows a toast asking for a word. Otherwise the text goes to
      // StringUtils.searchWord with the dialog helper, and the box is cleared for the next search.
      if (StringUtils.textEquals(this.searchEdit, "")) {
         Toast.makeText(this, "검색할 단어를 입력해주세요.", 1).show();
      } else {
         DialogHelper helper = this.viewHelper;
         StringUtils.searchWord(this.searchEdit, helper);
         this.searchEdit.setText("");
      }
   }

   public void setSearchKeyListener() {
      this.searchEdit.setOnKeyListener(new View.OnKeyListener() {
         @Override
         public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Action 0 is ACTION_DOWN and key code 66 is KEYCODE_ENTER, so one Enter press runs
            // one search, not one per down and up event.
            if (event.getAction() == 0 && event.getKeyCode() == 66) {
               ReadBookmarkActivity.this.searchWord();
            }

            // Returning false leaves the key to the EditText's own handling as well.
            return false;
         }
      });
   }

   /**
    * Shows the question side of the current entry. It splits han into answerWords, focuses
    * memoEdit with a Korean input-mode hint and fetches the InputMethodManager that click_O and
    * nextQuestion later use. It also sets the question text and the page label. currentIndex must
    * lie within entries, which onCreate ensures before calling.
    */
   public final void loadQuestion() {
      this.answerWords = this.entries.get(AppState.currentIndex).han.split(" ");
      this.binding.memoEdit.setPrivateImeOptions("defaultInputmode=korean;");
      this.binding.memoEdit.requestFocus();
      this.inputManager = (InputMethodManager)this.getSystemService("input_method");
      // The keyboard is opened here only when adRemoved is set.
      if (AppState.adRemoved) {
         this.inputManager.toggleSoftInput(2, 1);
      }

      this.binding.haeText.setTextSize(AppState.mainTextSize);
      StringUtils.styleText(this.binding.haeText);
      this.binding.haeText.setText(this.entries.get(AppState.currentIndex).mun);
      Button pageButton = this.binding.btnPage;
      StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
      StringUtils.appendSum(AppState.currentIndex, 1, builder, " / ");
      StringUtils.appendSizeAndSetText(this.entries, builder, ")", pageButton);

      // onCreate calls this before its own slot lookup, so these are the first assignments of
      // answerViews.
      for(int i = 0; i < 15; ++i) {
         this.answerViews[i] = (TextView)this.findViewById(2131230897 + i);
      }

   }

   @Override
   public void onBackPressed() {
      this.finish();
      // Applied right after finish so the slide plays for this exit.
      this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   /**
    * Fills the answer panel for the current entry: the search and voice buttons, the bookmark
    * icon, up to fifteen word slots, the meaning, the sentence, the grammar and the memo. solved
    * must already be allocated, as click_O does before calling.
    */
   public void setupOptions() {
      // One-element array given to ReadBookmarkToggleClickListener. Both sides hold the same array
      // object, so a change made by either is seen by the other. true means the entry has no row
      // in bookmarkTable.
      boolean[] bookmarkFlag = new boolean[]{true};
      this.setSearchKeyListener();
      ((ImageView)this.findViewById(R.id.bottom_dict_voice)).setOnClickListener(new ReadStartClick(this));
      ((Button)this.findViewById(R.id.bottom_dict_btn)).setOnClickListener(new ReadBookmarkLoadClick(this));
      this.bookmarkIcon = (ImageView)this.findViewById(R.id.bookmark);
      if (this.isBookmarked(this.entries)) {
         this.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
         bookmarkFlag[0] = false;
      } else {
         this.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
         bookmarkFlag[0] = true;
      }

      this.bookmarkIcon.setOnClickListener(new ReadBookmarkToggleClickListener(this, bookmarkFlag));

      // Resets all fifteen slots first, so slots beyond the current entry's last word don't keep
      // text, colour or flags from the previous question.
      for(int i = 0; i < 15; ++i) {
         this.answerViews[i].setVisibility(View.GONE);
         this.answerViews[i].setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
         this.solved[i] = false;
      }

      // "null" marks the first unused slot; the thrown exception ends the slot list there
      try {
         if (this.entries.get(AppState.currentIndex).dan1.equals("null")) {
            throw new NullPointerException();
         }

         // Example: an entry with dan1 to dan3 set and dan4 "null" shows slots 0 to 2 as "dan :
         // hae" text and leaves slots 3 to 14 hidden.
         this.answerViews[0].setVisibility(View.VISIBLE);
         this.answerViews[0].setText(this.entries.get(AppState.currentIndex).dan1 + " : " + this.entries.get(AppState.currentIndex).hae1);
         // Runs after the reset background is set, so a saved word ends up with the clicked
         // background.
         this.markIfSaved(0, this.answerViews[0], this.entries.get(AppState.currentIndex).dan1);
         // Each slot gets its own click and long-click listener classes, each built with this
         // activity.
         this.answerViews[0].setOnLongClickListener(new ReadFieldGLongClick(this));
         this.answerViews[0].setOnClickListener(new ReadZeroClick(this));
         this.answerViews[0].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan2.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[1].setVisibility(View.VISIBLE);
         this.answerViews[1].setText(this.entries.get(AppState.currentIndex).dan2 + " : " + this.entries.get(AppState.currentIndex).hae2);
         this.markIfSaved(1, this.answerViews[1], this.entries.get(AppState.currentIndex).dan2);
         this.answerViews[1].setOnLongClickListener(new ReadBookmarkDeleteListener(this));
         this.answerViews[1].setOnClickListener(new ReadBookmarkSlot1Listener(this));
         this.answerViews[1].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan3.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[2].setVisibility(View.VISIBLE);
         this.answerViews[2].setText(this.entries.get(AppState.currentIndex).dan3 + " : " + this.entries.get(AppState.currentIndex).hae3);
         this.markIfSaved(2, this.answerViews[2], this.entries.get(AppState.currentIndex).dan3);
         this.answerViews[2].setOnLongClickListener(new ReadBookmarkDeleteLongClick(this));
         this.answerViews[2].setOnClickListener(new ReadBookmarkSlot2Click(this));
         this.answerViews[2].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan4.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[3].setVisibility(View.VISIBLE);
         this.answerViews[3].setText(this.entries.get(AppState.currentIndex).dan4 + " : " + this.entries.get(AppState.currentIndex).hae4);
         this.markIfSaved(3, this.answerViews[3], this.entries.get(AppState.currentIndex).dan4);
         this.answerViews[3].setOnLongClickListener(new ReadBookmarkMarkLongClick(this));
         this.answerViews[3].setOnClickListener(new ReadBookmarkSlot3Listener(this));
         this.answerViews[3].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan5.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[4].setVisibility(View.VISIBLE);
         this.answerViews[4].setText(this.entries.get(AppState.currentIndex).dan5 + " : " + this.entries.get(AppState.currentIndex).hae5);
         this.markIfSaved(4, this.answerViews[4], this.entries.get(AppState.currentIndex).dan5);
         this.answerViews[4].setOnLongClickListener(new ReadItemLongClickListenerO(this));
         this.answerViews[4].setOnClickListener(new ReadBookmarkCommentClick(this));
         this.answerViews[4].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan6.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[5].setVisibility(View.VISIBLE);
         this.answerViews[5].setText(this.entries.get(AppState.currentIndex).dan6 + " : " + this.entries.get(AppState.currentIndex).hae6);
         this.markIfSaved(5, this.answerViews[5], this.entries.get(AppState.currentIndex).dan6);
         this.answerViews[5].setOnLongClickListener(new ReadBookmarkDeleteLongClick2(this));
         this.answerViews[5].setOnClickListener(new ReadBookmarkSlot5Click(this));
         this.answerViews[5].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan7.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[6].setVisibility(View.VISIBLE);
         this.answerViews[6].setText(this.entries.get(AppState.currentIndex).dan7 + " : " + this.entries.get(AppState.currentIndex).hae7);
         this.markIfSaved(6, this.answerViews[6], this.entries.get(AppState.currentIndex).dan7);
         this.answerViews[6].setOnLongClickListener(new ReadBookmarkLongDeleteListener(this));
         this.answerViews[6].setOnClickListener(new ReadBookmarkSlot6Listener(this));
         this.answerViews[6].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan8.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[7].setVisibility(View.VISIBLE);
         this.answerViews[7].setText(this.entries.get(AppState.currentIndex).dan8 + " : " + this.entries.get(AppState.currentIndex).hae8);
         this.markIfSaved(7, this.answerViews[7], this.entries.get(AppState.currentIndex).dan8);
         this.answerViews[7].setOnLongClickListener(new ReadItemLongClickListener(this));
         this.answerViews[7].setOnClickListener(new ReadSevenClick(this));
         this.answerViews[7].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan9.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[8].setVisibility(View.VISIBLE);
         this.answerViews[8].setText(this.entries.get(AppState.currentIndex).dan9 + " : " + this.entries.get(AppState.currentIndex).hae9);
         this.markIfSaved(8, this.answerViews[8], this.entries.get(AppState.currentIndex).dan9);
         this.answerViews[8].setOnLongClickListener(new ReadBookmarkWordLongClick(this));
         this.answerViews[8].setOnClickListener(new ReadEightClick(this));
         this.answerViews[8].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan10.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[9].setVisibility(View.VISIBLE);
         this.answerViews[9].setText(this.entries.get(AppState.currentIndex).dan10 + " : " + this.entries.get(AppState.currentIndex).hae10);
         this.markIfSaved(9, this.answerViews[9], this.entries.get(AppState.currentIndex).dan10);
         this.answerViews[9].setOnLongClickListener(new ReadYLongClick(this));
         this.answerViews[9].setOnClickListener(new ReadBookmarkSlotClick(this));
         this.answerViews[9].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan11.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[10].setVisibility(View.VISIBLE);
         this.answerViews[10].setText(this.entries.get(AppState.currentIndex).dan11 + " : " + this.entries.get(AppState.currentIndex).hae11);
         this.markIfSaved(10, this.answerViews[10], this.entries.get(AppState.currentIndex).dan11);
         this.answerViews[10].setOnLongClickListener(new ReadBookmarkHighlightLongClick(this));
         this.answerViews[10].setOnClickListener(new ReadBookmarkSlot10Listener(this));
         this.answerViews[10].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan12.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[11].setVisibility(View.VISIBLE);
         this.answerViews[11].setText(this.entries.get(AppState.currentIndex).dan12 + " : " + this.entries.get(AppState.currentIndex).hae12);
         this.markIfSaved(11, this.answerViews[11], this.entries.get(AppState.currentIndex).dan12);
         this.answerViews[11].setOnLongClickListener(new ReadBookmarkLongClick(this));
         this.answerViews[11].setOnClickListener(new ReadBookmarkSlot11Listener(this));
         this.answerViews[11].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan13.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[12].setVisibility(View.VISIBLE);
         this.answerViews[12].setText(this.entries.get(AppState.currentIndex).dan13 + " : " + this.entries.get(AppState.currentIndex).hae13);
         this.markIfSaved(12, this.answerViews[12], this.entries.get(AppState.currentIndex).dan13);
         this.answerViews[12].setOnLongClickListener(new ReadELongClick(this));
         this.answerViews[12].setOnClickListener(new ReadBookmarkSlot12Click(this));
         this.answerViews[12].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan14.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[13].setVisibility(View.VISIBLE);
         this.answerViews[13].setText(this.entries.get(AppState.currentIndex).dan14 + " : " + this.entries.get(AppState.currentIndex).hae14);
         this.markIfSaved(13, this.answerViews[13], this.entries.get(AppState.currentIndex).dan14);
         this.answerViews[13].setOnLongClickListener(new ReadUpperGLongClick(this));
         this.answerViews[13].setOnClickListener(new ReadBookmarkSlot13Listener(this));
         this.answerViews[13].setVisibility(View.VISIBLE);
         if (this.entries.get(AppState.currentIndex).dan15.equals("null")) {
            throw new NullPointerException();
         }

         this.answerViews[14].setVisibility(View.VISIBLE);
         this.answerViews[14].setText(this.entries.get(AppState.currentIndex).dan15 + " : " + this.entries.get(AppState.currentIndex).hae15);
         this.markIfSaved(14, this.answerViews[14], this.entries.get(AppState.currentIndex).dan15);
         this.answerViews[14].setOnLongClickListener(new ReadILongClick(this));
         this.answerViews[14].setOnClickListener(new ReadBookmarkItemClick(this));
         this.answerViews[14].setVisibility(View.VISIBLE);
      } catch (NullPointerException e) {
      }

      // Runs however early slot filling stopped, because the catch above only ends the slot list.
      this.meaningView.setTextSize(AppState.subTextSize);
      StringUtils.styleText(this.meaningView);
      this.meaningView.setText(this.entries.get(AppState.currentIndex).han);
      // Called before the sentence text size is set, because showSentence only sets the text.
      showSentence();
      this.sentenceView.setTextSize(AppState.subTextSize);
      // A gramKey of "null" hides the grammar block; otherwise the key is shown after the grammar
      // prefix, together with the gram text.
      if (this.entries.get(AppState.currentIndex).gramKey.equals("null")) {
         this.grammarLayout.setVisibility(8);
      } else {
         this.grammarLayout.setVisibility(View.VISIBLE);
         TextView category = this.categoryView;
         StringUtils.appendMeaning(StringUtils.newBuilder("문법 : "), this.entries.get(AppState.currentIndex).gramKey, category);
         this.grammarView.setText(this.entries.get(AppState.currentIndex).gram);
         this.grammarView.setTextSize(AppState.subTextSize);
      }

      // The memo typed on the question side is shown in the answer panel only when it is not
      // empty.
      if (!StringUtils.textEquals(this.binding.memoEdit, "")) {
         this.memoView.setVisibility(0);
         this.memoView.setText(StringUtils.newBuilder("").append((Object) this.binding.memoEdit.getText()).toString());
         this.memoView.setTextSize(AppState.subTextSize);
      } else {
         this.memoView.setVisibility(8);
      }

      // If the panel is scrolled more than 100 pixels, ReadBookmarkScrollTopRunnable is posted 300
      // ms later on a Handler bound to the current thread's looper.
      if (this.binding.scrollView.getScrollY() > 100) {
         (new Handler()).postDelayed(new ReadBookmarkScrollTopRunnable(this), 300L);
      }

   }

   // "!@", "!#" and "!%" mark that the first one, two or three words after the marker are shown highlighted
   public final void showSentence() {
      // Only the first marker kind found is used, checked in the order !@, !#, !%. The text before
      // the marker is kept as it is, and the marker itself is dropped. The result goes through
      // Html.fromHtml, so angle brackets or ampersands in won are read as markup.
      String markedText = this.entries.get(AppState.currentIndex).won;
      if (markedText.contains("!@")) {
         String[] parts = markedText.split("!@");
         if (parts.length == 1) {
            String[] words = parts[0].split(" ");
            String rest = joinFrom(1, words);
            String html = StringUtils.newBuilder("<font color=\"#444444\">")
                    .append(words[0])
                    .append("</font>")
                    .append(rest)
                    .toString();
            this.sentenceView.setText(Html.fromHtml(html));
         } else {
            // Example: "He said !@hello there" splits into "He said " and "hello there", giving
            // "He said " then hello in colour then " there".
            String[] words = parts[1].split(" ");
            String rest = joinFrom(1, words);
            String html = parts[0] + "<font color=\"#444444\">" + words[0] + "</font>" + rest;
            this.sentenceView.setText(Html.fromHtml(html));
         }
      } else if (markedText.contains("!#")) {
         // This branch takes words[0] and words[1], so the text after the marker needs at least
         // two words.
         if (markedText.split("!#").length == 1) {
            String[] words = markedText.split("!#")[0].split(" ");
            String rest = joinFrom(2, words);
            String html = StringUtils.newBuilder("<font color=\"#444444\">")
                    .append(words[0])
                    .append(" ")
                    .append(words[1])
                    .append("</font>")
                    .append(rest)
                    .toString();
            this.sentenceView.setText(Html.fromHtml(html));
         } else {
            String[] parts = markedText.split("!#");
            String[] words = parts[1].split(" ");
            String rest = joinFrom(2, words);
            StringBuilder builder = new StringBuilder();
            builder.append(parts[0])
                    .append("<font color=\"#444444\">")
                    .append(words[0])
                    .append(" ")
                    .append(words[1])
                    .append("</font>")
                    .append(rest);
            this.sentenceView.setText(Html.fromHtml(builder.toString()));
         }
      } else if (markedText.contains("!%")) {
         // This branch takes words[0] to words[2], so the text after the marker needs at least
         // three words.
         String[] parts = markedText.split("!%");
         if (parts.length == 1) {
            String[] words = parts[0].split(" ");
            String rest = joinFrom(3, words);
            String html = StringUtils.newBuilder("<font color=\"#444444\">")
                    .append(words[0])
                    .append(" ")
                    .append(words[1])
                    .append(" ")
                    .append(words[2])
                    .append("</font>")
                    .append(rest)
                    .toString();
            this.sentenceView.setText(Html.fromHtml(html));
         } else {
            String[] words = parts[1].split(" ");
            String rest = joinFrom(3, words);
            String html = parts[0] + "<font color=\"#444444\">" + words[0] + " " + words[1] + " " + words[2] + "</font>" + rest;
            this.sentenceView.setText(Html.fromHtml(html));
         }
      } else {
         // Without any marker the plain mun is shown, not won.
         this.sentenceView.setText(this.entries.get(AppState.currentIndex).mun);
      }

   }

   // joins the words from the given index on, each preceded by a space
   public final String joinFrom(int start, String[] words) {
      // Example: start 1 on [a, b, c] gives " b c"; a start at or past the length returns the
      // empty string.
      String result = "";
      for (; start < words.length; start++) {
         result = StringUtils.concatToBuilder(result, " ").append(words[start]).toString();
      }
      return result;
   }
}
