/*
 * Runs the reading quiz over questions from the read_qq JSON asset, keeping the position in
 * AppState.currentIndex one below the question to show. showQuestion raises the index, sets the
 * title and fills the passage and choice flows through QuizFlowBuilder. restartQuestion also
 * resets the timer and the answer area. A one-second handler counts the time spent on each
 * question, and DialogHelper provides the stats call, the banner and the asset read. The index is
 * saved under "quiz_read" on destroy and read back on the next onCreate.
 */
package com.syrovia.reading_project.quiz;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.audio.AppSettings;
import app.core.AppState;
import app.core.DialogHelper;
import app.quiz.listeners.QuizFlowBuilder;
import app.quiz.listeners.ReadMoveDialogListener;
import app.quiz.listeners.ReadNextListener;
import app.quiz.listeners.ReadPreviousClick;
import app.quiz.listeners.ReadQuizItem;
import app.quiz.listeners.ReadRestartListener;

import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 독해 퀴즈 액티비티: a passage and its choices; the check shows the answer, the time taken, the
 * explanation and the passage sentence by sentence with its translation and word chips.
 */
public class QuizReadActivity extends AppCompatActivity {

    /**
     * Seconds spent on the current question; reset only in restartQuestion.
     */
    public int elapsedSeconds;
    public int limit;
    /**
     * While true, the timer chain isn't re-queued, so counting stops until a new tick is sent.
     */
    public boolean paused;
    public boolean resumeFlag;

    public TextView titleView, dabTimeView, haeView;
    public Button mainButton;
    public FlowLayout sentenceFlow, selectFlow, select2Flow, flowLayout;
    public LinearLayout haeLayout;
    public ScrollView scrollView;

    public ArrayList<ReadQuizItem> items;
    public String[] munWords, hanWords;

    /**
     * Shared by reference with QuizFlowBuilder, which records the chips the user has selected.
     */
    public boolean[] selected;
    public ArrayList<Integer> selectedIndexes;
    public ArrayList<String> selectedWords;
    public List<TextView> textViews;
    public QuizFlowBuilder adapter;

    public InputMethodManager inputMethodManager;
    public AlertDialog alertDialog;
    public AppSettings preferences;
    public DialogHelper quizHelper;
    public BannerAdView bannerAd;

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

    /**
     * Shows the next question (currentIndex is raised first, so callers keep it one behind) with
     * the timer from zero. Runs only when ads are removed or the network is on.
     */
    public final void restartQuestion() {
        // Without the network and with ads still on, the press does nothing.
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            showQuestion();
            // showQuestion has already queued a tick; the extra one merges with it because each
            // tick clears the queued what=1 messages.
            elapsedSeconds = 0;
            paused = false;
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            mainButton.setVisibility(View.VISIBLE);
            haeLayout.setVisibility(View.GONE);
            selectFlow.setVisibility(View.VISIBLE);
            select2Flow.setVisibility(View.GONE);
            // The word chips of the last answer are removed, and the view scrolls back to the top.
            flowLayout.removeAllViews();
            scrollView.scrollTo(0, 0);
        }
    }

    /** Raises currentIndex (a value below zero becomes 0) and shows that question. */
    public final void showQuestion() {
        // The -1 from onCreate becomes 0. A saved 5 (stored as 4) shows item 5, titled "6. ".
        AppState.currentIndex++;
        if (AppState.currentIndex < 0) {
            AppState.currentIndex = 0;
        }
        // The raised index must stay below limit, or items.get throws.
        ReadQuizItem item = items.get(AppState.currentIndex);
        titleView.setText((AppState.currentIndex + 1) + ". " + item.title + "   " + item.chool);
        munWords = item.mun.split("★");
        hanWords = item.han.split("★");
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        // The passage flow gets the whole mun string, with its ★ marks still in place. munWords
        // and hanWords above hold it already split.
        adapter.fillDiamondWords(sentenceFlow, item.mun);
        adapter.fillSelectChoices(selectFlow, item.sentence);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views, listeners, shared lists, helper and ads, saved index,
        // questions, then showQuestion, which needs all of them.
        setContentView(R.layout.activity_quiz_read);

        titleView = findViewById(R.id.quiz_read_title);
        haeLayout = findViewById(R.id.quiz_hae_linear);
        dabTimeView = findViewById(R.id.quiz_dab_time);
        haeView = findViewById(R.id.quiz_hae);
        mainButton = findViewById(R.id.quiz_btn);
        scrollView = findViewById(R.id.quiz_scroll);
        sentenceFlow = findViewById(R.id.flow_read_mun);
        selectFlow = findViewById(R.id.flow_read_select);
        select2Flow = findViewById(R.id.flow_read_select2);
        flowLayout = findViewById(R.id.flowlayout);

        // The main button restarts with the next question; the three bottom buttons move back,
        // open a move dialog, or go forward.
        mainButton.setOnClickListener(new ReadRestartListener(this));
        findViewById(R.id.bottom_btn_move).setOnClickListener(new ReadPreviousClick(this));
        findViewById(R.id.bottom_btn_exclude).setOnClickListener(new ReadMoveDialogListener(this));
        findViewById(R.id.bottom_btn_re).setOnClickListener(new ReadNextListener(this));

        items = new ArrayList<>();
        selected = new boolean[200];
        selectedIndexes = new ArrayList<>();
        selectedWords = new ArrayList<>();
        textViews = new ArrayList<>();
        adapter = new QuizFlowBuilder(this, selected, selectedIndexes, selectedWords, textViews);

        // This screen uses a DialogHelper for stats, the banner and asset reading.
        quizHelper = new DialogHelper(this);
        quizHelper.recordStat("QRead_", "");
        bannerAd = findViewById(R.id.adView_readdown);
        quizHelper.loadBanner(getString(R.string.kaad_webview), bannerAd);
        // With ads removed, the whole ad area is hidden.
        if (AppState.adRemoved) {
            RelativeLayout ads = findViewById(R.id.relative_ads);
            ads.setVisibility(View.GONE);
        }

        preferences = new AppSettings(this);
        // One less than the saved index, because showQuestion raises it before use.
        AppState.currentIndex = preferences.prefs.getInt("quiz_read", 0) - 1;

        JSONArray questions = quizHelper.readJsonAssetSafe("read_qq", "read_qq.json");
        for (int i = 0; i < questions.length(); i++) {
            try {
                JSONObject question = questions.getJSONObject(i);
                // A question missing any key is skipped with a logged trace, and later ones move
                // down by one position.
                items.add(new ReadQuizItem(question.getString("title"), question.getString("mun"),
                        question.getString("han"), question.getString("bo"), question.getString("dab"),
                        question.getString("hae"), question.getString("chool")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The question count that the rest of the quiz checks the index against.
        limit = items.size();

        showQuestion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the timer needs stopping here, since this screen has no audio or ad-wait handler.
        timerHandler.removeMessages(1);
        // The banner is destroyed only when ads are on; with ads removed it was hidden in
        // onCreate.
        if (!AppState.adRemoved && bannerAd != null) {
            bannerAd.destroy();
        }
        // Saves the question on screen, matched by the minus-one offset of the next onCreate.
        preferences.prefs.edit().putInt("quiz_read", AppState.currentIndex).apply();
    }
}
