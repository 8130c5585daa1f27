/*
 * Shows bookmarked listening questions one at a time from the star_listen table of a local SQLite
 * database, with a result panel that holds the sentence, its meaning and a row of word views.
 * onCreate loads every row into records, restores the saved position and wires the buttons to
 * listener objects, which call back into the public fields and methods here. nextQuestion advances
 * AppState.currentIndex, and click_O builds the result panel; AppState.application.tabsReady lets
 * that build happen once per question. Audio for the current record plays through mediaPlayer, and
 * a message loop on playbackHandler steps its speed. onPause and onDestroy save the position under
 * the "listenBookmark" preference.
 */
package com.syrovia.reading_project.bookmark;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StringUtils;
import app.quiz.listeners.QuizFlowBuilder;
import app.bookmark.listener.ListenBookmarkSlowSpeedClick;
import app.bookmark.listener.ListenBookmarkFastSpeedClick;
import app.bookmark.listener.ListenBookmarkNextWordClick;
import app.bookmark.listener.ListenBookmarkStopClick;
import app.bookmark.listener.ListenBookmarkSlowSpeedClick2;
import app.bookmark.listener.ListenBookmarkSearchKeyListener;
import app.bookmark.listener.ListenResetClickListener;
import app.bookmark.listener.ListenStartRunnable;
import app.bookmark.listener.ListenSearchClickListener;
import app.bookmark.listener.ListenBookmarkRefreshListener;
import app.bookmark.listener.ListenBookmarkScrollRunnable;
import app.bookmark.listener.ListenBookmarkSwitchRunnable;
import app.bookmark.listener.ListenBookmarkDelayRunnable;
import app.bookmark.listener.ListenBookmarkPauseClick;
import app.bookmark.listener.ListenBookmarkMenuClick;
import app.bookmark.listener.ListenBookmarkTextLongClick;
import app.bookmark.listener.ListenBookmarkToggleListener;
import app.bookmark.listener.ListenSpeedNormalRunnable;
import app.bookmark.listener.ListenWordHighlightListener;
import app.bookmark.listener.ListenSpeedFastListener;
import app.bookmark.listener.ListenStartListener;
import app.bookmark.listener.ListenStartClick;
import app.bookmark.listener.ListenStopClick;
import app.bookmark.listener.ListenNClick;
import app.bookmark.listener.ListenResetClick;
import app.bookmark.listener.ListenToggleClick;
import app.bookmark.listener.ListenStartClickListener;
import app.core.AppState;
import app.audio.SpeechHelper;
import app.audio.VoiceRecorder;
import app.audio.AppSettings;
import app.core.DialogHelper;
import app.reading.databinding.ReadDownBinding;
import app.model.ListenBookmarkRecord;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ListenBookmarkActivity extends AppCompatActivity {
    /**
     * Subtracted from AppState.currentIndex when the position is saved in onPause and onDestroy;
     * onCreate sets it to DEFAULT_POSITION, so with only the shown code the saved index is the
     * current one.
     */
    public int pendingOffset;
    /**
     * Filled once in onCreate, one entry per table row in cursor order; AppState.currentIndex
     * indexes into it everywhere in this class.
     */
    public ArrayList<ListenBookmarkRecord> records = new ArrayList<>();
    // The listeners name the same list questions.
    public final ArrayList<ListenBookmarkRecord> questions = records;
    /**
     * Holds the SELECT * result only while onCreate copies it into records; the finally block
     * closes it afterwards.
     */
    public Cursor cursor;
    public ReadDownBinding binding;
    public List<ListenBookmarkActivity> activities = new ArrayList();
    public ImageView bookmarkIcon;
    public Button reviewButton;
    /**
     * Counts speed steps in the playback loop; values below 4 make the loop change speed again,
     * while 10, set after each reset, parks the loop so it only keeps going while isListening is
     * true.
     */
    public int repeatCount;
    public boolean isListening;
    public EditText dictInput;
    public Button moveButton;
    public InputMethodManager inputMethodManager;
    public TextView memoText;
    public AppSettings prefsHelper;
    public String[] words;
    public TextView meaningText;
    public TextView sentenceText;
    /**
     * Rebuilt as a fresh 100-slot array on each result-panel build and handed to QuizFlowBuilder
     * together with the three word lists below, which are cleared at the same time.
     */
    public boolean[] wordChecked;
    public QuizFlowBuilder wordAdapter;
    public ArrayList<Integer> wordIndices;
    public ArrayList<String> wordTexts;
    public List<TextView> wordViews;
    public SpeechHelper speechRecognizer;
    public VoiceRecorder recognizer;
    public MediaPlayer mediaPlayer;
    public DialogHelper audioHelper;
    public SQLiteDatabase database;
    public String databaseName = "elangDB.db";
    public String tableName = "star_listen";
    public int attemptCount;
    /**
     * Picks the speed step direction in PlaybackHandler: true adds 0.2 per round, false subtracts
     * 0.19.
     */
    public boolean speedUp;
    public float playbackSpeed;
    public ImageView micIcon;
    public SpeechHelper ttsCallback;
    public boolean answerHidden;

    public static final int DEFAULT_POSITION = 0;

    /** The playback handler as its delayed runnables see it: the handler of this screen. */
    public class ListenBookmarkInnerTask extends Handler {
        /**
         * Bound at construction to the enclosing screen, so code holding only the handler can
         * still reach the activity's fields.
         */
        public final ListenBookmarkActivity activity = ListenBookmarkActivity.this;
    }

    // Replays the sentence with a changed speed until the repeat count is used up, then keeps looping while listening.
    class PlaybackHandler extends ListenBookmarkInnerTask {
        PlaybackHandler() {
        }

        /**
         * Uses only message code 1. Each pass first drops any queued code-1 message so at most one
         * check is pending. While audio is still playing it polls again 100 ms later; once it
         * stops, a count below 4 shifts the speed and posts a ListenBookmarkSwitchRunnable after
         * 300 ms. Starting from speed 1.0 and a count of 0 with speedUp true, the speed goes 1.2,
         * 1.4, 1.6, 1.8; with it false it goes 0.81, 0.62, 0.43, 0.24, each float-rounded. After
         * that the loop continues only while isListening is set.
         */
        @Override
        public void handleMessage(Message message) {
            ListenBookmarkActivity.this.playbackHandler.removeMessages(1);
            try {
                if (ListenBookmarkActivity.this.mediaPlayer.isPlaying()) {
                    ListenBookmarkActivity.this.playbackHandler.sendEmptyMessageDelayed(1, 100);
                    return;
                }
                ListenBookmarkActivity listenBookmarkActivity = ListenBookmarkActivity.this;
                if (listenBookmarkActivity.repeatCount < 4) {
                    listenBookmarkActivity.playbackSpeed += listenBookmarkActivity.speedUp ? 0.2f : -0.19f;
                    new Handler().postDelayed(new ListenBookmarkSwitchRunnable(this), 300);
                    listenBookmarkActivity = ListenBookmarkActivity.this;
                    listenBookmarkActivity.repeatCount++;
                } else if (listenBookmarkActivity.isListening) {
                    new Handler().postDelayed(new ListenBookmarkDelayRunnable(this), 300);
                } else {
                    // Count used up and not listening: returning before the re-send ends the loop
                    // until something sends message 1 again.
                    return;
                }
                ListenBookmarkActivity listenBookmarkActivity2 = ListenBookmarkActivity.this;
                listenBookmarkActivity2.playbackHandler.sendEmptyMessageDelayed(1, 1000);
            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Created in the constructor, so the Handler binds to the looper of the thread that builds the
     * activity and exists before onCreate runs.
     */
    @SuppressLint("HandlerLeak")
    public Handler playbackHandler;

    public ListenBookmarkActivity() {
        playbackHandler = new PlaybackHandler();
    }

    /**
     * The gate is read and cleared in one step, so a second call for the same question skips the
     * rebuild. Only the player reset and the speed reset after the if block run on every call.
     */
    public void click_O(View owview) {
        AppState.application.doNothing();
        releasePlayer();
        MainActivity mainActivity = AppState.application;
        if (mainActivity.tabsReady) {
            mainActivity.tabsReady = false;
            // One-element array so ListenBookmarkToggleListener and this method share a mutable
            // flag; it is true when the sentence is not yet bookmarked.
            boolean[] btnalpha = new boolean[]{true};
            this.wordChecked = new boolean[100];
            this.wordIndices.clear();
            this.wordTexts.clear();
            this.wordViews.clear();
            this.wordAdapter = new QuizFlowBuilder(this, this.wordChecked, this.wordIndices, this.wordTexts, this.wordViews);
            FlowLayout flowLayout = findViewById(R.id.flowlayout);
            flowLayout.removeAllViews();
            // Strips periods, exclamation marks, commas and question marks, then splits on single
            // spaces; two spaces in a row give an empty token that still gets its own view.
            // Example: "Hello, world!" becomes ["Hello", "world"].
            String[] split = this.records.get(AppState.currentIndex).mun.replaceAll("\\.", "").replaceAll("!", "").replaceAll(",", "").replaceAll("\\?", "").split(" ");
            for (int i = 0; i < split.length; i++) {
                // Each word but the last is paired with its lowercased successor, so "Hello world"
                // yields views for ("hello", "hello world") and ("world", "234//").
                if (i < split.length - 1) {
                    flowLayout.addView(this.wordAdapter.buildVocaView(split[i].toLowerCase(),
                            split[i].toLowerCase() + " " + split[i + 1].toLowerCase()));
                } else {
                    flowLayout.addView(this.wordAdapter.buildVocaView(split[i].toLowerCase(), "234//"));
                }
            }
            findViewById(R.id.listen_sound).setOnClickListener(new ListenResetClickListener(this));
            findViewById(R.id.listen_fast).setOnClickListener(new ListenBookmarkSlowSpeedClick(this));
            findViewById(R.id.listen_slow).setOnClickListener(new ListenBookmarkFastSpeedClick(this));
            findViewById(R.id.listen_repeat).setOnClickListener(new ListenStartClick(this));
            findViewById(R.id.listen_pause).setOnClickListener(new ListenNClick(this));
            ImageView hearButton = findViewById(R.id.listen_hear);
            this.micIcon = findViewById(R.id.listen_record);
            this.micIcon.setOnClickListener(new ListenToggleClick(this, hearButton));
            hearButton.setVisibility(View.GONE);
            hearButton.setOnClickListener(new ListenBookmarkRefreshListener(this));
            this.dictInput.setOnKeyListener(new ListenBookmarkSearchKeyListener(this));
            findViewById(R.id.bottom_dict_voice).setOnClickListener(new ListenStartListener(this));
            findViewById(R.id.bottom_dict_btn).setOnClickListener(new ListenSearchClickListener(this));
            boolean isBookmarked = false;
            try {
                // The sentence is passed as a bound argument; only the table name is concatenated
                // into the SQL.
                Cursor cursor = this.database.rawQuery("SELECT mun FROM " + this.tableName + " WHERE mun=?", new String[]{this.records.get(AppState.currentIndex).mun});
                if (cursor != null && cursor.getCount() > 0) {
                    isBookmarked = true;
                }
            } catch (Exception exception) {
                isBookmarked = false;
            }
            if (isBookmarked) {
                this.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
                btnalpha[0] = false;
            } else {
                this.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
                btnalpha[0] = true;
            }
            this.bookmarkIcon.setOnClickListener(new ListenBookmarkToggleListener(this, btnalpha));
            this.meaningText.setTextSize(AppState.subTextSize);
            this.meaningText.setText((this.records.get(AppState.currentIndex)).han);
            this.sentenceText.setTextSize(AppState.subTextSize);
            this.sentenceText.setText((this.records.get(AppState.currentIndex)).mun);
            // The memo line appears only when the typed answer does not match the empty string
            // according to StringUtils.textEquals, and it then shows a copy of that text.
            if (StringUtils.textEquals(binding.answerInput, "")) {
                this.memoText.setVisibility(View.GONE);
            } else {
                this.memoText.setVisibility(View.VISIBLE);
                this.memoText.setText(StringUtils.newBuilder("").append(binding.answerInput.getText()).toString());
                this.memoText.setTextSize(AppState.subTextSize);
            }
            this.inputMethodManager.hideSoftInputFromWindow(this.binding.answerInput.getWindowToken(), 0);
            // The tip dialog appears while the "Dial_bottom" preference is true, which is also its
            // default; the same key is handed to the dialog helper.
            if (this.prefsHelper.prefs.getBoolean("Dial_bottom", true)) {
                this.audioHelper.showTipDialog("'이 문제 다시 안보기'를 누르시면 다음 회독시 이 문제가 다시 나오지 않습니다.\n'다시보기'를 누르시면 다음 회독시 이 문제가 다시 나옵니다.", "Dial_bottom");
            }
            this.moveButton.setOnClickListener(new ListenBookmarkPauseClick(this));
            this.reviewButton.setOnClickListener(new ListenStopClick(this));
            // Swaps panels: the result view is shown and scrolled to its top, and the question
            // layout is hidden.
            this.binding.resultScroll.setVisibility(View.VISIBLE);
            this.binding.questionLayout.setVisibility(View.GONE);
            this.inputMethodManager.hideSoftInputFromWindow(this.binding.answerInput.getWindowToken(), 0);
            this.binding.resultScroll.scrollTo(0, 0);
        }
        // Runs whether or not the gate was open: playback is stopped, the loop is parked with
        // count 10, and a fresh player for the current record is created at speed 1.0.
        this.isListening = false;
        this.repeatCount = 10;
        setPlaybackSpeed(1.0f, true);
    }

    /**
     * Does nothing unless ads are removed or the tab manager's network check passes, so the index
     * and views then stay as they are.
     */
    public void nextQuestion() {
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            this.recognizer.stopRecording();
            this.micIcon.setImageResource(R.drawable.ic_mic_blue_24dp);
            releasePlayer();
            // Advances the position before any view is refreshed, so everything below reads the
            // new record. Example: with 5 records and index 4, the new index 5 is out of range and
            // wraps to 0.
            AppState.currentIndex++;
            this.isListening = false;
            this.answerHidden = false;
            this.repeatCount = 10;
            // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY, bringing the keyboard up for
            // the next answer.
            this.inputMethodManager.toggleSoftInput(2, 1);
            // Reopens the click_O gate for the new question.
            AppState.application.tabsReady = true;
            this.binding.answerInput.setText("");
            this.binding.answerText.setVisibility(View.GONE);
            this.binding.answerText.setText("");
            this.attemptCount = 0;
            // On wrap-around it posts ListenBookmarkScrollRunnable instead of ListenStartRunnable;
            // both branches refresh the answer button label from the new index and the record
            // count.
            if (AppState.currentIndex >= this.records.size()) {
                AppState.currentIndex = 0;
                Button button = this.binding.answerButton;
                StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
                StringUtils.appendSum(AppState.currentIndex, 1, builder, " / ");
                StringUtils.appendSizeAndSetText(this.records, builder, ")", button);
                this.words = this.records.get(AppState.currentIndex).mun.split(" ");
                new Handler().postDelayed(new ListenBookmarkScrollRunnable(this), 300);
            } else {
                this.words = this.records.get(AppState.currentIndex).mun.split(" ");
                new Handler().postDelayed(new ListenStartRunnable(this), 300);
                Button button2 = this.binding.answerButton;
                StringBuilder builder2 = StringUtils.newBuilder("정답 보기\n (");
                StringUtils.appendSum(AppState.currentIndex, 1, builder2, " / ");
                StringUtils.appendSizeAndSetText(this.records, builder2, ")", button2);
            }
            // Back to question mode: result panel hidden, question layout shown.
            this.binding.resultScroll.setVisibility(View.GONE);
            this.binding.questionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pendingOffset = DEFAULT_POSITION;
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_listen_bookmark);
        // The screen opens on a question, so its answer view may open once (click_O clears the
        // gate, the next question sets it again); the screen before may have left it cleared.
        AppState.application.tabsReady = true;
        this.binding.answerInput.setPrivateImeOptions("defaultInputmode=english;");
        this.binding.answerInput.requestFocus();
        // Keeps a reference to this screen in its own list.
        this.activities.add(this);
        this.audioHelper = new DialogHelper(this, getLayoutInflater(), false, this);
        this.audioHelper.recordStat("BListen_", "");
        this.prefsHelper = new AppSettings(this);
        // The saved position is restored before any record is loaded. It can be stale if rows were
        // removed since it was saved, so it is reset to the first record once the rows are loaded.
        AppState.currentIndex = this.prefsHelper.prefs.getInt("listenBookmark", DEFAULT_POSITION);
        this.sentenceText = findViewById(R.id.bottom_tv_mun);
        this.meaningText = findViewById(R.id.bottom_tv_hae);
        this.memoText = findViewById(R.id.bottom_tv_memo);
        this.moveButton = findViewById(R.id.bottom_btn_move);
        this.reviewButton = findViewById(R.id.bottom_btn_re);
        this.dictInput = findViewById(R.id.bottom_dict_et);
        this.bookmarkIcon = findViewById(R.id.bookmark);
        getString(R.string.kaad_webview);
        this.audioHelper.hideAdViews(this.binding.adView, this.binding.adContainer);
        // Mode 0 is MODE_PRIVATE; the file is created if it does not exist.
        this.database = openOrCreateDatabase(this.databaseName, 0, null);
        try {
            try {
                this.cursor = this.database.rawQuery("SELECT * FROM " + this.tableName, null);
                String str;
                String str2;
                String str3;
                String str4;
                String str5;
                String str6;
                String str7;
                String str8;
                String str9;
                String str10;
                String str11;
                String str12;
                String str13;
                String str14;
                String str15;
                String str16;
                String str17;
                String str18;
                String str19;
                String str20;
                String str21;
                String str22;
                String str23;
                String str24;
                String str25;
                String str26;
                String str27;
                String str28;
                String str29;
                String str30;
                String str31;
                String str32;
                String str33;
                String str34;
                String str35;
                // An empty table shows a toast and finishes. finish() does not return from
                // onCreate, so the code after this block still runs with an empty records list.
                if (this.cursor.getCount() <= 0) {
                    Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Columns are read by position 0 to 34 into the record constructor, so the
                    // table's column order must match that constructor's parameter order.
                    while (this.cursor != null && this.cursor.moveToNext()) {
                        str = this.cursor.getString(0);
                        str2 = this.cursor.getString(1);
                        str3 = this.cursor.getString(2);
                        str4 = this.cursor.getString(3);
                        str5 = this.cursor.getString(4);
                        str6 = this.cursor.getString(5);
                        str7 = this.cursor.getString(6);
                        str8 = this.cursor.getString(7);
                        str9 = this.cursor.getString(8);
                        str10 = this.cursor.getString(9);
                        str11 = this.cursor.getString(10);
                        str12 = this.cursor.getString(11);
                        str13 = this.cursor.getString(12);
                        str14 = this.cursor.getString(13);
                        str15 = this.cursor.getString(14);
                        str16 = this.cursor.getString(15);
                        str17 = this.cursor.getString(16);
                        str18 = this.cursor.getString(17);
                        str19 = this.cursor.getString(18);
                        str20 = this.cursor.getString(19);
                        str21 = this.cursor.getString(20);
                        str22 = this.cursor.getString(21);
                        str23 = this.cursor.getString(22);
                        str24 = this.cursor.getString(23);
                        str25 = this.cursor.getString(24);
                        str26 = this.cursor.getString(25);
                        str27 = this.cursor.getString(26);
                        str28 = this.cursor.getString(27);
                        str29 = this.cursor.getString(28);
                        str30 = this.cursor.getString(29);
                        str31 = this.cursor.getString(30);
                        str32 = this.cursor.getString(31);
                        str33 = this.cursor.getString(32);
                        str34 = this.cursor.getString(33);
                        str35 = this.cursor.getString(34);
                        this.records.add(new ListenBookmarkRecord(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19, str20, str21, str22, str23, str24, str25, str26, str27, str28, str29, str30, str31, str32, str33, str34, str35));
                    }
                    if (AppState.currentIndex >= this.records.size()) {
                        AppState.currentIndex = DEFAULT_POSITION;
                    }
                    // setupInput assigns inputMethodManager, so it must run before click_O or
                    // nextQuestion use it; on the empty-table path it never runs.
                    setupInput();
                    setupQuestionViews();
                    if (AppState.adRemoved) {
                        new Handler().postDelayed(new ListenSpeedNormalRunnable(this), 300);
                    }
                }
            } catch (SQLException sQLException) {
                Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } finally {
            // The rows are already copied into records, so the cursor is closed whether loading
            // succeeded or failed.
            if (this.cursor != null) {
                this.cursor.close();
            }
        }

        this.isListening = false;
        this.recognizer = new VoiceRecorder();
        // Parks the playback loop until a listener starts it.
        this.repeatCount = 10;
        this.binding.highlightButton.setOnClickListener(new ListenWordHighlightListener(this));
        this.binding.pauseButton.setOnClickListener(new ListenResetClickListener(this));
        this.binding.menuButton.setOnClickListener(new ListenBookmarkMenuClick(this));
        this.binding.textButton.setOnClickListener(new ListenResetClick(this));
        this.binding.fastButton.setOnClickListener(new ListenSpeedFastListener(this));
        try {
            // Guards the empty-table path, where the activity is already finishing.
            if (this.records.size() != 0) {
                this.words = this.records.get(AppState.currentIndex).mun.split(" ");
            }
        } catch (IndexOutOfBoundsException exception) {
            Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.binding.answerText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(this.binding.answerText);
        // A view keeps only one click listener, so this replaces the ListenStartClickListener that
        // setupQuestionViews put on the same button during loading.
        this.binding.speedButton.setOnClickListener(new ListenBookmarkSlowSpeedClick2(this));
        this.wordChecked = new boolean[100];
        this.wordIndices = new ArrayList();
        this.wordTexts = new ArrayList();
        this.wordViews = new ArrayList();
        this.wordAdapter = new QuizFlowBuilder(this, this.wordChecked, this.wordIndices, this.wordTexts, this.wordViews);
        // Speech input is bound to the answer field with the "en-US" language tag.
        this.speechRecognizer = this.audioHelper.createSpeechInput(this.speechRecognizer, this.binding.answerInput, "en-US");
        this.binding.stopButton.setOnClickListener(new ListenBookmarkStopClick(this));
    }

    /**
     * Stops and frees the player, then saves the position the same way onPause does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
        // Example: index 3 with pendingOffset 0 saves 3; a negative difference is stored as 0 in
        // preferences but left as is in AppState.currentIndex.
        int offsetIndex = AppState.currentIndex - this.pendingOffset;
        AppState.currentIndex = offsetIndex;
        StringUtils.putInt(this.prefsHelper.prefs, "listenBookmark", offsetIndex <= 0 ? 0 : offsetIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        int offsetIndex = AppState.currentIndex - this.pendingOffset;
        AppState.currentIndex = offsetIndex;
        StringUtils.putInt(this.prefsHelper.prefs, "listenBookmark", offsetIndex <= 0 ? 0 : offsetIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Once the field is null, further calls do nothing, which lets the other methods call this
     * without checking first.
     */
    public void releasePlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    public final void setupInput() {
        this.binding.answerInput.setPrivateImeOptions("defaultInputmode=english;");
        this.binding.answerInput.requestFocus();
        // Caches the input method service for later show and hide calls; the forced show below
        // happens only when ads are removed.
        InputMethodManager manager = this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (AppState.adRemoved) {
            manager.toggleSoftInput(2, 1);
        }
        Button button = this.binding.answerButton;
        StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
        StringUtils.appendSum(AppState.currentIndex, 1, builder, " / ");
        StringUtils.appendSizeAndSetText(this.records, builder, ")", button);
    }

    /**
     * When z is true, the old player is paused and released, and a new one is built from the
     * current record's fileNum before the speed is applied. If applying the speed throws a
     * NullPointerException, the player is rebuilt and the speed applied once more; a second
     * failure propagates to the caller.
     */
    public final void setPlaybackSpeed(float f, boolean z) {
        if (z) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.pause();
                this.mediaPlayer.release();
            }
            this.mediaPlayer = this.audioHelper.createAudioPlayer(this.records.get(AppState.currentIndex).fileNum);
        }
        try {
            this.mediaPlayer.setPlaybackParams(this.mediaPlayer.getPlaybackParams().setSpeed(f));
        } catch (NullPointerException e) {
            this.mediaPlayer = this.audioHelper.createAudioPlayer(this.records.get(AppState.currentIndex).fileNum);
            this.mediaPlayer.setPlaybackParams(this.mediaPlayer.getPlaybackParams().setSpeed(f));
        }
    }

    /**
     * Dropping message 1 ends the playback loop, and count 10 keeps a later restart from changing
     * the speed until it is reset. mediaPlayer must be non-null here.
     */
    public final void stopPlayback() {
        this.playbackHandler.removeMessages(1);
        this.mediaPlayer.pause();
        this.isListening = false;
        this.repeatCount = 10;
    }

    /**
     * Refreshes the answer button label and the word array for the current record and sets the
     * text styling used before the answer is revealed.
     */
    public final void setupQuestionViews() {
        Button button = this.binding.answerButton;
        StringBuilder builder = StringUtils.newBuilder("정답 보기\n (");
        StringUtils.appendSum(AppState.currentIndex, 1, builder, " / ");
        StringUtils.appendSizeAndSetText(this.records, builder, ")", button);
        this.words = this.records.get(AppState.currentIndex).mun.split(" ");
        this.binding.answerText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(this.binding.answerText);
        this.binding.speedButton.setOnClickListener(new ListenStartClickListener(this));
        this.binding.highlightButton.setOnLongClickListener(new ListenBookmarkTextLongClick(this));
    }

    /**
     * Called when the move dialog closes: the Ok button leaves the chosen number less two in
     * AppState.questionIndex (one less than before on a bad entry, unchanged on Cancel), and the
     * next question is shown from there.
     */
    public void onMoveDialogDismissed() {
        // nextQuestion adds one, so an entry of 5 stored as 3 becomes index 4, the fifth record.
        // If nextQuestion's guard fails, the index is left at the stored value.
        AppState.currentIndex = AppState.questionIndex;
        nextQuestion();
    }

    @Override
    public void onBackPressed() {
        // Finishes first and then sets the slide-out animation for the closing transition.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes 24 and 25 are the volume keys, and stream 3 is STREAM_MUSIC, so volume presses
        // adjust media volume. The event still goes to the default handling.
        if (keyCode == 24 || keyCode == 25) {
            setVolumeControlStream(3);
        }
        return super.onKeyDown(keyCode, event);
    }

}
