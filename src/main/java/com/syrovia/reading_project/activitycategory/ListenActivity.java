/*
 * Runs a listening drill over sentence records built from AppState.dataArray. Each record's audio
 * plays, the learner types or speaks an interpretation, and click_O then reveals the sentence, its
 * translation, a tappable word layout and bookmark and exclude controls. AppState.listenIndex is
 * the shared cursor: onCreate restores it from the "listen_su" preference, nextQuestion advances
 * it (skipping excluded entries) and wraps it to zero at the end, and onPause and onDestroy write
 * it back. Playback runs through delayed runnables and two Handler subclasses that poll the
 * MediaPlayer and a speech-input flag. A local SQLite database holds bookmarked sentences and
 * excluded indices.
 */
package com.syrovia.reading_project.activitycategory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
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

import app.util.StringUtils;

import app.quiz.listeners.QuizFlowBuilder;
import app.handler.ListenResetRunnable;
import app.handler.ListenScrollRunnable;
import app.handler.ListenRateResetRunnable;
import app.handler.ListenScrollTopRunnable;
import app.handler.ListenRateClick;
import app.handler.ListenStopClick;
import app.handler.ListenResetClick;
import app.handler.ListenStopClick2;
import app.handler.ListenRestartClick;
import app.handler.ListenRunnable;
import app.handler.ListenHintLongClickListener;
import app.handler.ListenSearchClickListener;
import app.handler.ListenRecordToggleClickListener;
import app.handler.ListenPlayRunnable;
import app.handler.ListenPauseClickListener;
import app.handler.ListenReplayRunnable;
import app.handler.ListenAutoPlayRunnable;
import app.handler.ListenRestartClickListener;
import app.handler.ListenNewSessionClickListener;
import app.handler.ListenRestartAltClickListener;
import app.handler.ListenRevealWordClick;
import app.handler.ListenRestartClick2;
import app.handler.ListenPlayRunnable2;
import app.handler.ListenStopClick3;
import app.handler.ListenFastRunnable;
import app.handler.ListenStopPlayClick;
import app.handler.ListenStopAndResetClick;
import app.handler.ListenBookmarkClick;
import app.handler.ListenSpeedResetClick;
import app.handler.ListenSearchKeyListener;
import app.handler.ListenExcludeClickListener;
import app.handler.ListenRestartClickListener2;
import app.handler.ListenDelayedRunnable;
import app.reading.databinding.MainReadBaseBinding;
import app.audioload.AudioBookLoader;
import app.core.AppState;
import app.core.DialogHelper;
import app.audio.AppSettings;
import app.audio.SpeechHelper;
import app.audio.VoiceRecorder;
import app.model.ListenBookmarkRecord;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ListenActivity extends AppCompatActivity {

    /**
     * Indices of excluded questions, held as strings because loadExcludedNums reads them with
     * getString and nextQuestion looks them up as listenIndex + "".
     */
    public ArrayList<String> excludedNums = new ArrayList<>();

    public String dbName = "elangDB.db";
    /**
     * The bookmark table is matched on the sentence text (mun). The exclude table name is only
     * assigned in onCreate, before the database is opened.
     */
    public String starTableName = "star_listen", excludeTableName;
    /**
     * Opened in onCreate; click_O, saveBookmark and loadExcludedNums all read through this one
     * handle.
     */
    public SQLiteDatabase database;
    public TextView haeView, munView;
    public TextView memoView;
    public SpeechHelper soundDialogView;
    /**
     * playbackHandler only steps the speed while this is below 4, adding one per step. Starting
     * from 0, it makes four speed changes (at 0, 1, 2 and 3) and stops at 4. Every reset to 10
     * keeps that branch idle.
     */
    public int repeatCount;
    /**
     * Chooses the direction of each speed step in playbackHandler: +0.2 when true, -0.19 when
     * false.
     */
    public boolean isSpeedUp = false;
    /**
     * While true, and once the speed steps are done, playbackHandler keeps posting
     * ListenScrollRunnable about once a second. Reset to false on reveal, next question and pause.
     */
    public boolean isPlaybackActive;
    public InputMethodManager inputMethodManager;
    public int wordIndex;
    public MediaPlayer mediaPlayer;
    /**
     * The current sentence split on single spaces; refreshed in onCreate and nextQuestion whenever
     * listenIndex changes.
     */
    public String[] words;
    public boolean isAnswerShown;
    public static final int UNUSED_CONST = 0;
    public ImageView recordButton;
    public ImageView bookmarkIcon;
    public SpeechHelper translationView;
    public VoiceRecorder timer;
    public List<ListenActivity> activityList = new ArrayList<>();
    public ArrayList<ListenBookmarkRecord> items = new ArrayList<>();
    /**
     * Changed in steps by playbackHandler; the value itself is applied by the posted runnables.
     */
    public float playbackSpeed;
    public DialogHelper speechHelper;
    public MainReadBaseBinding binding;
    /**
     * Set by the first failed playAtSpeed. After that, a later failure in the catch branches
     * finishes straight after preloading, without the toast.
     */
    public boolean finishOnError;
    public AppSettings settings;
    /**
     * Built over the same flag array and lists held below, so the builder and this activity share
     * them. click_O replaces the flag array and the builder together so they stay paired.
     */
    public QuizFlowBuilder wordAdapter;
    public ArrayList<Integer> wordPositions;
    public ArrayList<String> wordTexts;
    public List<TextView> wordViews;
    /**
     * Sized for 500 words; rebuilt as a fresh array on each reveal so earlier choices do not carry
     * over.
     */
    public boolean[] excludeFlags;

    public Button excludeButton, moveButton,reButton;
    public FrameLayout adPlaceholder;
    public BannerAdView adViewTop,adViewNemo;
    public EditText inputEditText;

    /** The playback handler, through which its runnables reach this activity. */
    public class ListenScrollTask extends Handler {
        public final ListenActivity activity = ListenActivity.this;
    }

    /** The input handler, through which its runnables reach this activity. */
    public class ListenSpeedTask extends Handler {
        public final ListenActivity activity = ListenActivity.this;
    }

    /**
     * Called when the move dialog closes. ListenStopClick put the current index in
     * AppState.questionIndex; Ok leaves there the chosen number less two, or one less than before
     * on a bad entry, and Cancel leaves it as it was. nextQuestion moves on by one from there.
     */
    public void onMoveDialogDismissed() {
        AppState.listenIndex = AppState.questionIndex;
        nextQuestion();
    }

    /**
     * Reveal step. It stops audio first. The reveal panel is only built while tabsReady is set,
     * and clearing the flag right away means a second tap on the same question skips the rebuild.
     * Whether or not the panel is built, playback state is reset and ListenAutoPlayRunnable runs
     * after 300 ms.
     */
    public void click_O(View view) {

        AppState.application.doNothing();

        releasePlayer();

        MainActivity realMainActivity = AppState.application;
        if (realMainActivity.tabsReady) {
            realMainActivity.tabsReady = false;

            // One-element array so ListenBookmarkClick can flip the state this method sets. true
            // means the sentence is not yet bookmarked.
            final boolean[] bookmarkState = new boolean[]{true};

            // 🔹 상태 리셋
            excludeFlags = new boolean[500];


            // Cleared in place, and the new builder below receives these same list objects along
            // with the fresh flag array.
            wordPositions.clear();
            wordTexts.clear();
            wordViews.clear();

            // 🔹 어댑터도 초기화

            wordAdapter = new QuizFlowBuilder(this, excludeFlags, wordPositions, wordTexts, wordViews);

            FlowLayout flowLayout;
            try {
                flowLayout = findViewById(R.id.flowlayout);
                flowLayout.removeAllViews(); // 🔹 기존 뷰 모두 제거

                // A listenIndex outside items throws here, and the catch below leaves the flow
                // layout empty instead of failing the reveal.
                String rawSentence = items.get(AppState.listenIndex).mun;

                // 문장 정리
                String cleaned = rawSentence
                        .replaceAll("\\.", "")
                        .replaceAll("!", "")
                        .replaceAll(",", "")
                        .replaceAll("\\?", "");

                // Example: "Hello, world!" loses its comma and mark and splits into ["Hello",
                // "world"]. A double space yields an empty token, which still gets a block.
                String[] wordargs = cleaned.split(" ");

                // 단어 조합 생성
                for (int i = 0; i < wordargs.length; i++) {
                    String currentWord = wordargs[i].toLowerCase();
                    String nextWord;

                    // Each word is paired with the next one, both lowercased. For ["Hello",
                    // "world"], i = 0 gives "hello" and "hello world".
                    if (i < wordargs.length - 1) {
                        nextWord = wordargs[i].toLowerCase() + " " + wordargs[i + 1].toLowerCase();
                    } else {
                        // The last word has no follower, so the builder receives this fixed string
                        // in place of a pair.
                        nextWord = "234//"; // 마지막 단어
                    }

                    // 단어 블록 생성
                    View textView = wordAdapter.buildVocaView(currentWord, nextWord);

                    flowLayout.addView(textView);
                }
            } catch (IndexOutOfBoundsException e) {

            }


            (findViewById(R.id.listen_sound)).setOnClickListener(new ListenSpeedResetClick(this));
            (findViewById(R.id.listen_fast)).setOnClickListener(new ListenRateClick(this));
            (findViewById(R.id.listen_slow)).setOnClickListener(new ListenResetClick(this));
            (findViewById(R.id.listen_repeat)).setOnClickListener(new ListenRestartAltClickListener(this));
            (findViewById(R.id.listen_pause)).setOnClickListener(new ListenStopPlayClick(this));

            ImageView autoLabel = findViewById(R.id.listen_hear);
            recordButton = findViewById(R.id.listen_record);
            recordButton.setOnClickListener(new ListenRecordToggleClickListener(this, autoLabel));

            autoLabel.setVisibility(View.GONE);
            autoLabel.setOnClickListener(new ListenStopAndResetClick(this));

            inputEditText.setOnKeyListener(new ListenSearchKeyListener(this));

            (findViewById(R.id.bottom_dict_voice)).setOnClickListener(new ListenNewSessionClickListener(this));
            (findViewById(R.id.bottom_dict_btn)).setOnClickListener(new ListenSearchClickListener(this));

            bookmarkIcon = findViewById(R.id.bookmark);

            ArrayList<ListenBookmarkRecord> bookmarkRecords = items;

            int bookmarkCount = 0;

            try {
                // Parameterized lookup; a single matching row is enough to show the sentence as
                // bookmarked.
                String query = "SELECT mun FROM " + starTableName + " WHERE mun=?";
                String[] args = new String[]{bookmarkRecords.get(AppState.listenIndex).mun};
                Cursor cursor = database.rawQuery(query, args);

                if (cursor != null && cursor.getCount() > 0) {
                    bookmarkCount = 1;
                }
            } catch (IllegalStateException e) {
                bookmarkCount = 0;
            }

            if (bookmarkCount != 0) {
                bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
                bookmarkState[0] = false;
            } else {
                bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
                bookmarkState[0] = true;
            }

            bookmarkIcon.setOnClickListener(new ListenBookmarkClick(this, bookmarkState));
            haeView.setTextSize(AppState.subTextSize);
            haeView.setText(items.get(AppState.listenIndex).han);
            munView.setTextSize(AppState.subTextSize);
            munView.setText(items.get(AppState.listenIndex).mun);



            String memoText = "";
            // The memo panel appears only when the learner typed something into memoEdit; an empty
            // memo hides it.
            boolean memoExists = !StringUtils.textEquals(binding.memoEdit, "");
            if (memoExists) {
                memoView.setVisibility(View.VISIBLE);
                memoText = StringUtils.newBuilder(memoText).append(binding.memoEdit.getText()).toString();
                memoView.setText(memoText);
                memoView.setTextSize(AppState.subTextSize);
            } else {
                memoView.setVisibility(View.GONE);
            }

            int scrollY = binding.scrollView.getScrollY();
            // Only a view scrolled past 100 px gets the delayed scroll-to-top runnable 500 ms
            // later.
            if (scrollY > 100) {
                Handler scrollHandler = new Handler();
                scrollHandler.postDelayed(new ListenScrollTopRunnable(this), 500);
            }

            IBinder windowToken = binding.memoEdit.getWindowToken();

            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);

            // The tip shows while the "Dial_bottom" preference is true, which is the default. The
            // same key is passed to showTipDialog.
            if (settings.prefs.getBoolean("Dial_bottom", true)) {
                String memoTipText = "'\uc774 \ubb38\uc81c \ub2e4\uc2dc \uc548\ubcf4\uae30'\ub97c \ub204\ub974\uc2dc\uba74 \ub2e4\uc74c \ud68c\ub3c5\uc2dc \uc774 \ubb38\uc81c\uac00 \ub2e4\uc2dc \ub098\uc624\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n'\ub2e4\uc74c \ubb38\uc81c'\ub97c \ub204\ub974\uc2dc\uba74 \ub2e4\uc74c \ud68c\ub3c5\uc2dc \uc774 \ubb38\uc81c\uac00 \ub2e4\uc2dc \ub098\uc635\ub2c8\ub2e4.";
                this.speechHelper.showTipDialog(memoTipText, "Dial_bottom");
            }


            moveButton.setOnClickListener(new ListenStopClick(this));
            excludeButton.setOnClickListener(new ListenExcludeClickListener(this));
            reButton.setOnClickListener(new ListenStopClick2(this));

            // Swaps the reading layout for the reveal panel; nextQuestion swaps them back.
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.readLayout.setVisibility(View.GONE);
            inputMethodManager.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(), 0);
            binding.scrollView.scrollTo(0, 0);
        }

        isPlaybackActive = false;
        repeatCount = 10;
        Handler playHandler = new Handler();
        playHandler.postDelayed(new ListenAutoPlayRunnable(this), 300);

    }

    /**
     * The whole body runs only when ads are removed or the network check passes; otherwise the
     * question stays where it is. It stops recording, moves the index on, clears playback, memo
     * and answer state, and re-arms tabsReady for the next reveal.
     */
    public void nextQuestion() {
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            timer.stopRecording();
            recordButton.setImageResource(R.drawable.ic_mic_blue_24dp);
            ++AppState.listenIndex;
            releasePlayer();
            isPlaybackActive = false;
            isAnswerShown = false;
            repeatCount = 10;
            inputMethodManager.toggleSoftInput(2, 1);
            AppState.application.tabsReady = true;
            binding.memoEdit.setText("");
            binding.munText.setVisibility(View.GONE);
            binding.munText.setText("");
            wordIndex = 0;

            // Past the end, the index wraps to 0 and playback starts via ListenPlayRunnable. This
            // branch does not consult excludedNums. Example with 20 items: index 19 becomes 20,
            // wraps to 0, and the label reads "(1 / 20)".
            if (AppState.listenIndex >= this.items.size()) {
                AppState.listenIndex = 0;
                Button button = binding.pageButton;
                StringBuilder builder = StringUtils.newBuilder("\uc815\ub2f5 \ubcf4\uae30\n (");
                StringUtils.appendSum(AppState.listenIndex, 1, builder, " / ");
                StringUtils.appendSizeAndSetText(this.items, builder, ")", button);

                this.words = this.items.get(AppState.listenIndex).mun.split(" ");
                Handler playHandler = new Handler();
                playHandler.postDelayed(new ListenPlayRunnable(this), 300);
            } else {
                // 제외된 문제는 건너뜀
                int skipped = 0;
                // The skip is bounded by items.size() steps, so a list where every index is
                // excluded ends rather than spinning. Example: size 5, index 3, excluded {"3",
                // "4"}: 3 goes to 4, 4 wraps to 0, and it stops at 0.
                while (skipped < items.size() && excludedNums.contains(AppState.listenIndex + "")) {
                    AppState.listenIndex = (AppState.listenIndex + 1) % items.size();
                    skipped++;
                }

                words = items.get(AppState.listenIndex).mun.split(" ");

                Handler handler = new Handler();

                // The runnable that restarts audio depends on whether ads are removed; both run
                // after 300 ms.
                if (AppState.adRemoved) {
                    handler.postDelayed(new ListenReplayRunnable(this), 300L);
                } else {
                    handler.postDelayed(new ListenDelayedRunnable(this), 300L);
                }

                // The label is built after skipping, so it shows the index that will actually
                // play, plus one.
                Button button = binding.pageButton;
                StringBuilder builder = StringUtils.newBuilder("\uc815\ub2f5 \ubcf4\uae30\n (");
                StringUtils.appendSum(AppState.listenIndex, 1, builder, " / ");
                StringUtils.appendSizeAndSetText(this.items, builder, ")", button);
            }

            binding.scrollView.setVisibility(View.GONE);
            binding.readLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When RECORD_AUDIO is denied, it asks for it through AppState.application with request code 1
     * and shows a short toast. When the permission is already granted, it does nothing.
     */
    public final void requestRecordPermission() {
        // 녹음 권한이 없으면 권한을 요청함
        if (AppState.application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {

            if (AppState.application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                AppState.application.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                if (AppState.application.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED)
                    AppState.application.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            }


            Toast.makeText(ListenActivity.this, "\ub9c8\uc774\ud06c \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\uae30 \uc704\ud574 \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler playbackHandler = new ListenScrollTask() {
        @Override
        public void handleMessage(Message msg) {
            playbackHandler.removeMessages(1);

            try {
                if (mediaPlayer.isPlaying()) {
                    playbackHandler.sendEmptyMessageDelayed(1, 100);
                } else if (repeatCount < 4) {

                    // 속도 증감
                    playbackSpeed = isSpeedUp ? (playbackSpeed + 0.2F) : (playbackSpeed - 0.19F);

                    // Here this is the handler subclass, not the activity; the runnable reaches
                    // the activity through its activity field.
                    new Handler().postDelayed(new ListenResetRunnable(this), 300L);

                    repeatCount++;

                    playbackHandler.sendEmptyMessageDelayed(1, 1000);
                } else if (isPlaybackActive) {
                    new Handler().postDelayed(new ListenScrollRunnable(this), 300L);

                    playbackHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } catch (NullPointerException e) {
                // Do nothing
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler inputHandler = new ListenSpeedTask() {
        @Override
        public void handleMessage(Message msg) {
            try {
                inputHandler.removeMessages(0); // 한 번만 처리

                if (AppState.application.permissionGranted) {
                    Handler resetHandler = new Handler();
                    resetHandler.postDelayed(new ListenFastRunnable(this), 300L);

                    AppState.application.permissionGranted = false;
                    inputMethodManager.toggleSoftInput(2, 1);
                } else {
                    inputHandler.sendEmptyMessageDelayed(0, 100); // 권한 대기
                }
            } catch (Exception e) {
                AppState.application.permissionGranted = false; // 예외 발생 시에도 대기 해제
                Handler recoveryHandler = new Handler();
                recoveryHandler.postDelayed(new ListenPlayRunnable2(this), 300L);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = (MainReadBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_listen);


        binding.memoEdit.setPrivateImeOptions("defaultInputmode=english;");
        binding.memoEdit.requestFocus();

        activityList.add(this);
        this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (AppState.adRemoved) {
            inputMethodManager.toggleSoftInput(2, 1);
        }

        speechHelper = new DialogHelper(this, getLayoutInflater(), false, this);
        speechHelper.recordStat("BMlisten_", "");
        settings = new AppSettings(this);
        // Restores the saved position, defaulting to 0 on first run.
        AppState.listenIndex = settings.prefs.getInt("listen_su", 0);
        new AppSettings(this);
        finishOnError = false;
        AppState.playCount = 0;
        // A new screen starts with its answer hidden, so the reveal (click_O) is armed; the next
        // question arms it again.
        AppState.application.tabsReady = true;
        AppState.log((AppState.dataArray.length()) + "  ///");

        // Each JSON object becomes one record from 35 string keys: mun, han, file_num, mun_no,
        // dialog_no, then dan1 to dan15 and hae1 to hae15. An object missing any key throws and is
        // skipped, so items can be shorter than dataArray.
        for (int i = 0; i < AppState.dataArray.length(); i++) {
            try {
                AppState.currentObject = AppState.dataArray.getJSONObject(i);

                ListenBookmarkRecord record = new ListenBookmarkRecord(
                        AppState.currentObject.getString("mun"),
                        AppState.currentObject.getString("han"),
                        AppState.currentObject.getString("file_num"),
                        AppState.currentObject.getString("mun_no"),
                        AppState.currentObject.getString("dialog_no"),
                        AppState.currentObject.getString("dan1"),
                        AppState.currentObject.getString("hae1"),
                        AppState.currentObject.getString("dan2"),
                        AppState.currentObject.getString("hae2"),
                        AppState.currentObject.getString("dan3"),
                        AppState.currentObject.getString("hae3"),
                        AppState.currentObject.getString("dan4"),
                        AppState.currentObject.getString("hae4"),
                        AppState.currentObject.getString("dan5"),
                        AppState.currentObject.getString("hae5"),
                        AppState.currentObject.getString("dan6"),
                        AppState.currentObject.getString("hae6"),
                        AppState.currentObject.getString("dan7"),
                        AppState.currentObject.getString("hae7"),
                        AppState.currentObject.getString("dan8"),
                        AppState.currentObject.getString("hae8"),
                        AppState.currentObject.getString("dan9"),
                        AppState.currentObject.getString("hae9"),
                        AppState.currentObject.getString("dan10"),
                        AppState.currentObject.getString("hae10"),
                        AppState.currentObject.getString("dan11"),
                        AppState.currentObject.getString("hae11"),
                        AppState.currentObject.getString("dan12"),
                        AppState.currentObject.getString("hae12"),
                        AppState.currentObject.getString("dan13"),
                        AppState.currentObject.getString("hae13"),
                        AppState.currentObject.getString("dan14"),
                        AppState.currentObject.getString("hae14"),
                        AppState.currentObject.getString("dan15"),
                        AppState.currentObject.getString("hae15"));

                items.add(record);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // A saved index beyond items (for example after data shrank) throws here and shows the
        // error toast. finish() does not return, so the rest of onCreate still runs.
        try {
            Button button = binding.pageButton;
            // Shows index plus one over the count; a saved 4 with 30 items reads "(5 / 30)".
            button.setText("\uc815\ub2f5 \ubcf4\uae30\n (" + (AppState.listenIndex + 1) + " / " + items.size() + ")");

            words = items.get(AppState.listenIndex).mun.split(" ");
            binding.munText.setTextSize(AppState.mainTextSize);
            binding.munText.setMovementMethod(new ScrollingMovementMethod());

            binding.listenHintImage.setOnClickListener(new ListenRevealWordClick(this));
            binding.listenHintImage.setOnLongClickListener(new ListenHintLongClickListener(this));


        } catch (IndexOutOfBoundsException | NullPointerException e) {
            Toast.makeText(ListenActivity.this, "\uc8c4\uc1a1\ud569\ub2c8\ub2e4. \uc624\ub958\uac00 \uc788\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2e4\ud589 \ubd80\ud0c1\ub4dc\ub9bd\ub2c8\ub2e4.", Toast.LENGTH_LONG).show();
            finish();
        }

        excludeTableName = "listen_su_Exclude1";
        // Creates the exclude table (one int column) if absent, then fills excludedNums from it
        // before any question is skipped.
        database = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        String sql = StringUtils.newBuilder("CREATE TABLE IF NOT EXISTS ").append(excludeTableName).append("(excludeNum int not null);").toString();
        database.execSQL(sql);
        loadExcludedNums();


        this.speechHelper.showTipDialog("\ubb38\uc7a5\uc744 \ub4e3\uace0 \ub73b\uc744 \ud574\uc11d\ud574 \ubcf4\uc138\uc694.\n\ub9c8\uc774\ud06c\ub97c \ub204\ub974\uc2dc\uba74 \uc74c\uc131 \uc785\ub825\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4.(\uc601\uc5b4)\n\n\ud78c\ud2b8\ub97c \ub20c\ub7ec \uc815\ub2f5\uc744 \ud55c \ub2e8\uc5b4\uc529 \ud655\uc778 \ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.^_^\n\ud78c\ud2b8\ub97c \uae38\uac8c \ub204\ub974\uc2dc\uba74 \uc815\ub2f5\uc774 \uc804\ubd80 \ud45c\uc2dc\ub429\ub2c8\ub2e4.\n\n\u203b\ub300\ud654\ubb38\uc758 \uc77c\ubd80\ub77c \ud574\uc11d\uc758 \uc874\ub313\ub9d0\uc774\ub098 \uc5b4\ud22c\uac00 \ubaa8\ub450 \ub2e4\ub97c \uc218\ub3c4 \uc788\uc2b5\ub2c8\ub2e4.", "listenDial");

        isPlaybackActive = false;
        timer = new VoiceRecorder();
        // 10 keeps playbackHandler's speed-step branch idle until something lowers it.
        repeatCount = 10;
        binding.listenSoundImage.setOnClickListener(new ListenRestartClick2(this));
        binding.listenRepeatImage.setOnClickListener(new ListenRestartClickListener(this));
        binding.listenPauseImage.setOnClickListener(new ListenPauseClickListener(this));
        binding.listenSlowImage.setOnClickListener(new ListenRestartClickListener2(this));
        binding.listenFastImage.setOnClickListener(new ListenRestartClick(this));

        // Speech input writes into memoEdit using the en-US language tag.
        translationView = speechHelper.createSpeechInput(translationView, binding.memoEdit, "en-US");

        binding.speakMicImage.setOnClickListener(new ListenStopClick3(this));

        // The first playback starts after 600 ms without ads, or 2500 ms with them.
        if (AppState.adRemoved) {
            Handler handler = new Handler();
            handler.postDelayed(new ListenRunnable(this), 600L);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new ListenRateResetRunnable(this), 2500L);
        }

        excludeFlags = new boolean[500];
        wordPositions = new ArrayList<>();
        wordTexts = new ArrayList<>();
        wordViews = new ArrayList<>();
        wordAdapter = new QuizFlowBuilder(
                this,excludeFlags, wordPositions, wordTexts, wordViews
        );
        munView = (TextView) findViewById(R.id.bottom_tv_mun);
        haeView = (TextView) findViewById(R.id.bottom_tv_hae);
        memoView = (TextView) findViewById(R.id.bottom_tv_memo);
        TextView categoryView = (TextView) findViewById(R.id.bottom_tv_category);
        excludeButton = (Button) findViewById(R.id.bottom_btn_exclude);
        moveButton = (Button) findViewById(R.id.bottom_btn_move);
        reButton = (Button) findViewById(R.id.bottom_btn_re);
        inputEditText = (EditText) findViewById(R.id.bottom_dict_et);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        adViewTop = (BannerAdView) findViewById(R.id.adView_readtop);
        adViewNemo = (BannerAdView) findViewById(R.id.adView_read_nemo);
        AdView adView3 = (AdView) findViewById(R.id.admob_read);
        ImageView view1 = (ImageView) findViewById(R.id.bottom_humm);
        speechHelper.hideAdViews(binding.adView, binding.bannerAdTop);
        getString(R.string.kaad_webview);

        // With ads removed, the whole ad container is hidden as well as the individual views.
        if (AppState.adRemoved) {
            RelativeLayout relativeAds = findViewById(R.id.relative_ads);
            relativeAds.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
        speechHelper.destroyAdView(adViewTop);
        speechHelper.destroyAdView(adViewNemo);
        int progress = AppState.listenIndex;
        StringUtils.putInt(settings.prefs, "listen_su", progress);
    }

    @Override
    public void onPause() {
        super.onPause();
        int listenProgress = AppState.listenIndex;
        StringUtils.putInt(settings.prefs, "listen_su", listenProgress);
    }

    /**
     * Inserts the current record into the bookmark table unless a row with the same sentence text
     * already exists, so bookmarking twice stores one row. listenIndex must be valid for the
     * passed list.
     */
    public void saveBookmark(ArrayList<ListenBookmarkRecord> bookmarkRecords) {
        String sql = StringUtils.concat(StringUtils.newBuilder("SELECT mun FROM "), starTableName, " WHERE mun=?");
        String[] args = new String[]{bookmarkRecords.get(AppState.listenIndex).mun};
        Cursor cursor = database.rawQuery(sql, args);
        if (cursor == null) {
            return;
        }

        if (cursor.getCount() > 0) {
            return;
        }


        ListenBookmarkRecord record = bookmarkRecords.get(AppState.listenIndex);
        String insertSql = "INSERT INTO " + starTableName + "(mun, han, file_num, mun_no, dialog_no, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES("
                + "?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?);";
        SQLiteDatabase db = database;
        // The 35 values must stay in the same order as the 35 column names and the 35 placeholders
        // above.
        db.execSQL(insertSql, new Object[]{record.mun, record.han, record.fileNum, record.munNo, record.dialogNo, record.dan1, record.hae1, record.dan2, record.hae2, record.dan3, record.hae3, record.dan4, record.hae4, record.dan5, record.hae5, record.dan6, record.hae6, record.dan7, record.hae7, record.dan8, record.hae8, record.dan9, record.hae9, record.dan10, record.hae10, record.dan11, record.hae11, record.dan12, record.hae12, record.dan13, record.hae13, record.dan14, record.hae14, record.dan15, record.hae15});
    }

    /**
     * Appends each stored excludeNum as a string without clearing the list first, so a second call
     * duplicates entries; contains still finds them. The cursor is closed in finally even if
     * reading fails.
     */
    public void loadExcludedNums() {
        Cursor cursor = null;
        try {
            cursor = database.query(excludeTableName, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String excludeNum = cursor.getString(cursor.getColumnIndex("excludeNum"));
                    excludedNums.add(excludeNum);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Nulling the field makes repeated calls no-ops and lets playAtSpeed and the runnables detect
     * that a new player is needed.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Cancels the pending poll so playbackHandler stops. It pauses rather than releases, keeping
     * the player for a later resume, and resets the loop state.
     */
    public final void pausePlayback() {
        playbackHandler.removeMessages(1);

        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

        isPlaybackActive = false;
        repeatCount = 10;
    }
    /**
     * With recreatePlayer it swaps in a fresh player for the current record's fileNum, then
     * applies the speed through the playback params. If the player is null or the speed is
     * rejected, it rebuilds the player and calls itself again after 300 ms with the same
     * arguments.
     */
    public final void playAtSpeed(float speed, boolean recreatePlayer) {
        try {
            if (recreatePlayer) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.release();
                }
                mediaPlayer = speechHelper.createAudioPlayer(this.items.get(AppState.listenIndex).fileNum);
            }

            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
                return;
            } catch (NullPointerException | IllegalArgumentException e) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = speechHelper.createAudioPlayer(this.items.get(AppState.listenIndex).fileNum);
                new Handler().postDelayed(() -> playAtSpeed(speed, recreatePlayer), 300L);
                return;
            }

        } catch (IndexOutOfBoundsException e) {
            AppState.log("222222 indexout");
            new AudioBookLoader(this).preloadListenFiles(this);
            if (finishOnError) {
                finish();
                return;
            }
        } catch (NullPointerException e) {
            AppState.log("222222 null");
            new AudioBookLoader(this).preloadListenFiles(this);
            if (finishOnError) {
                finish();
                return;
            }
        }

        Toast.makeText(ListenActivity.this, "\uc8c4\uc1a1\ud569\ub2c8\ub2e4. \ub370\uc774\ud130\uc5d0 \uc624\ub958\uac00 \uc788\uc2b5\ub2c8\ub2e4.\n\ub2e4\uc2dc \uc2dc\ub3c4 \ubd80\ud0c1\ub4dc\ub824\uc694.", Toast.LENGTH_LONG).show();
        finishOnError = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        this.releasePlayer();
        this.finish();
        this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only these two key codes change the volume stream choice; every key still goes on to the
        // default handling.
        if (keyCode == 24 || keyCode == 25) {
            this.setVolumeControlStream(3);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
