/*
 * Runs the listening quiz, which moves through questions loaded from the listen_qq JSON asset. The
 * position is a shared index in AppState, kept one below the question to show and raised by
 * showQuestion. Each question's audio is taken from filesDir or first downloaded there from
 * Firebase Storage, then played by a MediaPlayer that has to be released before it is replaced.
 * Three handlers run on the main thread: a one-second answer timer, a 200 ms seek bar updater and
 * a delayed ad-then-play step. The index is saved on destroy under "quiz_listen", so the next
 * launch resumes at the same question.
 */
package com.syrovia.reading_project.quiz;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.audio.AppSettings;
import app.core.AppState;
import app.quiz.listeners.ListenDelayedRunnable;
import app.quiz.listeners.ListenLoadFailureListener;
import app.quiz.listeners.ListenLoadSuccessListener;
import app.quiz.listeners.ListenMoveDialogClickListener;
import app.quiz.listeners.ListenNextClickListener;
import app.quiz.listeners.ListenNextQuestionClickListener;
import app.quiz.listeners.ListenPlayPauseListener;
import app.quiz.listeners.ListenPreviousClickListener;
import app.quiz.listeners.ListenProgressListener;
import app.quiz.listeners.ListenQuizItem;
import app.quiz.listeners.ListenRestartRunnable;
import app.quiz.listeners.ListenRewindClickListener;
import app.quiz.listeners.ListenSeekBarListener;
import app.quiz.listeners.ListenSpeedClickListener;
import app.quiz.listeners.ListenSpeedClickListener2;
import app.quiz.listeners.QuizFlowBuilder;

import com.google.firebase.storage.FirebaseStorage;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.helper.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 듣기 퀴즈 액티비티: the question's audio (downloaded from Storage's listen_quiz/ into filesDir)
 * with play/pause, speed, seek and -5 s, and its choices; the check shows the answer, the time
 * taken, the explanation and the script sentence by sentence with its translation and word chips.
 */
public class QuizListenActivity extends AppCompatActivity {

    /** Hands the activity to the delayed "play the question" runnables. */
    public static final class ListenActivityTask {
        /**
         * Wraps the activity so the delayed runnables can reach its state and methods.
         */
        public final QuizListenActivity activity;

        public ListenActivityTask(QuizListenActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Seconds spent on the current question, counted by timerHandler and reset by restartQuestion.
     */
    public int elapsedSeconds;
    public int limit;
    /**
     * While true, the timer chain stops after its next tick, and elapsedSeconds stops rising.
     */
    public boolean paused;
    public boolean ignoredFlag;
    public boolean adShown;
    /**
     * The playback speed used for each new MediaPlayer. Values other than 1.0 are applied through
     * PlaybackParams.
     */
    public double playSpeed = 1.0;

    public TextView titleView, dabTimeView, haeView;
    public Button mainButton;
    public ImageView playImage;
    public SeekBar seekBar;
    public FlowLayout selectFlow, select2Flow, flowLayout;
    public LinearLayout haeLayout;
    public ScrollView scrollView;
    public MediaPlayer mediaPlayer;

    public ArrayList<ListenQuizItem> items;
    public String[] munWords, hanWords;

    /**
     * The shared state for the word chips. The same array and lists are handed to QuizFlowBuilder,
     * so its changes show up here.
     */
    public boolean[] selected;
    public ArrayList<Integer> selectedIndexes;
    public ArrayList<String> selectedWords;
    public List<TextView> textViews;
    public QuizFlowBuilder adapter;

    public InputMethodManager inputMethodManager;
    public AlertDialog alertDialog;
    public AppSettings preferences;
    public BannerAdView bannerAd;

    /**
     * Every tick that isn't paused queues the next one. Once paused is set, the chain ends and
     * needs a new sendEmptyMessageDelayed to start again.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Queued ticks are cleared first so one chain runs at one tick a second.
            timerHandler.removeMessages(1);
            if (!paused) {
                elapsedSeconds++;
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /** Moves the seek bar with the playback every 200 ms while the audio plays. */
    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The chain stops by itself once playback ends, is paused or the player is released.
            // playQuestionAudio starts it again.
            progressHandler.removeMessages(1);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                progressHandler.sendEmptyMessageDelayed(1, 200);
            }
        }
    };

    /** Offers the interstitial once, then plays the question's audio a second later. */
    @SuppressLint("HandlerLeak")
    public Handler adWaitHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // adShown is set before the ad is shown, so callers that check it won't offer the ad a
            // second time.
            adShown = true;
            AppState.application.showInterstitialAd();
            // The runnable is posted on this handler, so
            // adWaitHandler.removeCallbacksAndMessages(null) in onDestroy cancels it.
            postDelayed(new ListenDelayedRunnable(new ListenActivityTask(QuizListenActivity.this)), 1000);
        }
    };

    /**
     * Shows the next question (questionIndex is raised first, so callers keep it one behind) with
     * the timer from zero. Runs only when ads are removed or the network is on.
     */
    public final void restartQuestion() {
        // Without the network and with ads still on, nothing changes: the question, timer and
        // views stay as they are.
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            showQuestion();
            // showQuestion has already queued a tick, and another is queued here. Both have
            // what=1, and the handler clears queued what=1 messages on each tick, so only one
            // chain carries on.
            elapsedSeconds = 0;
            paused = false;
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            mainButton.setVisibility(View.VISIBLE);
            haeLayout.setVisibility(View.GONE);
            selectFlow.setVisibility(View.VISIBLE);
            select2Flow.setVisibility(View.GONE);
            // The word chips of the previous answer are cleared, and the view scrolls back to the
            // top.
            flowLayout.removeAllViews();
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Raises questionIndex (a value below zero becomes 0), shows that question and gets its
     * audio: a file already in filesDir plays shortly, any other is downloaded first.
     */
    public final void showQuestion() {
        // The index is raised before use. The -1 set in onCreate becomes 0, and a saved 5 (stored
        // as 4) shows item 5 as "6. ".
        AppState.questionIndex++;
        if (AppState.questionIndex < 0) {
            AppState.questionIndex = 0;
        }
        // items.get needs the raised index below limit (items.size()); the index must not move
        // past the last question.
        ListenQuizItem item = items.get(AppState.questionIndex);
        // The title reads: 1-based number, ". ", title, three spaces, chool.
        titleView.setText((AppState.questionIndex + 1) + ". " + item.title + "   " + item.chool);
        // mun and han are split on the same ★ marker into parallel arrays, so piece i of one
        // matches piece i of the other.
        munWords = item.mun.split("★");
        hanWords = item.han.split("★");
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        adapter.fillSelectChoices(selectFlow, item.choices);

        // The old player is released before the new file is looked up, so the previous audio never
        // keeps playing under the new question.
        releasePlayer();
        File file = new File(getFilesDir(), item.file);
        if (file.isFile()) {
            // A file already downloaded plays after 300 ms through the restart runnable, with no
            // network call.
            new Handler().postDelayed(new ListenRestartRunnable(new ListenActivityTask(this)), 300);
        } else {
            // The dialog can't be cancelled, so the quiz can't move on while the file downloads.
            // The three Storage listeners get it so they can update and close it.
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("로딩 중입니다.");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // getFile writes the Storage object "listen_quiz/" + file to the same local File that
            // the isFile check uses later.
            FirebaseStorage.getInstance().getReference().child("listen_quiz/" + item.file).getFile(file)
                    .addOnSuccessListener(new ListenLoadSuccessListener(this, progressDialog))
                    .addOnFailureListener(new ListenLoadFailureListener(this, progressDialog))
                    .addOnProgressListener(new ListenProgressListener(this, progressDialog));
        }
    }

    /** Plays the current question's audio file from the start at playSpeed. */
    public void playQuestionAudio() {
        releasePlayer();
        // MediaPlayer.create returns a prepared player, or null when the file can't be opened.
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(getFilesDir(), items.get(AppState.questionIndex).file)));
        if (mediaPlayer == null) {
            Toast.makeText(this, "데이터 로딩에 실패했습니다. 퀴즈 풀이를 다시 시작해주시기 바랍니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // At 1.0 the default parameters are left untouched.
        if (playSpeed != 1.0) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed((float) playSpeed));
        }
        // When playback finishes, the icon goes back to play. The progress chain then stops
        // because isPlaying is false.
        mediaPlayer.setOnCompletionListener(mp -> playImage.setImageResource(R.drawable.ic_play_circle));
        // The seek bar's range is the duration in milliseconds, so getCurrentPosition values fit
        // it directly.
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(0);
        mediaPlayer.start();
        playImage.setImageResource(R.drawable.ic_pause_circle);
        progressHandler.sendEmptyMessageDelayed(1, 200);
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The icon is reset even when there was no player, so the button always shows play after a
        // release.
        playImage.setImageResource(R.drawable.ic_play_circle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views and listeners are set up first, then the shared lists, ads and saved index.
        // showQuestion runs last because it needs items, the adapter and the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_listen);

        titleView = findViewById(R.id.quiz_read_title);
        haeLayout = findViewById(R.id.quiz_hae_linear);
        dabTimeView = findViewById(R.id.quiz_dab_time);
        haeView = findViewById(R.id.quiz_hae);
        mainButton = findViewById(R.id.quiz_btn);
        scrollView = findViewById(R.id.quiz_scroll);
        selectFlow = findViewById(R.id.flow_read_select);
        select2Flow = findViewById(R.id.flow_read_select2);
        flowLayout = findViewById(R.id.flowlayout);
        playImage = findViewById(R.id.quiz_listen_play);
        seekBar = findViewById(R.id.quiz_listen_seek);

        mainButton.setOnClickListener(new ListenNextQuestionClickListener(this));
        playImage.setOnClickListener(new ListenPlayPauseListener(this));
        seekBar.setOnSeekBarChangeListener(new ListenSeekBarListener(this));
        findViewById(R.id.quiz_listen_rewind).setOnClickListener(new ListenRewindClickListener(this));
        findViewById(R.id.quiz_listen_slow).setOnClickListener(new ListenSpeedClickListener(this));
        findViewById(R.id.quiz_listen_fast).setOnClickListener(new ListenSpeedClickListener2(this));
        findViewById(R.id.bottom_btn_move).setOnClickListener(new ListenPreviousClickListener(this));
        findViewById(R.id.bottom_btn_exclude).setOnClickListener(new ListenMoveDialogClickListener(this));
        findViewById(R.id.bottom_btn_re).setOnClickListener(new ListenNextClickListener(this));

        items = new ArrayList<>();
        // The chip selection is held in a fixed array of 200 flags that the adapter shares.
        selected = new boolean[200];
        selectedIndexes = new ArrayList<>();
        selectedWords = new ArrayList<>();
        textViews = new ArrayList<>();
        adapter = new QuizFlowBuilder(this, selected, selectedIndexes, selectedWords, textViews);

        AppState.application.tabManager.recordStat("QListen_", "");
        bannerAd = findViewById(R.id.adView_readdown);
        AppState.application.tabManager.loadBanner(getString(R.string.kaad_listentop), bannerAd);
        // With ads removed, the whole ad area is hidden, not just left empty.
        if (AppState.adRemoved) {
            RelativeLayout ads = findViewById(R.id.relative_ads);
            ads.setVisibility(View.GONE);
        }

        preferences = new AppSettings(this);
        // One less than the saved index, because showQuestion raises it before use.
        AppState.questionIndex = preferences.prefs.getInt("quiz_listen", 0) - 1;

        // The asset is read through a helper whose name says it is safe. The loop only calls
        // length() and getJSONObject on the array it returns.
        JSONArray questions = AppState.application.tabManager.readJsonAssetSafe("listen_qq", "listen_qq.json");
        for (int i = 0; i < questions.length(); i++) {
            // A question that lacks any key, or has one that isn't a string, is logged and
            // skipped. The rest still load, so later questions move down by one position.
            try {
                JSONObject question = questions.getJSONObject(i);
                items.add(new ListenQuizItem(question.getString("title"), question.getString("file"),
                        question.getString("mun"), question.getString("han"), question.getString("bo"),
                        question.getString("dab"), question.getString("hae"), question.getString("chool")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // limit is the number of questions that loaded, not the length of the JSON array.
        limit = items.size();

        // The first question is shown straight away, which also starts the timer and fetches its
        // audio.
        showQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused, not released, so the position is kept. The 200 ms chain ends by
        // itself since isPlaying turns false.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playImage.setImageResource(R.drawable.ic_play_circle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks, seek updates and the ad-then-play runnable are removed before the player
        // is released, so none of them runs against a destroyed activity.
        timerHandler.removeMessages(1);
        progressHandler.removeMessages(1);
        adWaitHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        // The banner is destroyed only when ads are on, since with ads removed it was hidden.
        if (!AppState.adRemoved && bannerAd != null) {
            bannerAd.destroy();
        }
        // Saves the question on screen, matched by the minus-one offset of the next onCreate.
        preferences.prefs.edit().putInt("quiz_listen", AppState.questionIndex).apply();
    }
}
