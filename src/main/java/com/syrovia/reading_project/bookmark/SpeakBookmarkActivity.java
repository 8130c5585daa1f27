/*
 * Runs a speaking drill over bookmarked sentences. onCreate loads every row of the star_speak
 * table in the local SQLite database into items, restores the saved position from preferences, and
 * shows the translation (han) of the item at AppState.currentIndex as the prompt. click_O switches
 * to the answer view: it splits the sentence (mun) into word views, checks whether the sentence is
 * still bookmarked, wires the playback, recording and dictionary controls, then loads the item's
 * audio at normal speed. nextSentence advances AppState.currentIndex, wrapping to the first item,
 * and returns to the prompt view. AppState.application.tabsReady gates click_O so the answer view
 * is built once per question, the handler polls mediaPlayer to step speed or repeat, and onPause
 * and onDestroy save the position under speakBookmark.
 */
package com.syrovia.reading_project.bookmark;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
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
import app.bookmark.listener.SpeakBookmarkDelayedRefresh;
import app.bookmark.listener.SpeakBookmarkNormalSpeedClick;
import app.bookmark.listener.SpeakBookmarkRecordToggleClick;
import app.bookmark.listener.SpeakBookmarkStartClick;
import app.bookmark.listener.SpeakBookmarkFastSpeedClick;
import app.bookmark.listener.SpeakBookmarkLongClick;
import app.bookmark.listener.SpeakSearchKeyListener;
import app.bookmark.listener.SpeakActionClickListener;
import app.bookmark.listener.SpeakStartClickListener;
import app.bookmark.listener.SpeakStopClickListener;
import app.bookmark.listener.SpeakPrevClickListener;
import app.bookmark.listener.SpeakBookmarkSearchClick;
import app.bookmark.listener.SpeakBookmarkPauseClick;
import app.bookmark.listener.SpeakBookmarkPlayClick;
import app.bookmark.listener.SpeakBookmarkStopClick;
import app.bookmark.listener.SpeakBookmarkRefreshClick;
import app.bookmark.listener.SpeakBookmarkFavoriteClick;
import app.bookmark.listener.ListenSpeedSlowListener;
import app.bookmark.listener.SpeakDelayRunnable;
import app.reading.databinding.ListenLitePageBase;
import app.core.AppState;
import app.audio.SpeechHelper;
import app.audio.VoiceRecorder;
import app.audio.AppSettings;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import app.model.ListenBookmarkRecord;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SpeakBookmarkActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_speak_bookmark; its readLayout (prompt) and scrollView
     * (answer) are shown one at a time as questions change.
     */
    public ListenLitePageBase binding;
    public ImageView listenRecord;
    /**
     * Reset to 0 whenever nextSentence moves to a new question.
     */
    public int position;
    /**
     * Current sentence split on single spaces with punctuation kept; refreshed in onCreate,
     * setupListeners and nextSentence.
     */
    public String[] words;
    public EditText dictInput;
    public InputMethodManager mInputMethodManager;
    public VoiceRecorder voiceRecorder;
    /**
     * When true and speed stepping is over, the handler replays through SpeakDelayRunnable once a
     * second; cleared on each new question, answer view and pause.
     */
    public boolean isRepeat;
    public boolean pending;
    /**
     * Chooses the handler's speed step: +0.2 per step when true, -0.19 when false.
     */
    public boolean isFast;
    public float playbackSpeed;
    public static final int ZERO_INDEX = 0;
    /**
     * Holds the full-table query from onCreate and is closed in its finally block.
     */
    public Cursor cursor;
    /**
     * Shared by reference with quizFlowBuilder, together with the three lists below; click_O
     * replaces this array and the builder but clears and reuses the lists.
     */
    public boolean[] selected;
    public ArrayList<Integer> selectedIndexes;
    public ArrayList<String> selectedWords;
    public List<TextView> wordViews;

    public QuizFlowBuilder quizFlowBuilder;

    public Button moveButton;
    public Button repeatButton;

    public SpeechHelper speechHelper;
    public SpeechHelper speechListener;



    public DialogHelper dialogHelper;

    public ImageView bottom_bookmark;
    /**
     * One entry per star_speak row, in query order; AppState.currentIndex indexes into it and must
     * stay below its size.
     */
    public ArrayList<ListenBookmarkRecord> items = new ArrayList<>();

    /**
     * Database file opened with MODE_PRIVATE in onCreate; table is both fully read there and
     * queried by sentence in click_O.
     */
    public String dbname = "elangDB.db";
    public String table = "star_speak";
    /**
     * onCreate adds this activity to it.
     */
    public List<SpeakBookmarkActivity> Fromlist = new ArrayList<>();

    public AppSettings prefs;

    /**
     * Stays open for the activity's lifetime; click_O queries it to choose the bookmark icon.
     */
    public SQLiteDatabase mydb;

    public SpeechHelper recognitionListener;

    /** The playback handler as its delayed runnables see it: the handler of this screen. */
    public class SpeakBookmarkTimer extends Handler {
        public final SpeakBookmarkActivity activity = SpeakBookmarkActivity.this;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new SpeakBookmarkTimer() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Dropping queued copies first keeps a single poll chain even if several messages
                // were sent.
                handler.removeMessages(1);
                // If stopPlayer has set mediaPlayer to null this throws; the empty catch then ends
                // the chain because nothing is rescheduled.
                if (mediaPlayer.isPlaying()) {
                    handler.sendEmptyMessageDelayed(1, 100);
                } else {
                    if (timbg < 4) {
                        if (isFast) {
                            playbackSpeed = playbackSpeed + (float) 0.2;
                        } else {
                            playbackSpeed = playbackSpeed - (float) 0.19;
                        }
                        // Here this is the handler, so the runnable receives it and reaches the
                        // screen through SpeakBookmarkTimer.activity; the 300 ms delay runs on a
                        // separate Handler on the same thread.
                        new Handler().postDelayed(new SpeakBookmarkDelayedRefresh(this), 300);
                        timbg++;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        if (isRepeat) {
                            new Handler().postDelayed(new SpeakDelayRunnable(this), 300);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
            } catch (NullPointerException ex) {
            }
        }
    };

    /**
     * Speed-step counter for the handler: each value from 0 to 3 allows one step; 10 turns
     * stepping off.
     */
    public int timbg;
    /**
     * Subtracted from AppState.currentIndex before the position is saved in onPause and onDestroy;
     * set to 0 in onCreate.
     */
    public int offset;

    /**
     * Called when the move dialog closes: the Ok button leaves the chosen number less two in
     * AppState.questionIndex (one less than before on a bad entry, unchanged on Cancel), and the
     * next question is shown from there.
     */
    public void onMoveDialogDismissed() {
        // nextSentence adds one, so an entry of 5 leaves questionIndex 3, currentIndex becomes 4
        // and the label shows 5 / n. If nextSentence's ad or network check fails, currentIndex
        // stays at questionIndex and nothing is redrawn.
        AppState.currentIndex = AppState.questionIndex;
        nextSentence();
    }

    @Override
    public void onBackPressed() {
        // Finishing leads to onPause and onDestroy, which save the position.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }


    /**
     * Shows the answer for the current question. Every call stops playback and reloads the item's
     * audio at speed 1, but the view rebuild runs only while tabsReady is true and then closes the
     * gate until nextSentence or onCreate reopens it. Requires items loaded and
     * mInputMethodManager set by refreshProgress.
     */
    public void click_O(View v) {

        AppState.application.doNothing();
        stopPlayer();

        if (AppState.application.tabsReady) {
            AppState.application.tabsReady = false;
            // One-element array so SpeakBookmarkFavoriteClick shares a flag set below: true means
            // the sentence is not bookmarked.
            boolean[] iscot = new boolean[1];
            iscot[0] = true;

            // Fresh flags for this sentence; the lists are cleared rather than replaced, so
            // holders of the same list objects see the change.
            this.selected = new boolean[100];
            this.selectedIndexes.clear();
            this.selectedWords.clear();
            this.wordViews.clear();
            this.quizFlowBuilder = new QuizFlowBuilder(this, this.selected, this.selectedIndexes, this.selectedWords, this.wordViews);
            FlowLayout Recycler = findViewById(R.id.flowlayout);
            Recycler.removeAllViews();

            String sentence = items.get(AppState.currentIndex).mun;
            String[] array = sentence.replaceAll("\\.", "").replaceAll("!", "").replaceAll(",", "").replaceAll("\\?", "").split(" ");

            // each word is paired with the following one; the last word gets a placeholder
            for (int j = 0; j < array.length; ++j) {
                if (j < array.length - 1) {
                    Recycler.addView(quizFlowBuilder.buildVocaView(array[j].toLowerCase(), array[j].toLowerCase() + " " + array[j + 1].toLowerCase()));
                } else {
                    Recycler.addView(quizFlowBuilder.buildVocaView(array[j].toLowerCase(), "234//"));
                }
            }


            ImageView f22 = findViewById(R.id.listen_sound);
            f22.setOnClickListener(new SpeakBookmarkNormalSpeedClick(this));

            ImageView f0 = findViewById(R.id.listen_fast);
            f0.setOnClickListener(new ListenSpeedSlowListener(this));

            ImageView f1 = findViewById(R.id.listen_slow);
            f1.setOnClickListener(new SpeakBookmarkFastSpeedClick(this));

            ImageView f2 = findViewById(R.id.listen_repeat);
            f2.setOnClickListener(new SpeakBookmarkStartClick(this));

            ImageView f3 = findViewById(R.id.listen_pause);
            f3.setOnClickListener(new SpeakBookmarkRefreshClick(this));

            ImageView f4 = findViewById(R.id.listen_hear);
            listenRecord = findViewById(R.id.listen_record);
            // The record toggle listener receives listen_hear, which starts hidden just below.
            listenRecord.setOnClickListener(new SpeakBookmarkRecordToggleClick(this, f4));

            f4.setVisibility(View.GONE);
            f4.setOnClickListener(new SpeakStopClickListener(this));

            // dictInput is looked up in onCreate, so it is set before any click can reach here.
            dictInput.setOnKeyListener(new SpeakSearchKeyListener(this));

            ImageView f6 = findViewById(R.id.bottom_dict_voice);
            f6.setOnClickListener(new SpeakStartClickListener(this));

            Button f7 = findViewById(R.id.bottom_dict_btn);
            f7.setOnClickListener(new SpeakBookmarkSearchClick(this));

            bottom_bookmark = findViewById(R.id.bookmark);
            int cot = 0;
            ArrayList<ListenBookmarkRecord> reading_aiterms = items;
            try {
                // The sentence is bound as a parameter, so quotes in it do not break the SQL; any
                // matching row counts as bookmarked.
                String sql = "SELECT " + "mun" + " FROM " + table + " WHERE mun=?";
                String[] args = {reading_aiterms.get(AppState.currentIndex).mun};
                Cursor cursor = mydb.rawQuery(sql, args);

                if ((cursor != null) && (cursor.getCount() > 0)) {
                    cot = 1;
                } else {
                    cot = 0;
                }

            } catch (Exception e) {
                // A failed query is treated as not bookmarked.
                cot = 0;
            }
            // Bookmarked gives the filled icon and flag false; otherwise the outline icon and flag
            // true, the state the favorite listener starts from.
            if (cot != 0) {
                bottom_bookmark.setImageResource(R.drawable.ic_bookmark);
                iscot[0] = false;

            } else {
                bottom_bookmark.setImageResource(R.drawable.ic_bookmark_off);
                iscot[0] = true;
            }
            bottom_bookmark.setOnClickListener(new SpeakBookmarkFavoriteClick(this, iscot));
            this.translationView.setTextSize(AppState.subTextSize);
            TextView textView = this.translationView;
            ArrayList<ListenBookmarkRecord> arrayList = this.items;
            textView.setText(arrayList.get(AppState.currentIndex).han);
            this.sentenceView.setTextSize(AppState.subTextSize);
            TextView textView2 = this.sentenceView;
            ArrayList<ListenBookmarkRecord> arrayList2 = this.items;
            textView2.setText(arrayList2.get(AppState.currentIndex).mun);
            // memoView shows the typed answer only when memoEdit is not empty.
            if (StringUtils.textEquals(this.binding.memoEdit, "")) {
                this.memoView.setVisibility(View.GONE);
            } else {
                this.memoView.setVisibility(View.VISIBLE);
                StringBuilder sb = StringUtils.newBuilder("");
                sb.append(this.binding.memoEdit.getText());
                this.memoView.setText(sb.toString());
                this.memoView.setTextSize(AppState.subTextSize);
            }
            this.mInputMethodManager.hideSoftInputFromWindow(this.binding.memoEdit.getWindowToken(), 0);
            // The tip shows while Dial_bottom is true or unset; the key goes to showTipDialog
            // along with the text.
            if (this.prefs.prefs.getBoolean("Dial_bottom", true)) {
                this.dialogHelper.showTipDialog("'이 문제 다시 안보기'를 누르시면 다음 회독시 이 문제가 다시 나오지 않습니다.\n'다시보기'를 누르시면 다음 회독시 이 문제가 다시 나옵니다.", "Dial_bottom");
            }
            this.moveButton.setOnClickListener(new SpeakBookmarkPauseClick(this));
            this.repeatButton.setOnClickListener(new SpeakActionClickListener(this));

            // Swap from the prompt layout to the answer layout and start it at the top.
            this.binding.scrollView.setVisibility(View.VISIBLE);
            this.binding.readLayout.setVisibility(View.GONE);
            this.mInputMethodManager.hideSoftInputFromWindow(this.binding.memoEdit.getWindowToken(), 0);
            this.binding.scrollView.scrollTo(0, 0);

        }


        // Outside the gate, so every call resets repeat and speed stepping and replaces the
        // player, even when the answer view is already built.
        isRepeat = false;
        timbg = 10;
        prepareAudio(1, true);
    }


    /**
     * Prepares typing and shows the progress label; it must run before click_O or nextSentence
     * because it assigns mInputMethodManager. With ads removed it toggles the keyboard with
     * SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1); otherwise it shows the app's interstitial when
     * one exists. At index 0 of 12 items the label ends in 1 / 12.
     */
    public final void refreshProgress() {
        this.binding.memoEdit.setPrivateImeOptions("defaultInputmode=english;");
        this.binding.memoEdit.requestFocus();
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        this.mInputMethodManager = (InputMethodManager) getSystemService("input_method");

        if (AppState.adRemoved) {
            this.mInputMethodManager.toggleSoftInput(2, 1);
        } else {
            final InterstitialAd adDisplay = AppState.application.adDisplay;
            if (adDisplay != null) {
                adDisplay.show();
            }
        }
        this.binding.pageButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + this.items.size() + ")");
    }

    /**
     * Advances only when ads are removed or tabManager.checkNetwork() returns true; otherwise it
     * does nothing. It stops recording and playback, resets the drill state, reopens the tabsReady
     * gate for click_O, clears the typed answer and hint, and shows the prompt view again.
     */
    public void nextSentence() {


        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            this.voiceRecorder.stopRecording();
            this.listenRecord.setImageResource(R.drawable.ic_mic_blue_24dp);
            stopPlayer();
            AppState.currentIndex++;

            this.isRepeat = false;
            this.pending = false;
            this.timbg = 10;
            InputMethodManager inputMethodManager = this.mInputMethodManager;
            inputMethodManager.toggleSoftInput(2, 1);

            AppState.application.tabsReady = true;
            this.binding.memoEdit.setText("");
            this.binding.answerHintText.setText("");
            // 8 is View.GONE; below, 0 is View.VISIBLE.
            this.binding.answerHintText.setVisibility(8);
            this.position = 0;
            // Wraps past the last item: with 10 items, index 9 becomes 10 above, then 0 here, and
            // the label reads 1 / 10.
            if (AppState.currentIndex >= this.items.size()) {
                AppState.currentIndex = 0;
                ListenLitePageBase literePageBase = this.binding;
                ArrayList<ListenBookmarkRecord> arrayList = this.items;
                literePageBase.munText.setText(arrayList.get(0).han);
                this.binding.pageButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + this.items.size() + ")");
                String[] split = this.items.get(AppState.currentIndex).mun.split(" ");
                this.words = split;
            } else {
                String[] split2 = this.items.get(AppState.currentIndex).mun.split(" ");
                this.words = split2;
                this.binding.munText.setText(this.items.get(AppState.currentIndex).han);
                this.binding.pageButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + this.items.size() + ")");
            }
            this.binding.scrollView.setVisibility(8);
            this.binding.readLayout.setVisibility(0);
        }
    }

    /**
     * Releases the player and nulls the field, which prepareAudio and the handler rely on; a
     * second call does nothing.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset = 0;

        this.binding = (ListenLitePageBase) DataBindingUtil.setContentView(this, R.layout.activity_speak_bookmark);
        // The screen opens on a question, so its answer view may open once (click_O clears the
        // gate, the next question sets it again); the screen before may have left it cleared.
        AppState.application.tabsReady = true;
        binding.memoEdit.setPrivateImeOptions("defaultInputmode=english;");

        binding.memoEdit.requestFocus();

        Fromlist.add(this);
        dialogHelper = new DialogHelper(this, getLayoutInflater(), false, this);
        dialogHelper.recordStat("Bspeak_", "");
        prefs = new AppSettings(this);
        // Restores the position saved by onPause or onDestroy; it is clamped below once the row
        // count is known.
        AppState.currentIndex = prefs.prefs.getInt("speakBookmark", 0);
        getString(R.string.kaad_webview);
        dialogHelper.hideAdViews(this.binding.bannerAdView, this.binding.readdownAdView);

        // Creates the file if absent; with no star_speak table the query throws an SQLException
        // and the screen closes.
        mydb = openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        try {
            cursor = mydb.rawQuery("SELECT * FROM " + table, null);
            // Reads 35 columns by position, so the star_speak column order must match the
            // ListenBookmarkRecord constructor order.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String a = cursor.getString(0);
                    String b = cursor.getString(1);
                    String c = cursor.getString(2);
                    String d = cursor.getString(3);
                    String e = cursor.getString(4);
                    String f = cursor.getString(5);
                    String g = cursor.getString(6);
                    String h = cursor.getString(7);
                    String color_count = cursor.getString(8);
                    String temp = cursor.getString(9);
                    String exp = cursor.getString(10);
                    String voca = cursor.getString(11);
                    String indexsent = cursor.getString(12);
                    String lv = cursor.getString(13);
                    String len = cursor.getString(14);
                    String i = cursor.getString(15);
                    String j = cursor.getString(16);
                    String k = cursor.getString(17);
                    String l = cursor.getString(18);
                    String m = cursor.getString(19);
                    String ok = cursor.getString(20);
                    String p = cursor.getString(21);
                    String q = cursor.getString(22);
                    String r = cursor.getString(23);
                    String s = cursor.getString(24);
                    String t = cursor.getString(25);
                    String u = cursor.getString(26);
                    String acco = cursor.getString(27);
                    String bccoo = cursor.getString(28);
                    String con = cursor.getString(29);
                    String ddeef = cursor.getString(30);
                    String w = cursor.getString(31);
                    String x = cursor.getString(32);
                    String y = cursor.getString(33);
                    String z = cursor.getString(34);
                    ArrayList<ListenBookmarkRecord> arrayList = this.items;
                    arrayList.add(new ListenBookmarkRecord(a, b, c, d, e, f, g, h, color_count, temp,
                            exp, voca, indexsent, lv, len, i, j, k, l, m, ok, p, q, r, s, t, u,
                            acco, bccoo, con, ddeef, w, x, y, z));
                }
                // These run only when rows exist. setupListeners reads items at currentIndex, so a
                // saved index at or past the row count restarts at the first item.
                if (AppState.currentIndex >= items.size()) {
                    AppState.currentIndex = 0;
                }
                refreshProgress();
                setupListeners();
            } else {
                // finish() does not return early, so the rest of onCreate still runs with items
                // empty.
                Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (SQLException e) {
            Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The handler neither repeats nor steps speed until these change.
        isRepeat = false;
        voiceRecorder = new VoiceRecorder();
        timbg = 10;

        try {
            // Guarded because the screen may already be finishing with no items.
            if (this.items.size() != 0) {
                this.words = this.items.get(AppState.currentIndex).mun.split(" ");
            }
        } catch (IndexOutOfBoundsException e) {
            Toast.makeText(this, "북마크 된 문제가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }

        selected = new boolean[500];
        selectedIndexes = new ArrayList<Integer>();
        selectedWords = new ArrayList<String>();
        wordViews = new ArrayList<TextView>();

        // Shares the new array and lists; click_O later swaps in its own array and builder.
        quizFlowBuilder = new QuizFlowBuilder(this, selected, selectedIndexes, selectedWords, wordViews);
        sentenceView = findViewById(R.id.bottom_tv_mun);
        translationView = findViewById(R.id.bottom_tv_hae);
        memoView = findViewById(R.id.bottom_tv_memo);

        moveButton = findViewById(R.id.bottom_btn_move);
        repeatButton = findViewById(R.id.bottom_btn_re);

        dictInput = findViewById(R.id.bottom_dict_et);

        // Passes the field's current value, null on first creation, and keeps the returned helper,
        // bound to memoEdit with the en-US locale.
        speechListener = dialogHelper.createSpeechInput(speechListener, binding.memoEdit, "en-US");
        binding.listenSoundImage.setOnClickListener(new SpeakBookmarkPlayClick(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayer();

        // Saves the position clamped at 0: index 4 with offset 0 saves 4, and a negative result
        // saves 0. Each call also writes the adjusted value back to AppState.currentIndex.
        AppState.currentIndex = AppState.currentIndex - offset;
        int savedIndex = AppState.currentIndex <= 0 ? 0 : AppState.currentIndex;
        StringUtils.putInt(prefs.prefs, "speakBookmark", savedIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same save as onDestroy, so the position is stored even if the process ends after
        // pausing.
        AppState.currentIndex = AppState.currentIndex - offset;
        int savedIndex = AppState.currentIndex <= 0 ? 0 : AppState.currentIndex;
        StringUtils.putInt(prefs.prefs, "speakBookmark", savedIndex);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are pointed at the music stream so they change media volume; the event still
        // goes to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {

        super.onResume();
    }

    public MediaPlayer mediaPlayer;

    /**
     * Sets the playback speed of the current item's audio, where 1 is normal. With save true it
     * releases any player and builds a new one from the item's fileNum; with save false it reuses
     * the player, and if stopPlayer left it null the catch builds one. Example: after stopPlayer,
     * prepareAudio(0.8f, false) builds a new player at 0.8. setPlaybackParams needs API 23 or
     * later.
     */
    public final void prepareAudio(float speed, boolean save) {
        if (save) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.release();
            }
            mediaPlayer = dialogHelper.createAudioPlayer(items.get(AppState.currentIndex).fileNum);
        }
        try {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (NullPointerException e) {
            mediaPlayer = dialogHelper.createAudioPlayer(items.get(AppState.currentIndex).fileNum);

            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Stops the poll before pausing so no step or repeat fires afterwards, then turns repeat and
     * speed stepping off; expects mediaPlayer to be non-null.
     */
    public final void pausePlayback() {
        handler.removeMessages(1);
        mediaPlayer.pause();
        isRepeat = false;
        timbg = 10;
    }




    /**
     * Answer views looked up in onCreate; click_O fills them with the sentence, translation and
     * memo.
     */
    public TextView sentenceView;
    public TextView translationView;
    public TextView memoView;

    /**
     * Draws the prompt for the current item and wires the hint and mic controls. Requires items to
     * be non-empty and AppState.currentIndex below its size, which onCreate ensures before calling
     * it.
     */
    public final void setupListeners() {

        this.binding.pageButton.setText("정답 보기\n (" + (AppState.currentIndex + 1) + " / " + this.items.size() + ")");
        this.words = this.items.get(AppState.currentIndex).mun.split(" ");
        this.binding.munText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(this.binding.munText);
        this.binding.munText.setText(this.items.get(AppState.currentIndex).han);
        this.binding.listenHintImage.setOnClickListener(new SpeakPrevClickListener(this));
        this.binding.listenHintImage.setOnLongClickListener(new SpeakBookmarkLongClick(this));
        this.binding.speakMicImage.setOnClickListener(new SpeakBookmarkStopClick(this));

    }
}
