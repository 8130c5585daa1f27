/*
 * Runs a speaking drill over sentences loaded from AppState.dataArray. onCreate builds the
 * sentence list, restores the saved position and the excluded numbers from SQLite, and shows the
 * current sentence's han text as the prompt, with a memo field for typed or spoken input. click_O
 * reveals the answer: it lays the mun text out as word views and wires the playback, recording,
 * bookmark, dictionary and navigation buttons to handler classes, which reach back into this
 * activity's public fields. nextSentence goes back to the prompt view for the next sentence that
 * is not excluded. AppState.wordIndex is the shared position used throughout, and it is saved
 * under the "speak" preference on pause and destroy.
 */
package com.syrovia.reading_project.activitycategory;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.util.StringUtils;
import app.quiz.listeners.QuizFlowBuilder;
import app.handler.SpeakBookmarkClick;
import app.handler.SpeakPlayClick;
import app.handler.SpeakItemLongClick;
import app.handler.SpeakResetClick;
import app.handler.SpeakStartClick;
import app.handler.SpeakSpeedRunnable;
import app.handler.SpeakStopClick;
import app.handler.SpeakStartRunnable;
import app.handler.SpeakStopClickListener;
import app.handler.SpeakRecordToggleClickListener;
import app.handler.SpeakSearchClick;
import app.handler.SpeakStopClick2;
import app.handler.SpeakRestartClick;
import app.handler.SpeakRevealNextWordClick;
import app.handler.SpeakPlayRepeatClick;
import app.handler.SpeakStopClickListener2;
import app.handler.SpeakExcludeClickListener;
import app.handler.SpeakSearchKeyListener;
import app.handler.SpeakRestartClickListener;
import app.handler.SpeakDirectClickListener;
import app.reading.databinding.ListenPageBase;
import app.audioload.AudioBookLoader;
import app.core.AppState;
import app.core.DialogHelper;
import app.audio.AppSettings;
import app.audio.SpeechHelper;
import app.audio.VoiceRecorder;
import app.model.ListenBookmarkRecord;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SpeakActivity extends AppCompatActivity {
    /**
     * Controls speakHandler's loop. Below 4, each round steps the speed and adds one; 4 or more
     * stops the stepping. This class only ever sets it to 10, so the stepping rounds run only
     * after something else lowers it.
     */
    public int countdown;
    public EditText dictEditText;
    /**
     * Picks the direction of each speed step in speakHandler: +0.2 when true, -0.19 when false.
     */
    public boolean speedUp;
    // Replays the sentence while it is not playing, stepping the speed for a few rounds
    @SuppressLint("HandlerLeak")
    public Handler speakHandler = new Handler() {
        // Polls every 100 ms until the current clip stops, then starts another round one second
        // later. Example with countdown 0, speedUp true and playbackSpeed 1.0: four rounds play at
        // about 1.2, 1.4, 1.6 and 1.8, and countdown ends at 4. After that, the loop keeps
        // replaying at speed 1 only while finished is true.
        @Override
        public void handleMessage(Message msg) {
            // Drops any queued message 1, so repeated sendEmptyMessage calls collapse into one
            // pending round instead of running parallel loops.
            speakHandler.removeMessages(1);
            // The catch swallows a NullPointerException, for example when mediaPlayer is null at
            // isPlaying. That ends the loop quietly because no further message is queued.
            try {
                if (mediaPlayer.isPlaying()) {
                    speakHandler.sendEmptyMessageDelayed(1, 100);
                } else {
                    if (countdown < 4) {
                        if (speedUp) {
                            playbackSpeed += 0.2f;
                        } else {
                            playbackSpeed -= 0.19f;
                        }
                        // The runnable reads playbackSpeed when it runs, 300 ms later, not when it
                        // is posted. A change made to the field in between is what gets played.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer == null) {
                                    return;
                                }
                                mediaPlayer.pause();
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                // The old player is stopped and released before it is replaced, so
                                // only one MediaPlayer holds the clip. With nemo false, playAudio
                                // reuses this new player rather than building another.
                                mediaPlayer = voiceHelper.createAudioPlayer(sentences.get(AppState.wordIndex).fileNum);
                                try {
                                    playAudio(playbackSpeed, false);
                                } catch (Exception e) {

                                }
                            }
                        }, 300);
                        countdown++;
                        speakHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // When countdown is at least 4 and finished is false, no message is
                        // queued, so the loop stops until something sends message 1 again.
                        if (finished) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mediaPlayer == null) {
                                        return;
                                    }
                                    mediaPlayer.pause();
                                    mediaPlayer.stop();
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    mediaPlayer = voiceHelper.createAudioPlayer(sentences.get(AppState.wordIndex).fileNum);
                                    try {
                                        playAudio(1, false);
                                    } catch (Exception e) {

                                    }
                                }
                            }, 300);
                            speakHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
            } catch (NullPointerException e) {

            }
        }
    };
    /**
     * Starts and stops recording. nextSentence stops it when moving to the next sentence.
     */
    public VoiceRecorder recorder;
    public SQLiteDatabase database;
    public InputMethodManager inputManager;
    public TextView memoText, meaningText, sentenceText;
    public MediaPlayer mediaPlayer;
    public boolean finished;
    /**
     * The database file, and the table that click_O queries by mun to decide whether the current
     * sentence is bookmarked.
     */
    public String dbName = "elangDB.db", tableName = "star_speak";
    public Button moveButton, excludeButton, retryButton;
    public AppSettings prefs;
    public SpeechHelper speechInput, speechOutput;
    public ImageView bookmarkImage;
    public ImageView recordImage;
    /**
     * Cleared by nextSentence for each new sentence; it is not read in this class.
     */
    public boolean answered;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared with wordViewBuilder. onCreate sizes it at 500, and click_O replaces it with a fresh
     * 100-element array together with a new builder.
     */
    public boolean[] wordFlags;
    public ArrayList<Integer> indexList;
    public ArrayList<String> wordList;
    public List<TextView> wordViews;
    public QuizFlowBuilder wordViewBuilder;
    /**
     * The current speed that speakHandler steps up or down and passes to playAudio.
     */
    public float playbackSpeed;
    public BannerAdView topAdView, nemoAdView;
    public DialogHelper voiceHelper;
    public FrameLayout adPlaceholder;
    /**
     * Ensures the data-error toast in playAudio appears at most once per activity instance.
     */
    public boolean errorShown;
    public ArrayList<ListenBookmarkRecord> sentences = new ArrayList<>();
    public ListenPageBase binding;
    public String excludeTableName;
    /**
     * Excluded sentence positions, kept as decimal strings so nextSentence can compare them with
     * wordIndex + "".
     */
    public ArrayList<String> excludedNums = new ArrayList<>();
    /**
     * The mun of the current sentence split on spaces, punctuation included. click_O uses its own
     * local, stripped copy instead.
     */
    public String[] words;
    public List<SpeakActivity> activityList = new ArrayList<>();
    public int repeatCount;

    // The name SpeakStopClickListener uses for the activity list above, the same object.
    public final List<SpeakActivity> moveList = activityList;

    /** The holder through which SpeakAutoPlayRunnable and SpeakDelayedRunnable reach this activity. */
    public class SpeakPlaybackHelper {
        public final SpeakActivity activity = SpeakActivity.this;
    }

    /**
     * Called when the move dialog closes. SpeakStopClickListener put the current index in
     * AppState.questionIndex; Ok leaves there the chosen number less two, or one less than before
     * on a bad entry, and Cancel leaves it as it was. nextSentence moves on by one from there.
     */
    public void onMoveDialogDismissed() {
        // Example: the user enters 10, questionIndex becomes 8, and nextSentence moves to 9, which
        // the page button shows as 10.
        AppState.wordIndex = AppState.questionIndex;
        nextSentence();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before loadSentences runs, because that method writes to
        // binding.munText and binding.pageButton.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speak);
        binding.memoEdit.setPrivateImeOptions("defaultInputmode=english;");
        binding.memoEdit.requestFocus();
        // Makes this instance reachable through activityList and moveList.
        activityList.add(this);
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is forced open here only when AppState.adRemoved is set; nextSentence
        // forces it open for every later sentence.
        if (AppState.adRemoved) {
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        voiceHelper = new DialogHelper(this, getLayoutInflater(), false,this);
        voiceHelper.recordStat("BMspeak_", "");
        prefs = new AppSettings(this);

        // Restores the position saved by onPause or onDestroy, defaulting to the first sentence.
        AppState.wordIndex = prefs.prefs.getInt("speak", 0);
        new AppSettings(SpeakActivity.this);
        errorShown = false;
        AppState.pendingStep = 0;
        // A new screen starts with its answer hidden, so the reveal (click_O) is armed; the next
        // question arms it again.
        AppState.application.tabsReady = true;
        // Only NullPointerException is caught, for example when AppState.dataArray is unset. An
        // IndexOutOfBoundsException from a stale saved index is not caught here.
        try {
            loadSentences();
        } catch (NullPointerException e) {
            Toast.makeText(SpeakActivity.this, "오류가 있습니다. 앱을 다시 시작해주세요.", 0).show();
        }

        excludeTableName = "speak_Exclude1";
        // The database is opened after loadSentences, which does not touch it. It must be open
        // before loadExcludedNums and before click_O's bookmark query.
        database = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS " + excludeTableName + "(" +
                "excludeNum int not null" + ");");

        // Must run after the CREATE TABLE above, so the query never meets a missing table on first
        // launch.
        loadExcludedNums();

        voiceHelper.showTipDialog("해석을 보시고 뭐라고 표현하면 좋을지 생각해보세요.\n마이크를 누르시면 음성 입력이 가능합니다.(영어)\n힌트를 눌러 정답을 한단어씩 확인할 수 있습니다.\n힌트를 길게 누르시면 정답이 전부 표시됩니다.\n\n※동의어 때문에 생각하신 것과 다를 수도 있습니다.", "speakDial");

        finished = false;
        recorder = new VoiceRecorder();
        // 10 keeps speakHandler from stepping speeds until something lowers the value.
        countdown = 10;

//        요기서부터 초기화
        wordFlags = new boolean[500];
        indexList = new ArrayList<>();
        wordList = new ArrayList<>();
        wordViews = new ArrayList<>();
        // The builder receives the same array and lists that click_O later clears, so the builder
        // and the activity share that state.
        wordViewBuilder = new QuizFlowBuilder(this, wordFlags, indexList, wordList, wordViews);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        topAdView = findViewById(R.id.adView_readtop);
        nemoAdView = findViewById(R.id.adView_read_nemo);
        AdView mAdView = findViewById(R.id.admob_read);
        ImageView hummImage = findViewById(R.id.bottom_humm);
        sentenceText = findViewById(R.id.bottom_tv_mun);
        meaningText = findViewById(R.id.bottom_tv_hae);
        memoText = findViewById(R.id.bottom_tv_memo);
        TextView categoryText = findViewById(R.id.bottom_tv_category);
        excludeButton = findViewById(R.id.bottom_btn_exclude);

        moveButton = findViewById(R.id.bottom_btn_move);
        retryButton = findViewById(R.id.bottom_btn_re);

        dictEditText = findViewById(R.id.bottom_dict_et);

        // Speech recognition writes its English result into memoEdit, the same field click_O
        // copies into memoText.
        speechInput = voiceHelper.createSpeechInput(speechInput, binding.memoEdit, "en-US");

        getString(R.string.kaad_webview);
        voiceHelper.hideAdViews(binding.bannerAdView, binding.readdownAdView);

        // With ads removed, the whole ad container is hidden instead of only some banners.
        if (AppState.adRemoved) {
            RelativeLayout adLayout = findViewById(R.id.relative_ads);
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one ListenBookmarkRecord per JSON object. A missing key makes getString throw, and that
     * entry is skipped, which shifts the positions of every later sentence. After loading, it
     * shows the current sentence's translation and wires the first-screen buttons.
     */
    public void loadSentences() {

        for (int i = 0; i < AppState.dataArray.length(); i++) {
            try {
                AppState.currentObject = AppState.dataArray.getJSONObject(i);
                sentences.add(new ListenBookmarkRecord(AppState.currentObject.getString("mun"), AppState.currentObject.getString("han"),
                        AppState.currentObject.getString("file_num"), AppState.currentObject.getString("mun_no"), AppState.currentObject.getString("dialog_no"),
                        AppState.currentObject.getString("dan1"), AppState.currentObject.getString("hae1"), AppState.currentObject.getString("dan2"), AppState.currentObject.getString("hae2"),
                        AppState.currentObject.getString("dan3"), AppState.currentObject.getString("hae3"), AppState.currentObject.getString("dan4"), AppState.currentObject.getString("hae4"),
                        AppState.currentObject.getString("dan5"), AppState.currentObject.getString("hae5"), AppState.currentObject.getString("dan6"), AppState.currentObject.getString("hae6"),
                        AppState.currentObject.getString("dan7"), AppState.currentObject.getString("hae7"), AppState.currentObject.getString("dan8"), AppState.currentObject.getString("hae8"),
                        AppState.currentObject.getString("dan9"), AppState.currentObject.getString("hae9"), AppState.currentObject.getString("dan10"), AppState.currentObject.getString("hae10"),
                        AppState.currentObject.getString("dan11"), AppState.currentObject.getString("hae11"), AppState.currentObject.getString("dan12"), AppState.currentObject.getString("hae12"),
                        AppState.currentObject.getString("dan13"), AppState.currentObject.getString("hae13"), AppState.currentObject.getString("dan14"), AppState.currentObject.getString("hae14"),
                        AppState.currentObject.getString("dan15"), AppState.currentObject.getString("hae15")
                ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // If the restored wordIndex is past the end of a shorter list, this get throws
        // IndexOutOfBoundsException, which onCreate does not catch.
        words = sentences.get(AppState.wordIndex).mun.split(" ");
        binding.munText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(binding.munText);
        binding.munText.setText(sentences.get(AppState.wordIndex).han);
        // The page counter is 1-based. For example, wordIndex 4 of 120 sentences reads "(5 /
        // 120)".
        binding.pageButton.setText("정답 보기\n (" + (AppState.wordIndex + 1) + " / " + sentences.size() + ")");
        // These listeners serve the prompt view; click_O wires a different set for the revealed
        // answer.
        binding.listenHintImage.setOnClickListener(new SpeakRevealNextWordClick(this));
        binding.speakMicImage.setOnClickListener(new SpeakStopClick(this));
        binding.listenHintImage.setOnLongClickListener(new SpeakItemLongClick(this));
        binding.listenSoundImage.setOnClickListener(new SpeakPlayClick(this));
    }

    public void nextSentence() {
        // When there are no ads and checkNetwork is false, the call does nothing and the current
        // sentence stays.
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            AppState.pendingStep = 0;
            recorder.stopRecording();
            recordImage.setImageResource(R.drawable.ic_mic_blue_24dp);
            // Advances first; the branches below then wrap the index or skip past excluded
            // entries.
            AppState.wordIndex++;
            finished = false;
            answered = false;
            countdown = 10;
            // The keyboard is forced open again so the user can answer the next prompt.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            AppState.application.tabsReady = true;
            binding.revealText.setVisibility(View.GONE);
            binding.revealText.setText("");
            binding.memoEdit.setText("");
            binding.munText.setText("");
            // The player is only paused, not released. playAudio or speakHandler replaces it
            // later.
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            repeatCount = 0;
            // Wrapping to 0 skips the exclusion check, so sentence 0 is shown even if it is
            // excluded.
            if (AppState.wordIndex >= sentences.size()) {
                AppState.wordIndex = 0;
                binding.munText.setText(sentences.get(0).han);
                binding.pageButton.setText("정답 보기\n (" + (AppState.wordIndex+1) + " / " + sentences.size() + ")");
                words = sentences.get(AppState.wordIndex).mun.split(" ");
            } else {
                // Skip sentences the user excluded
                for (int i = 0; i < excludedNums.size(); i++) {
                    if (excludedNums.get(i).equals(AppState.wordIndex + "")) {
                        AppState.wordIndex++;
                        // Setting i to -1 restarts the scan after each skip, so runs of excluded
                        // numbers are passed in one call. Example: with {"5","6"} excluded and the
                        // index at 5, the index moves to 6, then to 7, and sentence 7 is shown.
                        i = -1;
                        // When skipping reaches the end, the index wraps to 0 and the scan stops
                        // there without checking 0.
                        if (AppState.wordIndex >= sentences.size()) {
                            AppState.wordIndex = 0;
                            break;
                        }
                    }
                }
                binding.munText.setText(sentences.get(AppState.wordIndex).han);
                words = sentences.get(AppState.wordIndex).mun.split(" ");
                binding.pageButton.setText("정답 보기\n (" + (AppState.wordIndex+1) + " / " + sentences.size() + ")");
            }
            // Returns from the answer view to the prompt view, the reverse of click_O's final
            // steps.
            binding.scrollView.setVisibility(View.GONE);
            binding.readLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before cleanup; voiceHelper and prefs are used afterwards.
        voiceHelper.destroyAdView(topAdView);
        voiceHelper.destroyAdView(nemoAdView);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Saved again here as well as in onPause, so the last index reached is kept.
        StringUtils.putInt(prefs.prefs, "speak", AppState.wordIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        StringUtils.putInt(prefs.prefs, "speak", AppState.wordIndex);
    }

    public void loadExcludedNums() {
        Cursor cursor = null;
        try {
            // Reads every row of the table into excludedNums. The list is appended to, not
            // cleared, so a second call would add duplicates; duplicates only repeat matches in
            // nextSentence's scan.
            cursor = database.query(excludeTableName, null, null, null,
                    null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(cursor.getColumnIndex("excludeNum"));
                    excludedNums.add(number);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void click_O(View view) {
        AppState.application.doNothing();
        // tabsReady makes the reveal setup run once per question. onCreate and nextSentence set it
        // to true, and this clears it. The playback restart at the end runs on every click.
        if (AppState.application.tabsReady) {
            AppState.application.tabsReady = false;

            // A one-element array, so SpeakBookmarkClick can flip the shared bookmark state that
            // this method initialises.
            final boolean[] startOn = {true};
            wordFlags = new boolean[100];
            indexList.clear();
            wordList.clear();
            wordViews.clear();
            wordViewBuilder = new QuizFlowBuilder(this, wordFlags, indexList, wordList, wordViews);

            try {
                FlowLayout root = findViewById(R.id.flowlayout);
                root.removeAllViews();

                // An IndexOutOfBoundsException from this get is swallowed, leaving the flow layout
                // empty.
                String sentence = sentences.get(AppState.wordIndex).mun;

                // Strips . ! , and ? before splitting, so the word views carry bare lowercase
                // words, unlike the field words.
                sentence = sentence.replaceAll("\\.", "").replaceAll("!", "");
                sentence = sentence.replaceAll(",", "").replaceAll("\\?", "");
                String[] words = sentence.split(" ");

                for (int i = 0; i < words.length; i++) {
                    // Each view gets its word and a two-word phrase with the next word; the last
                    // word gets a fixed tag instead. Example: "Nice to meet you." gives
                    // ("nice","nice to"), ("to","to meet"), ("meet","meet you") and
                    // ("you","234//").
                    if (i >= words.length - 1) {
                        root.addView(wordViewBuilder.buildVocaView(words[i].toLowerCase(), "234//"));
                    } else {
                        root.addView(wordViewBuilder.buildVocaView(words[i].toLowerCase(), words[i].toLowerCase() + " " + words[i + 1].toLowerCase()));
                    }
                }
            } catch (IndexOutOfBoundsException e) {

            }

            final ImageView startImage = findViewById(R.id.listen_sound);
            startImage.setOnClickListener(new SpeakRestartClickListener(this));
            final ImageView nextImage = findViewById(R.id.listen_fast);
            nextImage.setOnClickListener(new SpeakRestartClick(this));

            final ImageView prevImage = findViewById(R.id.listen_slow);
            prevImage.setOnClickListener(new SpeakResetClick(this));
            final ImageView listenImage = findViewById(R.id.listen_repeat);
            listenImage.setOnClickListener(new SpeakPlayRepeatClick(this));
            final ImageView stopImage = findViewById(R.id.listen_pause);
            stopImage.setOnClickListener(new SpeakStopClick2(this));
            final ImageView listenImage2 = findViewById(R.id.listen_hear);
            recordImage = findViewById(R.id.listen_record);
            recordImage.setOnClickListener(new SpeakRecordToggleClickListener(this, listenImage2));

            listenImage2.setVisibility(View.GONE);
            listenImage2.setOnClickListener(new SpeakStopClickListener2(this));

            dictEditText.setOnKeyListener(new SpeakSearchKeyListener(this));

            findViewById(R.id.bottom_dict_voice).setOnClickListener(new SpeakStartClick(this));
            findViewById(R.id.bottom_dict_btn).setOnClickListener(new SpeakSearchClick(this));

            bookmarkImage = findViewById(R.id.bookmark);

            ArrayList<ListenBookmarkRecord> myMun2 = sentences;
            boolean isBookmarked = false;
            try {
                // A sentence counts as bookmarked when any row in star_speak has the same mun. Any
                // exception, such as a missing table, leaves it shown as not bookmarked.
                String selectQuery = "SELECT mun FROM " + tableName + " WHERE mun=?";
                Cursor cursor = database.rawQuery(selectQuery, new String[]{myMun2.get(AppState.wordIndex).mun});
                if (cursor != null && cursor.getCount() > 0) {
                    isBookmarked = true;
                }
            } catch (Exception e) {
            }

            if (isBookmarked) {
                bookmarkImage.setImageResource(R.drawable.ic_bookmark);
                // startOn is the opposite of the bookmarked state: false when a row already
                // exists.
                startOn[0] = false;
            } else {
                bookmarkImage.setImageResource(R.drawable.ic_bookmark_off);
                startOn[0] = true;
            }

            bookmarkImage.setOnClickListener(new SpeakBookmarkClick(this, startOn));

            meaningText.setTextSize(AppState.subTextSize);
            meaningText.setText(sentences.get(AppState.wordIndex).han);

            sentenceText.setTextSize(AppState.subTextSize);
            sentenceText.setText(sentences.get(AppState.wordIndex).mun);

            // The memo row is shown only when the user typed or dictated something before
            // revealing the answer.
            if (!StringUtils.textEquals(binding.memoEdit, "")) {
                memoText.setVisibility(View.VISIBLE);
                memoText.setText("" + binding.memoEdit.getText());
                memoText.setTextSize(AppState.subTextSize);
            } else {
                memoText.setVisibility(View.GONE);
            }

            // When the view is scrolled more than 100 px, it is brought back to the top after 500
            // ms. The extra post runs the scroll again after the pending layout.
            if (binding.scrollView.getScrollY() > 100) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        binding.scrollView.smoothScrollTo(0, 0);
                        binding.scrollView.pageScroll(ScrollView.FOCUS_UP);
                        binding.scrollView.post(new Runnable() {
                            public void run() {
                                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                                binding.scrollView.smoothScrollTo(0, 0);
                            }
                        });
                    }
                }, 500);
            }
            inputManager.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(), 0);

            // The tip is shown while the "Dial_bottom" preference is true, which is its default.
            boolean dialog = prefs.prefs.getBoolean("Dial_bottom", true);
            if (dialog) {
                voiceHelper.showTipDialog("'이 문제 다시 안보기'를 누르시면 다음 회독시 이 문제가 다시 나오지 않습니다.\n'다음 문제'를 누르시면 다음 회독시 이 문제가 다시 나옵니다.", "Dial_bottom");
            }

            // Opens the move dialog; onMoveDialogDismissed handles its result.
            moveButton.setOnClickListener(new SpeakStopClickListener(this));
            excludeButton.setOnClickListener(new SpeakExcludeClickListener(this));
            retryButton.setOnClickListener(new SpeakDirectClickListener(this));

            // Switches from the prompt view to the answer view; nextSentence reverses this.
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.readLayout.setVisibility(View.GONE);
            inputManager.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(), 0);
            binding.scrollView.scrollTo(0, 0);
        }
        // Resets the loop flags on every click, then starts playback after 300 ms through
        // SpeakStartRunnable.
        finished = false;
        countdown = 10;
        new Handler().postDelayed(new SpeakStartRunnable(this), 300);
    }

    @Override
    public void onBackPressed() {
        // The player is released before finish, so no audio continues after the slide-out
        // transition.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume keys then adjust the music stream that the player uses. The event still
                // goes to super, so the volume change happens too.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void requestRecordPermission() {
        // Acts only when microphone permission is denied. It requests it through
        // AppState.application with request code 1 and shows a toast explaining why it is needed.
        if (AppState.application.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            if (AppState.application.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                AppState.application.requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO}, 1);
            } else if (AppState.application.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                AppState.application.requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
            }
            Toast.makeText(this, "마이크 기능을 사용하기 위해 권한이 필요합니다.", 0).show();
        }
    }


    // Shows the soft keyboard once the main activity signals it
    @SuppressLint("HandlerLeak")
    public android.os.Handler inputHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Removes duplicates, so only one polling chain runs.
                inputHandler.removeMessages(0);
                // Consumes the permissionGranted flag, so each grant opens the keyboard once.
                if (AppState.application.permissionGranted) {
                    AppState.application.permissionGranted = false;
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    // Keeps polling every 100 ms until the flag is set. The chain stops only by
                    // showing the keyboard, on success or after an exception.
                    inputHandler.sendEmptyMessageDelayed(0, 100);
                }
            } catch (Exception e) {
                // On any exception, the flag is cleared and the keyboard is shown anyway.
                AppState.application.permissionGranted = false;
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    };

    /**
     * nemo true replaces the player with a fresh one for the current sentence. false reuses the
     * existing player, as speakHandler does after making one. Either way it then sets the given
     * speed through PlaybackParams.
     */
    public final void playAudio(float customPlaybackSped, boolean nemo) {

        try {
            if (nemo) {

                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    // The old player is released before the field is reassigned, so the replaced
                    // instance is not used again.
                    mediaPlayer.release();
                }
                mediaPlayer = voiceHelper.createAudioPlayer(sentences.get(AppState.wordIndex).fileNum);
            }

            try {
                // A NullPointerException here means there is no player, and the catch below
                // rebuilds it. An IllegalArgumentException rejects the speed and also leads to a
                // rebuild.
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams()
                        .setSpeed(customPlaybackSped));
            } catch (NullPointerException e) {

                try {
                    // Rebuilds the player and applies the speed 100 ms later through
                    // SpeakSpeedRunnable, without setting it here.
                    mediaPlayer = voiceHelper.createAudioPlayer(sentences.get(AppState.wordIndex).fileNum);
                    new Handler().postDelayed(new SpeakSpeedRunnable(this, customPlaybackSped), 100);
                } catch (NullPointerException e2) {
                    // If the rebuild itself threw a NullPointerException, any existing player is
                    // simply started at its current speed.
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            } catch (IllegalArgumentException e) {
                // Builds a fresh player and sets the same speed again. A second rejection is not
                // caught in this method.
                mediaPlayer = voiceHelper.createAudioPlayer(sentences.get(AppState.wordIndex).fileNum);
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams()
                        .setSpeed(customPlaybackSped));
            }
        } catch (IndexOutOfBoundsException e) {

            // An out-of-range wordIndex triggers a reload of the audio files through
            // AudioBookLoader before the activity closes.
            AudioBookLoader loader = new AudioBookLoader(this);
            loader.preloadListenFiles(this);
            // errorShown limits the toast to one per instance, even if several plays fail before
            // finish takes effect.
            if (!errorShown) {
                Toast.makeText(this, "죄송합니다. 데이터에 오류가 있습니다.\n다시 시도 부탁드려요.", Toast.LENGTH_LONG).show();
                errorShown = true;
            }
            finish();
        }
    }

    public final void stopPlayback() {
        // Cancels speakHandler's pending round, so no replay or speed step fires after the pause.
        speakHandler.removeMessages(1);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Restores the idle loop state that onCreate and nextSentence also set, so a later message
        // 1 does nothing until these are changed.
        finished = false;
        countdown = 10;
    }
}
