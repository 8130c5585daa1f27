/*
 * Runs a vocabulary quiz screen. onCreate loads question objects from a JSON asset into
 * ConversationItem entries. showNextQuestion then advances the shared AppState.quizIndex, fills
 * the title, passes the question text and choices to QuizFlowBuilder, and shows up to six "word :
 * meaning" views. Each view reflects whether its word is already in the local SQLite Voca table,
 * and toggleSaved adds or removes the word there while moving AppState.score up or down. A Handler
 * counts elapsedSeconds once a second while timerStopped is false, and the question index is saved
 * on destroy and read back, minus one, on create.
 */
package com.syrovia.reading_project.quiz;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import app.quiz.listeners.GongVocaMoveDialogListener;
import app.quiz.listeners.GongVocaOption1ClickListener;
import app.quiz.listeners.GongVocaOption3ClickListener;
import app.quiz.listeners.GongVocaOption5ClickListener;
import app.quiz.listeners.GongVocaMeaningLongClick;
import app.quiz.listeners.GongVocaExampleLongClick;
import app.quiz.listeners.GongVocaFourthStartClick;
import app.quiz.listeners.GongVocaTitleLongClick;
import app.quiz.listeners.GongVocaPreviousClick;
import app.quiz.listeners.GongVocaSecondStartClick;
import app.quiz.listeners.GongVocaSentenceLongClick;
import app.quiz.listeners.QuizFlowBuilder;
import app.core.base.quiz.ConversationItem;
import app.quiz.listeners.GongVocaPickListener;
import app.quiz.listeners.GongVocaRevealListener;
import app.quiz.listeners.GongVocaLongClickListener;
import app.quiz.listeners.GongVocaNextClickListener;
import app.quiz.listeners.GongVocaLongClickListener2;
import app.core.AppState;
import app.audio.AppSettings;
import app.core.DialogHelper;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizGongVocaActivity extends AppCompatActivity {
    public AppSettings prefHelper;
    public DialogHelper helper;
    public int requestCode, elapsedSeconds;
    /**
     * timerStopped starts false, so the tick chain posted by the first showNextQuestion runs from
     * creation until onDestroy sets it.
     */
    public boolean timerStopped, reviewMode;

    public TextView titleView, timeView, explainView;
    public LinearLayout explainLayout, navLayout;
    public Button actionButton, excludeButton, retryButton, moveButton;
    public ArrayList<ConversationItem> questions;
    public JSONArray quizArray;
    public JSONObject currentJson;
    public ScrollView scrollView;
    public FlowLayout sentenceLayout, choiceLayout, choiceLayout2;
    /**
     * One slot per dan1..dan6 pair of the current question; filled in onCreate from six
     * consecutive view ids.
     */
    public TextView[] choiceViews = new TextView[6];
    /**
     * Parallel to choiceViews: true while that slot's word is highlighted as saved; recreated for
     * every question.
     */
    public boolean[] marked;

    public BannerAdView bannerAd;

    /**
     * Sized 200 in onCreate and handed to quizAdapter together with the three lists below.
     */
    public boolean[] checkedItems;
    public ArrayList<Integer> selectedIndexes;
    public ArrayList<String> selectedWords;
    public List<TextView> optionViews;
    //db 사용
    public String dbName = "elangDB.db";
    public String tableName = "Voca";
    public SQLiteDatabase database;

    //adapter
    public QuizFlowBuilder quizAdapter;
    public AlertDialog dialog;
    public InputMethodManager inputManager;

    // 타이머: 멈추기 전까지 1초마다 경과 시간 증가
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing pending ticks first collapses duplicate chains: startRound and
            // showNextQuestion each post a tick, and without this the count could advance more
            // than once per second.
            timerHandler.removeMessages(1);
            if (!timerStopped) {
                elapsedSeconds++;
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**
     * Highlights a slot whose word already exists in the Voca table by scanning every row and
     * comparing its dan column with vocab exactly. It only ever sets marked[index] to true and
     * never clears it or resets the background, so showNextQuestion resets every slot before
     * calling it.
     */
    public void restoreOptionState(int index, TextView optionView, String vocab) {
        Cursor query = null;
        try {
            query = database.query(tableName, null, null, null, null, null, null);

            if (query != null) {
                while (query.moveToNext()) {
                    String str = query.getString(query.getColumnIndex("dan"));
                    if (str.equals(vocab)) {
                        optionView.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
                        marked[index] = true;
                    }
                }
            }
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Flips the saved state of slot index. When unmarked, score goes up, the slot is highlighted,
     * and the word and meaning are inserted unless a row with the same dan exists, so repeated
     * saves create no duplicates. When marked, score goes down, the blue background returns, and
     * every row with that dan is deleted. Example: a new word tapped twice is inserted, then
     * deleted, leaving score unchanged; a word marked by restoreOptionState lowers score by one on
     * its first tap.
     */
    public final void toggleSaved(int index, TextView optionView, String vocab, String translation) {
        if (!marked[index]) {
            AppState.score++;
            optionView.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
            marked[index] = true;

            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT dan FROM ").append(tableName).append(" WHERE dan=?");
            // The word is bound as a query argument, so quotes inside it need no escaping.
            Cursor cursor = database.rawQuery(sb2.toString(), new String[]{vocab});

            //아직 저장되지 않은 단어만 추가
            if ((cursor != null) && (cursor.getCount() <= 0)) {
                StringBuilder sb = new StringBuilder();
                sb.append("INSERT INTO ").append(tableName).append("(dan, mean) VALUES(?,?);");

                database.execSQL(sb.toString(), new String[]{vocab, translation});
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            AppState.score--;
            optionView.setBackground(getDrawable(R.drawable.bg_btn_blue));
            marked[index] = false;

            StringBuilder sb = new StringBuilder();
            sb.append("DELETE FROM ").append(tableName).append(" WHERE dan=?");
            database.execSQL(sb.toString(), new String[]{vocab});
        }
    }

    /**
     * Starts a timed round. It returns without doing anything unless ads are removed or the
     * network is on.
     */
    public final void startRound() {
        if (!AppState.adRemoved && !AppState.application.tabManager.checkNetwork()) {
            return;
        }
        // The question advances before the counters are cleared; showNextQuestion also posts a
        // tick, which the handler merges with the one posted below.
        showNextQuestion();

        elapsedSeconds = 0;
        AppState.score = 0;
        timerStopped = false;     //시간 측정 시작
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        // A round starts with the action button and first choice area shown, and with the
        // explanation, second choice area, time and navigation hidden; the view then scrolls back
        // to the top.
        actionButton.setVisibility(View.VISIBLE);
        explainLayout.setVisibility(View.GONE);
        choiceLayout.setVisibility(View.VISIBLE);
        choiceLayout2.setVisibility(View.GONE);

        timeView.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        scrollView.scrollTo(0, 0);
    }

    public final void showNextQuestion() {
        // A fresh array drops the previous question's marks before restoreOptionState sets them
        // again.
        marked = new boolean[6];

        // Pre-increment: onCreate stores the saved index minus one, so a saved 4 becomes 3 there
        // and 4 here, redisplaying the fifth question; any negative result is clamped to 0.
        if ((++AppState.quizIndex) < 0) {
            AppState.quizIndex = 0;
        }

        // The title is the one-based number, the title, three spaces and the chool text; index 0
        // gives "1. " followed by the title.
        StringBuilder sb = new StringBuilder();
        sb.append(AppState.quizIndex + 1).append(". ").append(questions.get(AppState.quizIndex).title).append("   ")
                .append(questions.get(AppState.quizIndex).chool);
        titleView.setText(sb.toString());

        String[] mun = questions.get(AppState.quizIndex).mun.split("★");
        // Keeps the tick chain going for each question; extra ticks are removed in handleMessage.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        quizAdapter.fillSpaceWords(sentenceLayout, questions.get(AppState.quizIndex).mun);
        quizAdapter.fillSelectChoices(choiceLayout, questions.get(AppState.quizIndex).bo);

        // Every slot is hidden and reset to blue first, so a question with fewer words shows no
        // leftovers from the previous one.
        for (int i = 0; i < 6; i++) {
            choiceViews[i].setVisibility(View.GONE);
            choiceViews[i].setBackground(getDrawable(R.drawable.bg_btn_blue));
            marked[i] = false;
        }

    //"null" 단어가 나오면 거기서 보기 표시를 멈춤
    try {
        // The literal string "null" marks where the word list ends: the thrown exception jumps to
        // the empty catch, leaving that slot and all later ones hidden. Example: if dan3 is
        // "null", slots 0 and 1 show and slots 2 to 5 stay hidden, even if dan4 holds a word.
        if (questions.get(AppState.quizIndex).dan1.equals("null")) {
            throw new NullPointerException();
        }
        choiceViews[0].setVisibility(View.VISIBLE);
        choiceViews[0].setText(questions.get(AppState.quizIndex).dan1 + " : " + questions.get(AppState.quizIndex).hae1);
        restoreOptionState(0, choiceViews[0], questions.get(AppState.quizIndex).dan1);
        // Each slot gets its own long-click and click listener classes, each built with this
        // activity.
        choiceViews[0].setOnLongClickListener(new GongVocaLongClickListener2(this));
        choiceViews[0].setOnClickListener(new GongVocaOption1ClickListener(this));
        if (questions.get(AppState.quizIndex).dan2.equals("null")) {
            throw new NullPointerException();
        }
        choiceViews[1].setVisibility(View.VISIBLE);
        choiceViews[1].setText(questions.get(AppState.quizIndex).dan2 + " : " + questions.get(AppState.quizIndex).hae2);
        restoreOptionState(1, choiceViews[1], questions.get(AppState.quizIndex).dan2);
        choiceViews[1].setOnLongClickListener(new GongVocaLongClickListener(this));
        choiceViews[1].setOnClickListener(new GongVocaPickListener(this));
        if (questions.get(AppState.quizIndex).dan3.equals("null")) {
            throw new NullPointerException();
        }
        choiceViews[2].setVisibility(View.VISIBLE);
        choiceViews[2].setText(questions.get(AppState.quizIndex).dan3 + " : " + questions.get(AppState.quizIndex).hae3);
        restoreOptionState(2, choiceViews[2], questions.get(AppState.quizIndex).dan3);
        choiceViews[2].setOnLongClickListener(new GongVocaTitleLongClick(this));
        choiceViews[2].setOnClickListener(new GongVocaSecondStartClick(this));
        if (questions.get(AppState.quizIndex).dan4.equals("null")) {
            throw new NullPointerException();
        }
        choiceViews[3].setVisibility(View.VISIBLE);
        choiceViews[3].setText(questions.get(AppState.quizIndex).dan4 + " : " + questions.get(AppState.quizIndex).hae4);
        restoreOptionState(3, choiceViews[3], questions.get(AppState.quizIndex).dan4);
        choiceViews[3].setOnLongClickListener(new GongVocaMeaningLongClick(this));
        choiceViews[3].setOnClickListener(new GongVocaOption3ClickListener(this));
        if (questions.get(AppState.quizIndex).dan5.equals("null")) {
            throw new NullPointerException();
        }
        choiceViews[4].setVisibility(View.VISIBLE);
        choiceViews[4].setText(questions.get(AppState.quizIndex).dan5 + " : " + questions.get(AppState.quizIndex).hae5);
        restoreOptionState(4, choiceViews[4], questions.get(AppState.quizIndex).dan5);
        choiceViews[4].setOnLongClickListener(new GongVocaSentenceLongClick(this));
        choiceViews[4].setOnClickListener(new GongVocaFourthStartClick(this));
        if (questions.get(AppState.quizIndex).dan6.equals("null")) {
            throw new NullPointerException();
        }
        choiceViews[5].setVisibility(View.VISIBLE);
        choiceViews[5].setText(questions.get(AppState.quizIndex).dan6 + " : " + questions.get(AppState.quizIndex).hae6);
        restoreOptionState(5, choiceViews[5], questions.get(AppState.quizIndex).dan6);
        choiceViews[5].setOnLongClickListener(new GongVocaExampleLongClick(this));
        choiceViews[5].setOnClickListener(new GongVocaOption5ClickListener(this));
    } catch (NullPointerException ignored) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_gongvoca);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        titleView = findViewById(R.id.quiz_read_title);
        explainLayout = findViewById(R.id.quiz_hae_linear);
        timeView = findViewById(R.id.quiz_dab_time);
        navLayout = findViewById(R.id.linear_prenext);
        explainView = findViewById(R.id.quiz_hae);
        actionButton = findViewById(R.id.quiz_btn);

        scrollView = findViewById(R.id.quiz_scroll);
        sentenceLayout = findViewById(R.id.flow_read_mun);
        choiceLayout = findViewById(R.id.flow_read_select);
        choiceLayout2 = findViewById(R.id.flow_read_select2);

        FlowLayout selectedFlowLayout = findViewById(R.id.flowlayout);

        excludeButton = findViewById(R.id.bottom_btn_exclude);
        retryButton = findViewById(R.id.bottom_btn_re);
        moveButton = findViewById(R.id.bottom_btn_move);

        actionButton.setOnClickListener(new GongVocaRevealListener(this));

        // Opens, or creates if absent, the private database that holds the Voca table read by
        // restoreOptionState and written by toggleSaved.
        database = openOrCreateDatabase(dbName, MODE_PRIVATE, null);

        for (int i = 0; i < 6; i++) {
            // Relies on the six choice ids being consecutive integers starting at voca_choice1.
            choiceViews[i] = findViewById(R.id.voca_choice1 + i);
        }

        questions = new ArrayList<>();
        checkedItems = new boolean[200];    //200개 목록

        selectedIndexes = new ArrayList<>();    //선택한 값
        optionViews = new ArrayList<>();     // selected 단어 보기
        selectedWords = new ArrayList<>();
        // The adapter receives the same array and list objects that the activity keeps in its
        // fields.
        quizAdapter = new QuizFlowBuilder(this, checkedItems, selectedIndexes, selectedWords, optionViews);

        excludeButton.setOnClickListener(new GongVocaMoveDialogListener(this));
        retryButton.setOnClickListener(new GongVocaNextClickListener(this));
        moveButton.setOnClickListener(new GongVocaPreviousClick(this));

        helper = new DialogHelper(this);
        helper.recordStat("QVoca_", "");
        AdView admobAd = findViewById(R.id.admob_banner);
        bannerAd = findViewById(R.id.adView_readdown);
        getString(R.string.kaad_webview);
        helper.hideAdViews(admobAd, bannerAd);
        // With ads removed, the container holding the ad views is hidden as well.
        if (AppState.adRemoved) {
            RelativeLayout adViewContainer = findViewById(R.id.relative_ads);
            adViewContainer.setVisibility(View.GONE);
        }

        prefHelper = new AppSettings(this);
        // Resumes at the saved question index, defaulting to 0; the decrement below offsets the
        // increment in showNextQuestion.
        AppState.quizIndex = prefHelper.prefs.getInt("quiz_gongvoca", 0);
        new AppSettings(this);
        AppState.score = 0;
        AppState.quizIndex--;

        quizArray = helper.readJsonAssetSafe("gongvoca_qq_1", "gongvoca_qq.json");
        requestCode = 0x2C;

        helper.showTipDialog("1. 지문에 단어를 클릭하시면 강조 표시되며, 길게 누르시면 영어 사전 검색으로 이어집니다.\n1. 글자 크기는 설정에서 변경하실 수 있습니다.\n3. 해설은 김서준 선생님께서 해주셨습니다.\n\n문제는 계속 추가 될 예정입니다.", "quiz_gongvoca_dialog1");

        // Every object needs all eighteen keys read here; a missing one throws JSONException, its
        // stack trace prints, the object is skipped, and later questions move down one index.
        for (int i = 0; i < quizArray.length(); i++) {
            try {
                currentJson = quizArray.getJSONObject(i);
                questions.add(new ConversationItem(currentJson.getString("title"), currentJson.getString("mun"), currentJson.getString("bo"),
                        currentJson.getString("dab"), currentJson.getString("hae"), currentJson.getString("chool"),
                        currentJson.getString("dan1"), currentJson.getString("hae1"), currentJson.getString("dan2"),
                        currentJson.getString("hae2"), currentJson.getString("dan3"), currentJson.getString("hae3"),
                        currentJson.getString("dan4"), currentJson.getString("hae4"), currentJson.getString("dan5"),
                        currentJson.getString("hae5"), currentJson.getString("dan6"), currentJson.getString("hae6")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Shows the first question, which also starts the timer because timerStopped is still
        // false.
        showNextQuestion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag stops handleMessage from re-posting, and removing queued ticks drops
        // any tick still pending.
        timerStopped = true;
        timerHandler.removeMessages(1);
        // The banner is destroyed only when ads are shown and the view was found.
        if (!AppState.adRemoved) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }

        AppState.log(questions.size() + "//");

        //현재 문제 위치 저장
        int quiz_gongvoca = AppState.quizIndex;
        // Saves the index of the question on screen; onCreate reads it back and subtracts one
        // before the next showNextQuestion.
        prefHelper.prefs.edit().putInt("quiz_gongvoca", quiz_gongvoca).apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner follows the activity's pause only while ads are not removed.
        if (!AppState.adRemoved) {
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, resuming the banner under the same condition.
        if (!AppState.adRemoved) {
            if (bannerAd != null) {
                bannerAd.resume();
            }
        }
    }

}
