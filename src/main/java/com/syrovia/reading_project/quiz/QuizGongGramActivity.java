/*
 * Runs a timed grammar quiz. onCreate binds the views and restores the saved position from
 * "quiz_gonggram". It then loads the JSON asset into QuizItem records and shows the first
 * question. showQuestion advances the shared AppState.currentIndex and passes the item's sentence
 * and choices to QuizFlowBuilder. The answer and bottom buttons get listener classes that receive
 * this activity. A Handler counts seconds while not paused, and onDestroy stops it and writes the
 * index back.
 */
package com.syrovia.reading_project.quiz;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.AppState;
import app.core.DialogHelper;
import app.audio.AppSettings;
import app.quiz.listeners.GongGramMoveDialogClickListener;
import app.quiz.listeners.GongGramNextClickListener;
import app.quiz.listeners.GongGramPrevClickListener;
import app.quiz.listeners.GongGramResetClickListener;
import app.quiz.listeners.QuizFlowBuilder;
import app.quiz.listeners.QuizItem;

import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 문법 퀴즈 액티비티
 */
public class QuizGongGramActivity extends AppCompatActivity {

    /**
     * Seconds counted by timerHandler, one per tick; restartQuiz sets it back to zero.
     */
    public int elapsedSeconds;

    public TextView titleView;
    public TextView explainView;
    public TextView timeView;
    public Button actionButton;
    public FlowLayout sentenceLayout;
    public FlowLayout selectLayout;
    public FlowLayout selectLayout2;
    public Button excludeButton;
    public Button resetButton;
    public Button moveButton;

    public LinearLayout explainLayout;
    public LinearLayout navLayout;
    public ScrollView scrollView;

    /**
     * Question records in JSON array order; AppState.currentIndex indexes into this list.
     */
    public ArrayList<QuizItem> items;

    /**
     * Shared with phraseAdapter together with indexList, stringList and textViews; it has room for
     * 200 entries.
     */
    public boolean[] checkedFlags;
    public ArrayList<Integer> indexList;
    public QuizFlowBuilder phraseAdapter;
    public InputMethodManager inputMethodManager;
    /**
     * While true, the next tick does not reschedule itself, so counting stops.
     */
    public boolean paused;
    public AlertDialog dialog;
    public ArrayList<String> stringList;
    public List<TextView> textViews;
    public AppSettings prefs;
    public DialogHelper helper;
    public JSONArray questions;
    public boolean finished;
    public JSONObject question;
    public int totalQuestions;

    /**
     * Ticks once per second on message code 1. Each run first removes pending 1-messages, so when
     * showQuestion and restartQuiz both queue a tick, only one chain keeps counting.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            QuizGongGramActivity.this.timerHandler.removeMessages(1);
            if (!QuizGongGramActivity.this.paused) {
                QuizGongGramActivity.this.elapsedSeconds++;
                QuizGongGramActivity.this.timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public final void restartQuiz() {
        // Runs only when ads are removed or the network is on; otherwise the call does nothing.
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            // Advances to and draws the next item before the counter and layout are reset.
            showQuestion();
            elapsedSeconds = 0;
            AppState.savedWordCount = 0;
            paused = false;
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            // Returns the screen to answering mode: answer button and first choice layout shown,
            // explanation, second choice layout, time and prev/next row hidden.
            actionButton.setVisibility(View.VISIBLE);
            explainLayout.setVisibility(View.GONE);
            selectLayout.setVisibility(View.VISIBLE);
            selectLayout2.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Views and phraseAdapter must be set up before the final showQuestion call, which uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_gonggram);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        titleView = findViewById(R.id.quiz_read_title);
        explainLayout = findViewById(R.id.quiz_hae_linear);
        timeView = findViewById(R.id.quiz_dab_time);
        navLayout = findViewById(R.id.linear_prenext);
        explainView = findViewById(R.id.quiz_hae);
        actionButton = findViewById(R.id.quiz_btn);
        scrollView = findViewById(R.id.quiz_scroll);
        sentenceLayout = findViewById(R.id.flow_read_mun);
        selectLayout = findViewById(R.id.flow_read_select);
        selectLayout2 = findViewById(R.id.flow_read_select2);
        FlowLayout flowLayout = findViewById(R.id.flowlayout);

        excludeButton = findViewById(R.id.bottom_btn_exclude);
        resetButton = findViewById(R.id.bottom_btn_re);
        moveButton = findViewById(R.id.bottom_btn_move);

        actionButton.setOnClickListener(new GongGramResetClickListener(this));

        items = new ArrayList<>();
        checkedFlags = new boolean[200];
        indexList = new ArrayList<>();
        textViews = new ArrayList<>();
        stringList = new ArrayList<>();
        phraseAdapter = new QuizFlowBuilder(this, checkedFlags, indexList, stringList, textViews);

        excludeButton.setOnClickListener(new GongGramMoveDialogClickListener(this));
        resetButton.setOnClickListener(new GongGramNextClickListener(this));
        moveButton.setOnClickListener(new GongGramPrevClickListener(this));

        helper = new DialogHelper(this);
        helper.recordStat("QGram_", "");

        // AdMob + KakaoAdFit 광고 설정
        com.google.android.gms.ads.AdView adView = findViewById(R.id.admob_banner);
        // This banner is a local variable, only passed to the helper; onPause and onResume here do
        // not touch it.
        BannerAdView bannerAd = findViewById(R.id.adView_readdown);

        getString(R.string.kaad_webview);
        helper.hideAdViews(adView, bannerAd);
        if (AppState.adRemoved) {
            RelativeLayout ll = findViewById(R.id.relative_ads);
            ll.setVisibility(View.GONE);
        }

        prefs = new AppSettings(this);
        // Restores the last question index, 0 by default.
        AppState.currentIndex = prefs.prefs.getInt("quiz_gonggram", 0);
        new AppSettings(this);
        AppState.savedWordCount = 0;
        // Decremented so that showQuestion's increment lands back on the restored question: a
        // stored 4 becomes 3, then 4.
        AppState.currentIndex--;

        // JSON 데이터 로드
        questions = helper.readJsonAssetSafe("gonggram_qq_1", "gonggram_qq.json");
        totalQuestions = 28;

        helper.showTipDialog(
                "1. 지문에 단어를 클릭하시면 강조 표시되며, 길게 누르시면 영어 사전 검색으로 이어집니다.\n" +
                        "2. 글자 크기는 설정에서 변경하실 수 있습니다.\n" +
                        "3. 해설은 박지훈 선생님께서 해주셨습니다.\n" +
                        "\n" +
                        "문제는 계속 추가 될 예정입니다.",
                "quiz_gongread_dialog1");

        // Each array element becomes one item in order. An element missing any of the six string
        // fields is logged and skipped, so the items after it shift down one index.
        for (int i = 0; i < questions.length(); i++) {
            try {
                question = questions.getJSONObject(i);
                items.add(new QuizItem(
                        question.getString("title"),
                        question.getString("mun"),
                        question.getString("bo"),
                        question.getString("dab"),
                        question.getString("hae"),
                        question.getString("chool")
                ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        showQuestion();
    }

    /**
     * Removes pending ticks, then saves AppState.currentIndex under the same key onCreate reads,
     * using commit so the write finishes before returning.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerHandler.removeMessages(1);

        AppState.log(items.size() + "//");

        // SharedPreferences 저장
        AppSettings prefs = this.prefs;
        int i = AppState.currentIndex;
        SharedPreferences.Editor edit = prefs.prefs.edit();
        edit.putInt("quiz_gonggram", i);
        edit.commit();
    }

    /**
     * Moves to the next item and redraws it. The index is incremented and raised to 0 if negative,
     * and it must stay below items.size(), since items.get is not bounds-checked. Unlike the
     * conversation quiz, there are no word views to reset.
     */
    public final void showQuestion() {
        AppState.currentIndex++;
        if (AppState.currentIndex < 0) {
            AppState.currentIndex = 0;
        }
        // One-based number, then the item's number and explanation fields; index 0 gives "1. "
        // followed by both.
        titleView.setText((AppState.currentIndex + 1) + ". " + items.get(AppState.currentIndex).number + "   " + items.get(AppState.currentIndex).explanation);

        String narrationText = items.get(AppState.currentIndex).question;
        String[] splitText = narrationText.split("★");

        // Queues the per-second tick for this question.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        phraseAdapter.fillSpaceWords(sentenceLayout, items.get(AppState.currentIndex).question);
        phraseAdapter.fillSelectChoices(selectLayout, items.get(AppState.currentIndex).questionRomaji);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
