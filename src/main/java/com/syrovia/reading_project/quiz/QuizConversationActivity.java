/*
 * Runs a timed conversation quiz. onCreate binds the views, opens the local SQLite word table and
 * restores the saved question position. It then loads the JSON asset into ConversationItem records
 * and shows the first question. showQuestion advances the shared AppState.currentIndex, fills the
 * sentence and choice flow layouts through QuizFlowBuilder, and reveals up to six word : meaning
 * views, highlighting the words already stored in the table. toggleSaved adds or removes a word
 * row and keeps buttonSelected and AppState.savedWordCount in step with it. A Handler counts
 * seconds while not paused, and onDestroy saves the index and closes the database.
 */
package com.syrovia.reading_project.quiz;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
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

import app.core.AppState;
import app.core.DialogHelper;
import app.audio.AppSettings;
import app.quiz.listeners.ConversationAnswerClick;
import app.quiz.listeners.ConversationFirstStartClick;
import app.quiz.listeners.ConversationHintListener;
import app.core.base.quiz.ConversationItem;
import app.quiz.listeners.ConversationLongClick;
import app.quiz.listeners.ConversationLongClickListener;
import app.quiz.listeners.ConversationLongClickListener2;
import app.quiz.listeners.ConversationLongClickListener3;
import app.quiz.listeners.ConversationMeaningLongClick;
import app.quiz.listeners.ConversationMoveDialogClick;
import app.quiz.listeners.ConversationNextClickListener;
import app.quiz.listeners.ConversationOption3ClickListener;
import app.quiz.listeners.ConversationOption5ClickListener;
import app.quiz.listeners.ConversationSecondStartClick;
import app.quiz.listeners.ConversationSelectListener;
import app.quiz.listeners.ConversationSentenceLongClick;
import app.quiz.listeners.PrevConversationClickListener;
import app.quiz.listeners.QuizFlowBuilder;

import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.syrovia.reading_project.helper.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 회화 퀴즈 액티비티
 */
public class QuizConversationActivity extends AppCompatActivity {

    /**
     * Seconds counted by timerHandler, one per tick; restartQuiz sets it back to zero.
     */
    public int elapsedSeconds;

    public TextView titleView;
    /**
     * Filled in onCreate from consecutive resource ids starting at quiz_dab1; index i shows
     * dan(i+1) and hae(i+1) of the current item and pairs with buttonSelected[i].
     */
    public TextView[] choiceViews = new TextView[6];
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
    public ArrayList<ConversationItem> items;

    /**
     * Opened in onCreate and closed in onDestroy; highlightIfSaved and toggleSaved read and write
     * tableName in it, matching rows on the "dan" column.
     */
    public SQLiteDatabase database;
    public String dbName = "elangDB.db";
    public String tableName = "Voca";

    /**
     * Shared with phraseAdapter together with indexList, stringList and textViews; it has room for
     * 200 entries.
     */
    public boolean[] checkedFlags;
    public ArrayList<Integer> indexList;
    public QuizFlowBuilder phraseAdapter;
    public InputMethodManager inputMethodManager;
    /**
     * While true, the next timer tick does not reschedule itself, so counting stops until
     * something sends message 1 again.
     */
    public boolean paused;
    public AlertDialog dialog;
    public ArrayList<String> stringList;
    public List<TextView> textViews;
    public AppSettings prefs;
    /**
     * One flag per choice view, true while its word is in the saved-word table; showQuestion
     * replaces it with six false values.
     */
    public boolean[] buttonSelected;
    public DialogHelper helper;
    public BannerAdView bannerAd;
    public JSONArray questions;
    public boolean finished;
    public JSONObject question;
    public int totalQuestions;

    /**
     * Ticks once per second on message code 1. Each run first removes pending 1-messages, so if
     * two ticks are queued (showQuestion and restartQuiz each send one), the first to fire drops
     * the other and only one chain keeps counting.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            QuizConversationActivity.this.timerHandler.removeMessages(1);
            if (!QuizConversationActivity.this.paused) {
                QuizConversationActivity.this.elapsedSeconds++;
                QuizConversationActivity.this.timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**
     * Scans every row of the table and compares its "dan" column with str. On a match it paints
     * textView with the saved background and sets buttonSelected[i]. It never clears the flag, so
     * the caller must reset it first. The cursor is closed in finally even if a read throws.
     */
    public void highlightIfSaved(int i, TextView textView, String str) {
        Cursor cursor = null;
        try {
            cursor = QuizConversationActivity.this.database.query(QuizConversationActivity.this.tableName, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndex("dan")).equals(str)) {
                        textView.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
                        QuizConversationActivity.this.buttonSelected[i] = true;
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Flips the saved state of one choice view. When the word is not saved, the count goes up, the
     * view takes the saved background, and the original/translation pair is inserted unless a row
     * with that dan already exists. When it is saved, the count goes down, the view turns blue
     * again, and every row with that dan is deleted. The words go in as bound parameters; only the
     * table name is concatenated.
     */
    public final void toggleSaved(int buttonIndex, TextView textView, String original, String translation) {
        if (!buttonSelected[buttonIndex]) {
            AppState.savedWordCount++;
            textView.setBackground(getDrawable(R.drawable.bg_vocabtn_click));
            buttonSelected[buttonIndex] = true;
            Cursor c = database.rawQuery("SELECT dan FROM " + tableName + " WHERE dan=?", new String[]{original});
            if (c != null && c.getCount() <= 0) {
                database.execSQL("INSERT INTO " + tableName + "(dan, mean) VALUES(?, ?)", new Object[]{original, translation});
            }
        } else {
            AppState.savedWordCount--;
            textView.setBackground(getDrawable(R.drawable.bg_btn_blue));
            buttonSelected[buttonIndex] = false;
            database.execSQL("DELETE FROM " + tableName + " WHERE dan=?", new String[]{original});
        }
    }

    public final void restartQuiz() {
        // Nothing happens unless ads are removed or the network is on, so offline it silently
        // ignores the request.
        if (AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
            // Advances to and draws the next item before the timer and layout state are reset.
            showQuestion();
            elapsedSeconds = 0;
            AppState.savedWordCount = 0;
            paused = false;
            // showQuestion has already queued a tick; this second one is absorbed by the handler's
            // removeMessages, so the count still rises once per second.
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
     * Moves to the next item and redraws it. The index is incremented first and then raised to 0
     * if negative. onCreate's decrement of the restored index therefore makes the first call land
     * on the saved question: a stored 4 becomes 3, then 4 here. The incremented index must be
     * below items.size(), since items.get is called without a bound check.
     */
    public final void showQuestion() {
        buttonSelected = new boolean[6];
        AppState.currentIndex++;
        if (AppState.currentIndex < 0) {
            AppState.currentIndex = 0;
        }
        // One-based number, then the item's title and chool fields; index 0 gives "1. " followed
        // by both.
        titleView.setText((AppState.currentIndex + 1) + ". " + items.get(AppState.currentIndex).title + "   " + items.get(AppState.currentIndex).chool);

        String narrationText = items.get(AppState.currentIndex).mun;
        String[] splitText = narrationText.split("★");

        // Queues the per-second tick for this question.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
        phraseAdapter.fillSpaceWords(sentenceLayout, items.get(AppState.currentIndex).mun);
        phraseAdapter.fillSelectChoices(selectLayout, items.get(AppState.currentIndex).bo);
        // All six views are hidden and unmarked first, so views left from an earlier item with
        // more words do not stay visible or highlighted.
        for (int i = 0; i < 6; i++) {
            choiceViews[i].setVisibility(View.GONE);
            choiceViews[i].setBackground(getDrawable(R.drawable.bg_btn_blue));
            buttonSelected[i] = false;
        }

        // 단어가 "null"이면 그 뒤의 단어는 표시하지 않음
        try {
            if (items.get(AppState.currentIndex).dan1.equals("null")) {
                throw new NullPointerException();
            }
            choiceViews[0].setVisibility(View.VISIBLE);
            choiceViews[0].setText(items.get(AppState.currentIndex).dan1 + " : " + items.get(AppState.currentIndex).hae1);
            highlightIfSaved(0, choiceViews[0], items.get(AppState.currentIndex).dan1);
            choiceViews[0].setOnLongClickListener(new ConversationLongClickListener3(this));
            choiceViews[0].setOnClickListener(new ConversationFirstStartClick(this));

            if (items.get(AppState.currentIndex).dan2.equals("null")) {
                throw new NullPointerException();
            }
            choiceViews[1].setVisibility(View.VISIBLE);
            choiceViews[1].setText(items.get(AppState.currentIndex).dan2 + " : " + items.get(AppState.currentIndex).hae2);
            highlightIfSaved(1, choiceViews[1], items.get(AppState.currentIndex).dan2);
            choiceViews[1].setOnLongClickListener(new ConversationLongClick(this));
            choiceViews[1].setOnClickListener(new ConversationSecondStartClick(this));

            if (items.get(AppState.currentIndex).dan3.equals("null")) {
                throw new NullPointerException();
            }
            choiceViews[2].setVisibility(View.VISIBLE);
            choiceViews[2].setText(items.get(AppState.currentIndex).dan3 + " : " + items.get(AppState.currentIndex).hae3);
            highlightIfSaved(2, choiceViews[2], items.get(AppState.currentIndex).dan3);
            choiceViews[2].setOnLongClickListener(new ConversationLongClickListener2(this));
            choiceViews[2].setOnClickListener(new ConversationHintListener(this));

            if (items.get(AppState.currentIndex).dan4.equals("null")) {
                throw new NullPointerException();
            }
            choiceViews[3].setVisibility(View.VISIBLE);
            choiceViews[3].setText(items.get(AppState.currentIndex).dan4 + " : " + items.get(AppState.currentIndex).hae4);
            highlightIfSaved(3, choiceViews[3], items.get(AppState.currentIndex).dan4);
            choiceViews[3].setOnLongClickListener(new ConversationSentenceLongClick(this));
            choiceViews[3].setOnClickListener(new ConversationOption3ClickListener(this));

            if (items.get(AppState.currentIndex).dan5.equals("null")) {
                throw new NullPointerException();
            }
            choiceViews[4].setVisibility(View.VISIBLE);
            choiceViews[4].setText(items.get(AppState.currentIndex).dan5 + " : " + items.get(AppState.currentIndex).hae5);
            highlightIfSaved(4, choiceViews[4], items.get(AppState.currentIndex).dan5);
            choiceViews[4].setOnLongClickListener(new ConversationLongClickListener(this));
            choiceViews[4].setOnClickListener(new ConversationSelectListener(this));

            if (items.get(AppState.currentIndex).dan6.equals("null")) {
                throw new NullPointerException();
            }
            choiceViews[5].setVisibility(View.VISIBLE);
            choiceViews[5].setText(items.get(AppState.currentIndex).dan6 + " : " + items.get(AppState.currentIndex).hae6);
            highlightIfSaved(5, choiceViews[5], items.get(AppState.currentIndex).dan6);
            choiceViews[5].setOnLongClickListener(new ConversationMeaningLongClick(this));
            choiceViews[5].setOnClickListener(new ConversationOption5ClickListener(this));

        } catch (NullPointerException e) {
        }
    }

    /**
     * Order matters here: views, the database and phraseAdapter must all exist before the final
     * showQuestion call, because it reads them.
     */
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
        selectLayout = findViewById(R.id.flow_read_select);
        selectLayout2 = findViewById(R.id.flow_read_select2);
        FlowLayout flowLayout = findViewById(R.id.flowlayout);

        excludeButton = findViewById(R.id.bottom_btn_exclude);
        resetButton = findViewById(R.id.bottom_btn_re);
        moveButton = findViewById(R.id.bottom_btn_move);

        actionButton.setOnClickListener(new ConversationAnswerClick(this));
        database = openOrCreateDatabase(dbName, MODE_PRIVATE, null);

        for (int i = 0; i < 6; i++) {
            // Relies on quiz_dab1 to quiz_dab6 being consecutive generated ids.
            choiceViews[i] = findViewById(R.id.quiz_dab1 + i);
        }

        items = new ArrayList<>();
        // These four collections are handed to QuizFlowBuilder, which works on the same instances.
        checkedFlags = new boolean[200];
        indexList = new ArrayList<>();
        textViews = new ArrayList<>();
        stringList = new ArrayList<>();
        phraseAdapter = new QuizFlowBuilder(this, checkedFlags, indexList, stringList, textViews);

        excludeButton.setOnClickListener(new ConversationMoveDialogClick(this));
        resetButton.setOnClickListener(new ConversationNextClickListener(this));
        moveButton.setOnClickListener(new PrevConversationClickListener(this));

        helper = new DialogHelper(this);
        helper.recordStat("QConver_", "");

        // AdMob + KakaoAdFit 광고 설정
        com.google.android.gms.ads.AdView adView = findViewById(R.id.admob_banner);
        bannerAd = findViewById(R.id.adView_readdown);

        getString(R.string.kaad_webview);
        // Both banner views go to the helper; when ads are removed, the whole ad container is
        // hidden as well.
        helper.hideAdViews(adView, bannerAd);
        if (AppState.adRemoved) {
            RelativeLayout ll = findViewById(R.id.relative_ads);
            ll.setVisibility(View.GONE);
        }

        prefs = new AppSettings(this);
        // Restores the last question index under "quiz_gongconver", 0 by default.
        AppState.currentIndex = prefs.prefs.getInt("quiz_gongconver", 0);
        new AppSettings(this);
        AppState.savedWordCount = 0;
        // Decremented so that showQuestion's increment lands back on the restored question.
        AppState.currentIndex--;

        // JSON 데이터 로드
        questions = helper.readJsonAssetSafe("conversation_qq", "conversation_qq.json");
        totalQuestions = 26;

        helper.showTipDialog(
                "1. 지문에 단어를 클릭하시면 강조 표시되며, 길게 누르시면 영어 사전 검색으로 이어집니다.\n" +
                        "2. 글자 크기는 설정에서 변경하실 수 있습니다.\n" +
                        "3. 해설은 박지훈 선생님께서 해주셨습니다.\n" +
                        "\n" +
                        "문제는 계속 추가 될 예정입니다.",
                "quiz_gongconver_dialog1");

        // Each array element becomes one item in order. An element missing any of the 18 string
        // fields is logged and skipped, so the items after it shift down one index.
        for (int i = 0; i < questions.length(); i++) {
            try {
                question = questions.getJSONObject(i);
                items.add(new ConversationItem(
                        question.getString("title"),
                        question.getString("mun"),
                        question.getString("bo"),
                        question.getString("dab"),
                        question.getString("hae"),
                        question.getString("chool"),
                        question.getString("dan1"),
                        question.getString("hae1"),
                        question.getString("dan2"),
                        question.getString("hae2"),
                        question.getString("dan3"),
                        question.getString("hae3"),
                        question.getString("dan4"),
                        question.getString("hae4"),
                        question.getString("dan5"),
                        question.getString("hae5"),
                        question.getString("dan6"),
                        question.getString("hae6")
                ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        showQuestion();
    }

    /**
     * Saves AppState.currentIndex under the same key onCreate reads, using commit so the write
     * finishes before returning. It then removes every pending timer message and closes the
     * database.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!AppState.adRemoved) {
            if (bannerAd != null) bannerAd.destroy();
        }

        AppState.log(items.size() + "//");

        // SharedPreferences 저장
        AppSettings prefs = this.prefs;
        int i = AppState.currentIndex;
        SharedPreferences.Editor edit = prefs.prefs.edit();
        edit.putInt("quiz_gongconver", i);
        edit.commit();

        timerHandler.removeCallbacksAndMessages(null);
        if (database != null) {
            database.close();
        }
    }

    /**
     * The banner is paused only when ads are shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!AppState.adRemoved) {
            if (bannerAd != null) bannerAd.pause();
        }
    }

    /**
     * The banner is resumed only when ads are shown, matching onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppState.adRemoved) {
            if (bannerAd != null) bannerAd.resume();
        }
    }
}
