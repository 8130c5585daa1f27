/*
 * Runs a writing drill: each question shows a sentence's han text, the user writes an English
 * version in memoEdit by typing or by speech input, and then reveals the answer with its word
 * list, grammar note and memo. onCreate builds questionList from the JSON objects in
 * AppState.wordList, restores the position from the "write" preference and opens the local SQLite
 * database; onPause and onDestroy write the position back. click_O reveals the current question
 * through showQuestion, which fills up to fifteen word buttons, highlights those already in the
 * Voca table and calls renderSentence. showNextQuestion steps past excluded numbers and hides the
 * answer again. AppState.application.tabsReady links the two: onCreate and showNextQuestion set it
 * and click_O clears it, so the reveal runs once per question, and AppState.questionIndex is the
 * shared position that every method reads.
 */
package com.syrovia.reading_project.activitycategory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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

import app.handler.WriteBookmarkToggleClick;
import app.handler.WriteItemLongClickO;
import app.handler.WriteSectionClick12;
import app.handler.WriteSearchClick;
import app.handler.WriteLongClickU;
import app.handler.WriteClickA;
import app.handler.WriteLongClickI;
import app.handler.WriteSearchButton;
import app.handler.WriteReadNextClick;
import app.handler.WriteSaveClick;
import app.handler.WriteLongClickC;
import app.handler.WriteSectionClickListener11;
import app.handler.WriteStopClickListener;
import app.handler.WriteItemLongClickListener1;
import app.handler.WriteItemLongClickListener2;
import app.handler.WriteSectionClickListener1;
import app.handler.WriteDefinitionLongClickListener;
import app.handler.WriteSectionClickListener0;
import app.handler.WriteSectionClickListener9;
import app.handler.WriteSectionClickListener14;
import app.handler.WritePauseClickListener;
import app.handler.WriteItemLongClickListener3;
import app.handler.WriteSectionClickListener4;
import app.handler.WriteSpeakClick;
import app.handler.WriteLookupLongClick;
import app.handler.WriteSectionSevenClick;
import app.handler.WriteSkipToEndLongClick;
import app.handler.WriteSectionTwoClick;
import app.handler.WriteLongClickK;
import app.handler.WriteExcludeClick;
import app.handler.WriteSectionThreeClick;
import app.handler.WriteScrollTopRunnable;
import app.handler.WriteLongClickA;
import app.handler.WriteLongClickS;
import app.handler.WriteLongClickG;
import app.handler.WriteSectionThirteenClick;
import app.handler.WriteSectionSixClick;
import app.handler.WriteMarkLongClickListener;
import app.handler.WriteTrackClickListener;
import app.handler.WriteNextClickListener;
import app.handler.WriteMemoLongClickListener;
import app.core.AppState;
import app.core.DialogHelper;
import app.audio.SpeechHelper;
import app.audio.AppSettings;
import app.model.BookmarkRecord;
import app.reading.databinding.WebReadPageBase;

import app.util.StringUtils;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class WriteActivity extends AppCompatActivity {
    /**
     * Star icon for the current question; updateBookmarkIcon looks it up again and gives it a
     * fresh toggle listener on each call.
     */
    public ImageView bookmarkIcon;
    public Button excludeButton;
    /**
     * Table of question numbers the user chose not to see again; onCreate sets the name to
     * writeExclude1 and creates the table when it is absent.
     */
    public String excludeTableName;
    public InputMethodManager inputMethodManager;
    /**
     * Opened in onCreate from databaseName and used for the Voca, bookmark and exclude tables
     * queried below.
     */
    public SQLiteDatabase database;
    public WebReadPageBase binding;
    /**
     * One flag per word button, true while that word counts as saved in Voca. It stays null until
     * click_O allocates it, and showQuestion, highlightIfSaved and toggleWordSaved all index into
     * it, so click_O must run before any of them.
     */
    public boolean[] markedFlags;
    public Button moveButton;
    public DialogHelper tipHelper;
    public TextView munView;
    public TextView meaningView;
    public TextView memoView;
    public TextView gramView;
    public Button retryButton;
    public RelativeLayout gramLayout;
    /**
     * Every question from AppState.wordList in order; AppState.questionIndex indexes into this
     * list.
     */
    public ArrayList<BookmarkRecord> questionList = new ArrayList<>();
    /**
     * The current answer sentence (mun) split on single spaces; onCreate and each showNextQuestion
     * set it again.
     */
    public String[] answerWords;
    public String databaseName = "elangDB.db";
    public String vocaTableName = "Voca";
    public String bookmarkTableName = "star_write";
    /**
     * Slot i shows the pair dan(i+1) and hae(i+1) of the current question.
     */
    public TextView[] wordViews = new TextView[15];
    /**
     * Speech input that onCreate binds to memoEdit with the en-US locale.
     */
    public SpeechHelper secondAdLoader;
    public SpeechHelper firstAdLoader;
    public AppSettings prefsHelper;
    public EditText searchEditText;
    public TextView categoryView;
    /**
     * Excluded question numbers kept as decimal strings, so showNextQuestion compares them with
     * the index written as text.
     */
    public ArrayList<String> excludedNumbers = new ArrayList<>();
    /**
     * Reset to zero in showNextQuestion for each new question.
     */
    public int answerCount;
    public BannerAdView topBannerAd;
    public BannerAdView nemoBannerAd;
    public FrameLayout adPlaceholder;
    /**
     * Receives this activity in onCreate.
     */
    public List<WriteActivity> activityStack = new ArrayList<>();

    /**
     * Polls until AppState.application.permissionGranted turns true, then clears the flag and
     * toggles the soft keyboard once. removeMessages drops any other pending poll first, so at
     * most one delayed message stays queued, and each miss posts itself again 100 ms later. If
     * anything throws, the flag is cleared and the keyboard is toggled anyway, which ends the
     * loop.
     */
    @SuppressLint("HandlerLeak")
    public Handler keyboardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                WriteActivity.this.keyboardHandler.removeMessages(0);
                if (AppState.application.permissionGranted) {
                    AppState.application.permissionGranted = false;
                    WriteActivity.this.inputMethodManager.toggleSoftInput(2, 1);
                } else {
                    WriteActivity.this.keyboardHandler.sendEmptyMessageDelayed(0, 100L);
                }
            } catch (Exception e) {
                AppState.application.permissionGranted = false;
                WriteActivity.this.inputMethodManager.toggleSoftInput(2, 1);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; binding gives typed access to memoEdit,
        // munText, pageButton, scrollView, readLayout and the other views used below.
        this.binding = (WebReadPageBase) DataBindingUtil.setContentView(this, R.layout.activity_write);
        this.binding.memoEdit.setPrivateImeOptions("defaultInputmode=english;");
        // Focus starts in the composition field.
        this.binding.memoEdit.requestFocus();
        this.activityStack.add(this);
        AppState.savedWordCount = 0;
        // A new screen starts with its answer hidden, so the reveal (click_O) is armed; the next
        // question arms it again.
        AppState.application.tabsReady = true;
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        // The keyboard is toggled at once only when ads are removed.
        if (AppState.adRemoved) {
            this.inputMethodManager.toggleSoftInput(2, 1);
        }
        this.tipHelper = new DialogHelper(this, getLayoutInflater(), false, this);
        this.tipHelper.recordStat("BMwrite_", "");
        this.prefsHelper = new AppSettings(this);
        // Restores the last position, which onPause and onDestroy save under the same key; the
        // value is 0 on first run.
        AppState.questionIndex = this.prefsHelper.prefs.getInt("write", 0);
        new AppSettings(this);
        // Copies each JSON object into a BookmarkRecord by reading thirty-six string keys in a
        // fixed order: mun, han, won, byeon, gram, gram_key, then the dan/hae pairs 1 through 15.
        // getString throws JSONException for a key that is absent, which ends the loop; records
        // read before that stay in questionList.
        try {
            for (int i = 0; i < AppState.wordList.length(); i++) {
                // AppState.currentQuestion is left holding the last object read.
                AppState.currentQuestion = AppState.wordList.getJSONObject(i);
                this.questionList.add(new BookmarkRecord(AppState.currentQuestion.getString("mun"), AppState.currentQuestion.getString("han"), AppState.currentQuestion.getString("won"), AppState.currentQuestion.getString("byeon"), AppState.currentQuestion.getString("gram"), AppState.currentQuestion.getString("gram_key"), AppState.currentQuestion.getString("dan1"), AppState.currentQuestion.getString("hae1"), AppState.currentQuestion.getString("dan2"), AppState.currentQuestion.getString("hae2"), AppState.currentQuestion.getString("dan3"), AppState.currentQuestion.getString("hae3"), AppState.currentQuestion.getString("dan4"), AppState.currentQuestion.getString("hae4"), AppState.currentQuestion.getString("dan5"), AppState.currentQuestion.getString("hae5"), AppState.currentQuestion.getString("dan6"), AppState.currentQuestion.getString("hae6"), AppState.currentQuestion.getString("dan7"), AppState.currentQuestion.getString("hae7"), AppState.currentQuestion.getString("dan8"), AppState.currentQuestion.getString("hae8"), AppState.currentQuestion.getString("dan9"), AppState.currentQuestion.getString("hae9"), AppState.currentQuestion.getString("dan10"), AppState.currentQuestion.getString("hae10"), AppState.currentQuestion.getString("dan11"), AppState.currentQuestion.getString("hae11"), AppState.currentQuestion.getString("dan12"), AppState.currentQuestion.getString("hae12"), AppState.currentQuestion.getString("dan13"), AppState.currentQuestion.getString("hae13"), AppState.currentQuestion.getString("dan14"), AppState.currentQuestion.getString("hae14"), AppState.currentQuestion.getString("dan15"), AppState.currentQuestion.getString("hae15")));
            }
            // Splitting on a single space means "a  b" with two spaces yields an empty middle
            // element.
            this.answerWords = this.questionList.get(AppState.questionIndex).mun.split(" ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.excludeTableName = "writeExclude1";
        // Mode 0 is the private file mode; this one handle serves every later query in the
        // activity.
        this.database = openOrCreateDatabase(this.databaseName, 0, null);
        // One int column per row; loadExcludedNumbers reads it back as text.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS " + this.excludeTableName + "(excludeNum int not null);");
        // Called only here, so excludedNumbers starts empty and holds what the table contains at
        // launch.
        loadExcludedNumbers();
        this.binding.munText.setTextSize(AppState.mainTextSize);
        StringUtils.styleText(this.binding.munText);
        // The question view shows the han text; the answer sentence stays hidden until click_O.
        this.binding.munText.setText(this.questionList.get(AppState.questionIndex).han);
        Button button = this.binding.pageButton;
        // The label carries a 1-based position: questionIndex 4 in a 20-item list shows "(5 /
        // 20)". showNextQuestion builds the same label.
        button.setText("정답 보기\n (" + (AppState.questionIndex + 1) + " / " + this.questionList.size() + ")");
        // Shows the writing instructions; the second argument is passed to the dialog helper as
        // its key.
        this.tipHelper.showTipDialog("제시된 지문을 영어로 작문 해보세요.\n마이크를 누르시면 음성 입력이 가능합니다.(영어)\n동의어가 있어서 입력하신 것과는 다를 수 있습니다.^_^", "readDial");
        // The fifteen word buttons use consecutive view ids.
        for (int i2 = 0; i2 < 15; i2++) {
            this.wordViews[i2] = (TextView) findViewById(2131230897 + i2);
        }
        // Views of the answer panel that showQuestion fills and click_O wires.
        this.munView = (TextView) findViewById(R.id.bottom_tv_mun);
        this.meaningView = (TextView) findViewById(R.id.bottom_tv_hae);
        this.memoView = (TextView) findViewById(R.id.bottom_tv_memo);
        this.gramView = (TextView) findViewById(R.id.bottom_tv_gram);
        this.categoryView = (TextView) findViewById(R.id.bottom_tv_category);
        this.excludeButton = (Button) findViewById(R.id.bottom_btn_exclude);
        this.moveButton = (Button) findViewById(R.id.bottom_btn_move);
        this.retryButton = (Button) findViewById(R.id.bottom_btn_re);
        this.searchEditText = (EditText) findViewById(R.id.bottom_dict_et);
        this.gramLayout = (RelativeLayout) findViewById(R.id.relative_gram);
        this.adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        this.topBannerAd = (BannerAdView) findViewById(R.id.adView_readtop);
        this.nemoBannerAd = (BannerAdView) findViewById(R.id.adView_read_nemo);
        AdView adView = (AdView) findViewById(R.id.admob_read);
        ImageView imageView = (ImageView) findViewById(R.id.bottom_humm);
        // Speech results go into memoEdit and are recognised as en-US.
        this.secondAdLoader = this.tipHelper.createSpeechInput(this.secondAdLoader, this.binding.memoEdit, "en-US");
        // The mic, speaker and listen images each get a handler that holds this activity, and the
        // listen image also gets a long-click handler.
        this.binding.speakMicImage.setOnClickListener(new WriteStopClickListener(this));
        this.binding.speakSoundImage.setOnClickListener(new WriteSpeakClick(this));
        this.binding.listenSoundImage.setOnClickListener(new WriteReadNextClick(this));
        this.binding.listenSoundImage.setOnLongClickListener(new WriteSkipToEndLongClick(this));
        getString(R.string.kaad_webview);
        // hideAdViews receives both banner views from the binding.
        this.tipHelper.hideAdViews(this.binding.bannerAdView, this.binding.readdownAdView);
        // With ads removed, the whole ad container is hidden (visibility 8 is View.GONE).
        if (AppState.adRemoved) {
            ((RelativeLayout) findViewById(R.id.relative_ads)).setVisibility(8);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both banner views, then commits the position synchronously so the next onCreate
        // resumes here.
        this.tipHelper.destroyAdView(this.topBannerAd);
        this.tipHelper.destroyAdView(this.nemoBannerAd);
        this.prefsHelper.prefs.edit().putInt("write", AppState.questionIndex).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the stored index current even if the process ends before
        // onDestroy.
        this.prefsHelper.prefs.edit().putInt("write", AppState.questionIndex).commit();
    }

    /**
     * Fills the answer panel for AppState.questionIndex: bookmark state, word buttons, han text,
     * answer sentence, grammar block and memo. It needs markedFlags to be allocated, and click_O
     * does that just before calling it.
     */
    public void showQuestion() {
        // A one-element array, so the bookmark toggle listener and updateBookmarkIcon share one
        // mutable flag.
        boolean[] stateHolder = {true};
        // The Enter-key search handler and the two dictionary search listeners are installed again
        // on every reveal.
        setupEnterKeyListener();
        ((ImageView) findViewById(R.id.bottom_dict_voice)).setOnClickListener(new WriteSearchClick(this));
        ((Button) findViewById(R.id.bottom_dict_btn)).setOnClickListener(new WriteSearchButton(this));
        updateBookmarkIcon(stateHolder);
        // Each slot starts hidden, with the plain blue background and unmarked, so buttons from
        // the previous question do not linger.
        for (int i = 0; i < 15; i++) {
            this.wordViews[i].setVisibility(8);
            this.wordViews[i].setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
            this.markedFlags[i] = false;
        }
        // Slots are filled in order until the first dan whose text is the literal string "null";
        // the thrown NullPointerException jumps to the empty catch and ends the filling. With dan1
        // to dan3 set and dan4 equal to "null", three buttons show and slots 3 to 14 stay hidden
        // even if later dans have text.
        try {
            if (this.questionList.get(AppState.questionIndex).dan1.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[0].setVisibility(0);
            // The label is the word, " : ", then its meaning.
            this.wordViews[0].setText(this.questionList.get(AppState.questionIndex).dan1 + " : " + this.questionList.get(AppState.questionIndex).hae1);
            // Highlights the slot and sets markedFlags[0] when dan1 is already in Voca.
            highlightIfSaved(0, this.wordViews[0], this.questionList.get(AppState.questionIndex).dan1);
            // Each slot gets its own long-click and click handler classes; the other fourteen
            // slots repeat these steps with their own pair.
            this.wordViews[0].setOnLongClickListener(new WriteLongClickG(this));
            this.wordViews[0].setOnClickListener(new WriteSectionClickListener0(this));
            this.wordViews[0].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan2.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[1].setVisibility(0);
            this.wordViews[1].setText(this.questionList.get(AppState.questionIndex).dan2 + " : " + this.questionList.get(AppState.questionIndex).hae2);
            highlightIfSaved(1, this.wordViews[1], this.questionList.get(AppState.questionIndex).dan2);
            this.wordViews[1].setOnLongClickListener(new WriteLongClickI(this));
            this.wordViews[1].setOnClickListener(new WriteSectionClickListener1(this));
            this.wordViews[1].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan3.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[2].setVisibility(0);
            this.wordViews[2].setText(this.questionList.get(AppState.questionIndex).dan3 + " : " + this.questionList.get(AppState.questionIndex).hae3);
            highlightIfSaved(2, this.wordViews[2], this.questionList.get(AppState.questionIndex).dan3);
            this.wordViews[2].setOnLongClickListener(new WriteLongClickK(this));
            this.wordViews[2].setOnClickListener(new WriteSectionTwoClick(this));
            this.wordViews[2].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan4.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[3].setVisibility(0);
            this.wordViews[3].setText(this.questionList.get(AppState.questionIndex).dan4 + " : " + this.questionList.get(AppState.questionIndex).hae4);
            highlightIfSaved(3, this.wordViews[3], this.questionList.get(AppState.questionIndex).dan4);
            this.wordViews[3].setOnLongClickListener(new WriteItemLongClickListener2(this));
            this.wordViews[3].setOnClickListener(new WriteSectionThreeClick(this));
            this.wordViews[3].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan5.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[4].setVisibility(0);
            this.wordViews[4].setText(this.questionList.get(AppState.questionIndex).dan5 + " : " + this.questionList.get(AppState.questionIndex).hae5);
            highlightIfSaved(4, this.wordViews[4], this.questionList.get(AppState.questionIndex).dan5);
            this.wordViews[4].setOnLongClickListener(new WriteItemLongClickO(this));
            this.wordViews[4].setOnClickListener(new WriteSectionClickListener4(this));
            this.wordViews[4].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan6.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[5].setVisibility(0);
            this.wordViews[5].setText(this.questionList.get(AppState.questionIndex).dan6 + " : " + this.questionList.get(AppState.questionIndex).hae6);
            highlightIfSaved(5, this.wordViews[5], this.questionList.get(AppState.questionIndex).dan6);
            this.wordViews[5].setOnLongClickListener(new WriteItemLongClickListener1(this));
            this.wordViews[5].setOnClickListener(new WriteTrackClickListener(this));
            this.wordViews[5].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan7.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[6].setVisibility(0);
            this.wordViews[6].setText(this.questionList.get(AppState.questionIndex).dan7 + " : " + this.questionList.get(AppState.questionIndex).hae7);
            highlightIfSaved(6, this.wordViews[6], this.questionList.get(AppState.questionIndex).dan7);
            this.wordViews[6].setOnLongClickListener(new WriteLongClickS(this));
            this.wordViews[6].setOnClickListener(new WriteSectionSixClick(this));
            this.wordViews[6].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan8.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[7].setVisibility(0);
            this.wordViews[7].setText(this.questionList.get(AppState.questionIndex).dan8 + " : " + this.questionList.get(AppState.questionIndex).hae8);
            highlightIfSaved(7, this.wordViews[7], this.questionList.get(AppState.questionIndex).dan8);
            this.wordViews[7].setOnLongClickListener(new WriteLongClickU(this));
            this.wordViews[7].setOnClickListener(new WriteSectionSevenClick(this));
            this.wordViews[7].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan9.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[8].setVisibility(0);
            this.wordViews[8].setText(this.questionList.get(AppState.questionIndex).dan9 + " : " + this.questionList.get(AppState.questionIndex).hae9);
            highlightIfSaved(8, this.wordViews[8], this.questionList.get(AppState.questionIndex).dan9);
            this.wordViews[8].setOnLongClickListener(new WriteMemoLongClickListener(this));
            this.wordViews[8].setOnClickListener(new WriteNextClickListener(this));
            this.wordViews[8].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan10.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[9].setVisibility(0);
            this.wordViews[9].setText(this.questionList.get(AppState.questionIndex).dan10 + " : " + this.questionList.get(AppState.questionIndex).hae10);
            highlightIfSaved(9, this.wordViews[9], this.questionList.get(AppState.questionIndex).dan10);
            this.wordViews[9].setOnLongClickListener(new WriteItemLongClickListener3(this));
            this.wordViews[9].setOnClickListener(new WriteSectionClickListener9(this));
            this.wordViews[9].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan11.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[10].setVisibility(0);
            this.wordViews[10].setText(this.questionList.get(AppState.questionIndex).dan11 + " : " + this.questionList.get(AppState.questionIndex).hae11);
            highlightIfSaved(10, this.wordViews[10], this.questionList.get(AppState.questionIndex).dan11);
            this.wordViews[10].setOnLongClickListener(new WriteLongClickA(this));
            this.wordViews[10].setOnClickListener(new WriteClickA(this));
            this.wordViews[10].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan12.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[11].setVisibility(0);
            this.wordViews[11].setText(this.questionList.get(AppState.questionIndex).dan12 + " : " + this.questionList.get(AppState.questionIndex).hae12);
            highlightIfSaved(11, this.wordViews[11], this.questionList.get(AppState.questionIndex).dan12);
            this.wordViews[11].setOnLongClickListener(new WriteLongClickC(this));
            this.wordViews[11].setOnClickListener(new WriteSectionClickListener11(this));
            this.wordViews[11].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan13.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[12].setVisibility(0);
            this.wordViews[12].setText(this.questionList.get(AppState.questionIndex).dan13 + " : " + this.questionList.get(AppState.questionIndex).hae13);
            highlightIfSaved(12, this.wordViews[12], this.questionList.get(AppState.questionIndex).dan13);
            this.wordViews[12].setOnLongClickListener(new WriteLookupLongClick(this));
            this.wordViews[12].setOnClickListener(new WriteSectionClick12(this));
            this.wordViews[12].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan14.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[13].setVisibility(0);
            this.wordViews[13].setText(this.questionList.get(AppState.questionIndex).dan14 + " : " + this.questionList.get(AppState.questionIndex).hae14);
            highlightIfSaved(13, this.wordViews[13], this.questionList.get(AppState.questionIndex).dan14);
            this.wordViews[13].setOnLongClickListener(new WriteMarkLongClickListener(this));
            this.wordViews[13].setOnClickListener(new WriteSectionThirteenClick(this));
            this.wordViews[13].setVisibility(0);
            if (this.questionList.get(AppState.questionIndex).dan15.equals("null")) {
                throw new NullPointerException();
            }
            this.wordViews[14].setVisibility(0);
            this.wordViews[14].setText(this.questionList.get(AppState.questionIndex).dan15 + " : " + this.questionList.get(AppState.questionIndex).hae15);
            highlightIfSaved(14, this.wordViews[14], this.questionList.get(AppState.questionIndex).dan15);
            // Slot 14 is the last, so at most fifteen words ever show.
            this.wordViews[14].setOnLongClickListener(new WriteDefinitionLongClickListener(this));
            this.wordViews[14].setOnClickListener(new WriteSectionClickListener14(this));
            this.wordViews[14].setVisibility(0);
        } catch (NullPointerException e) {
        }
        // The meaning view repeats the han prompt under the answer.
        this.meaningView.setTextSize(AppState.subTextSize);
        StringUtils.styleText(this.meaningView);
        this.meaningView.setText(this.questionList.get(AppState.questionIndex).han);
        // renderSentence writes munView and chooses won or mun by the markers found in won.
        renderSentence();
        this.munView.setTextSize(AppState.subTextSize);
        // A gramKey of the literal text "null" hides the whole grammar block. Otherwise the block
        // is shown.
        if (this.questionList.get(AppState.questionIndex).gramKey.equals("null")) {
            this.gramLayout.setVisibility(8);
        } else {
            this.gramLayout.setVisibility(0);
            // The category line prefixes gramKey with a label, and gram fills the body.
            this.categoryView.setText("문법 : " + this.questionList.get(AppState.questionIndex).gramKey);
            this.gramView.setText(this.questionList.get(AppState.questionIndex).gram);
            this.gramView.setTextSize(AppState.subTextSize);
        }
        // A non-empty memo is copied into memoView so it sits beside the answer; an empty memo
        // hides the view.
        if (!StringUtils.textEquals(this.binding.memoEdit, "")) {
            this.memoView.setVisibility(0);
            this.memoView.setText("" + ((Object) this.binding.memoEdit.getText()));
            this.memoView.setTextSize(AppState.subTextSize);
        } else {
            this.memoView.setVisibility(8);
        }
        // Only when scrolled past 100 pixels is a scroll to the top posted, 500 ms later, on a new
        // Handler of the current thread.
        if (this.binding.scrollView.getScrollY() > 100) {
            new Handler().postDelayed(new WriteScrollTopRunnable(this), 500L);
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs first, then the slide animation replaces the default exit transition.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Scans every Voca row and compares its dan column with word by exact, case-sensitive
     * equality. A match gives the slot the highlighted background and sets markedFlags[wordIndex].
     * The cursor is closed in finally whether or not the scan throws, and the cost grows with the
     * table, since showQuestion calls this once per shown slot.
     */
    public void highlightIfSaved(int wordIndex, TextView wordView, String word) {
        Cursor cursor = null;
        try {
            cursor = this.database.query(this.vocaTableName, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndex("dan")).equals(word)) {
                        wordView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_vocabtn_click));
                        this.markedFlags[wordIndex] = true;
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
     * Appends every excludeNum value in the exclude table, as text, to excludedNumbers without
     * clearing the list first, so a second call would add duplicates. The cursor is closed on both
     * paths. Any error other than IndexOutOfBoundsException is thrown again after closing, and
     * that one is swallowed.
     */
    public void loadExcludedNumbers() {
        Cursor cursor = null;
        try {
            try {
                cursor = this.database.query(this.excludeTableName, null, null, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String excludeNum = cursor.getString(cursor.getColumnIndex("excludeNum"));
                        this.excludedNumbers.add(excludeNum);
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable error) {
                if (cursor != null) {
                    cursor.close();
                }
                throw error;
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * Looks up the current question's mun in the bookmark table and sets the icon. stateHolder[0]
     * ends as the inverse of the lookup, true when the question is not bookmarked, and the new
     * WriteBookmarkToggleClick gets the same array. Any exception from the query, such as an
     * absent table, counts as not bookmarked.
     */
    public final void updateBookmarkIcon(boolean[] stateHolder) {
        this.bookmarkIcon = (ImageView) findViewById(R.id.bookmark);
        boolean bookmarked = false;
        try {
            SQLiteDatabase db = this.database;
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT mun FROM ");
            sb.append(this.bookmarkTableName);
            sb.append(" WHERE mun=?");
            // The sentence is bound as a parameter, so quotes in it need no escaping.
            Cursor cursor = db.rawQuery(sb.toString(), new String[]{this.questionList.get(AppState.questionIndex).mun});
            if (cursor != null && cursor.getCount() > 0) {
                bookmarked = true;
            }
        } catch (Exception e) {
        }
        if (bookmarked) {
            this.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            stateHolder[0] = false;
        } else {
            this.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            stateHolder[0] = true;
        }
        this.bookmarkIcon.setOnClickListener(new WriteBookmarkToggleClick(this, stateHolder));
    }

    /**
     * Replaces the search field's key listener. On key-down of Enter (action 0, key code 66) an
     * empty field shows a long toast asking for a word; otherwise the word is looked up through
     * tipHelper and the field is cleared. Every path returns false, so the key event still goes on
     * to the default handling.
     */
    public void setupEnterKeyListener() {
        this.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66) {
                    if (StringUtils.textEquals(WriteActivity.this.searchEditText, "")) {
                        Toast.makeText(WriteActivity.this, "검색할 단어를 입력해주세요.", 1).show();
                        return false;
                    }
                    StringUtils.searchWord(WriteActivity.this.searchEditText, WriteActivity.this.tipHelper);
                    WriteActivity.this.searchEditText.setText("");
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Called when the move dialog closes. Ok leaves the chosen number less two in
     * AppState.questionIndex, or one less than before on a bad entry, and Cancel leaves it as it
     * was; showNextQuestion moves on by one from there.
     */
    public void onMoveDialogDismissed() {
        showNextQuestion();
    }

    /**
     * Moves to the next question that is not excluded and hides the answer panel again. Nothing
     * happens unless ads are removed or the tab manager's network check passes.
     */
    public void showNextQuestion() {
        if (!(AppState.adRemoved || AppState.application.tabManager.checkNetwork())) {
            return;
        }
        // Resets the per-question state: the saved-word count, the reveal flag for click_O, the
        // memo, the answer text and answerCount.
        AppState.savedWordCount = 0;
        AppState.application.tabsReady = true;
        this.inputMethodManager.toggleSoftInput(2, 1);
        this.binding.memoEdit.setText("");
        this.binding.answerText.setVisibility(8);
        this.binding.answerText.setText("");
        this.answerCount = 0;
        AppState.questionIndex++;
        // Skip excluded questions; rescan after each skip since the list is unordered.
        int i = 0;
        // Example: with excludedNumbers ["3", "4"] and the index just moved from 2 to 3, "3"
        // matches, so the index becomes 4 and i returns to 0; "4" then matches, so the index
        // becomes 5 and the scan starts over; nothing matches, so question 5 is shown.
        while (i < this.excludedNumbers.size()) {
            String excludeNum = this.excludedNumbers.get(i);
            if (excludeNum.equals("" + AppState.questionIndex)) {
                AppState.questionIndex++;
                i = -1;
            }
            i++;
        }
        // Running past the end wraps to the first question. Both branches then refresh
        // answerWords, the prompt and the page label, and swap scrollView out for readLayout.
        if (AppState.questionIndex >= this.questionList.size()) {
            AppState.questionIndex = 0;
            this.binding.munText.setText(this.questionList.get(AppState.questionIndex).han);
            Button button = this.binding.pageButton;
            button.setText("정답 보기\n (" + (AppState.questionIndex + 1) + " / " + this.questionList.size() + ")");
            this.binding.scrollView.setVisibility(8);
            this.binding.readLayout.setVisibility(0);
            this.answerWords = this.questionList.get(AppState.questionIndex).mun.split(" ");
        } else {
            this.answerWords = this.questionList.get(AppState.questionIndex).mun.split(" ");
            this.binding.munText.setText(this.questionList.get(AppState.questionIndex).han);
            Button button2 = this.binding.pageButton;
            button2.setText("정답 보기\n (" + (AppState.questionIndex + 1) + " / " + this.questionList.size() + ")");
            this.binding.scrollView.setVisibility(8);
            this.binding.readLayout.setVisibility(0);
        }
    }

    /**
     * Reveals the answer once per question. tabsReady is cleared on entry, so further taps do
     * nothing until showNextQuestion or a new onCreate sets it again.
     */
    public void click_O(View v) {
        AppState.application.doNothing();
        if (AppState.application.tabsReady) {
            AppState.application.tabsReady = false;
            // A fresh array for each reveal; showQuestion and highlightIfSaved write into it, so
            // it must exist before showQuestion runs.
            this.markedFlags = new boolean[15];
            showQuestion();
            this.inputMethodManager.hideSoftInputFromWindow(this.binding.memoEdit.getWindowToken(), 0);
            // The help dialog shows while the Dial_bottom preference is true or unset, and the
            // same key is handed to showTipDialog.
            if (this.prefsHelper.prefs.getBoolean("Dial_bottom", true)) {
                this.tipHelper.showTipDialog("단어를 클릭하시면 암기장에 추가되며, 길게 누르시면 사전 검색으로 이어집니다.\n\n'이 문제 다시 안보기'를 누르시면 다음 회독시 이 문제가 다시 나오지 않습니다.\n'다음 문제'를 누르시면 다음 회독시 이 문제가 다시 나옵니다.\n\n☆을 누르시면 문제가 북마크되며 북마크 학습 페이지에서 별도로 학습하실 수 있습니다.", "Dial_bottom");
            }
            // The bottom buttons get their handlers only once a reveal has run.
            this.moveButton.setOnClickListener(new WriteSaveClick(this));
            this.excludeButton.setOnClickListener(new WriteExcludeClick(this));
            this.retryButton.setOnClickListener(new WritePauseClickListener(this));
            // Swaps the question layout for the answer scroll view and scrolls that view to the
            // top.
            this.binding.scrollView.setVisibility(0);
            this.binding.readLayout.setVisibility(8);
            this.inputMethodManager.hideSoftInputFromWindow(this.binding.memoEdit.getWindowToken(), 0);
            this.binding.scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Flips whether a word counts as saved. An unmarked slot counts up, gets the highlight, sets
     * its flag and inserts word and meaning into Voca, unless the query returns null or a row with
     * that dan already exists. A marked slot counts down, gets the blue background back, clears
     * its flag and deletes every Voca row with that dan. Slots that highlightIfSaved highlighted
     * start marked, so their first tap deletes the word.
     */
    public final void toggleWordSaved(int wordIndex, TextView wordView, String word, String meaning) {
        if (!this.markedFlags[wordIndex]) {
            AppState.savedWordCount++;
            wordView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_vocabtn_click));
            this.markedFlags[wordIndex] = true;
            Cursor cursor = this.database.rawQuery("SELECT dan FROM " + this.vocaTableName + " WHERE dan=?", new String[]{word});
            if (cursor == null || cursor.getCount() > 0) {
                return;
            }
            // Parameters are bound, so word and meaning are stored exactly as given.
            this.database.execSQL("INSERT INTO " + this.vocaTableName + "(dan, mean) VALUES(?, ?);", new Object[]{word, meaning});
            return;
        }
        AppState.savedWordCount--;
        wordView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_blue));
        this.markedFlags[wordIndex] = false;
        this.database.execSQL("DELETE FROM " + this.vocaTableName + " WHERE dan=?", new String[]{word});
    }

    /**
     * Builds munView from won when it holds a marker, greying the first one, two or three words
     * after "!@", "!#" or "!%" in turn. Text before the marker passes through as HTML, and the
     * words after the grey run are appended by joinWordsFrom. Without any marker munView shows mun
     * instead. The markers are tested in that order, so a won that holds both "!@" and "!#" takes
     * the "!@" branch.
     */
    public final void renderSentence() {
        if (this.questionList.get(AppState.questionIndex).won.contains("!@")) {
            String[] parts = this.questionList.get(AppState.questionIndex).won.split("!@");
            // There is one part when nothing follows the marker, since split drops trailing empty
            // strings; then the grey run starts at the first word of parts[0].
            if (parts.length == 1) {
                String[] words = parts[0].split(" ");
                this.munView.setText(Html.fromHtml("<font color=\"#444444\">" + words[0] + "</font>" + joinWordsFrom(1, words)));
            } else {
                String[] words2 = parts[1].split(" ");
                this.munView.setText(Html.fromHtml(parts[0] + "<font color=\"#444444\">" + words2[0] + "</font>" + joinWordsFrom(1, words2)));
            }
        } else if (this.questionList.get(AppState.questionIndex).won.contains("!#")) {
            if (this.questionList.get(AppState.questionIndex).won.split("!#").length == 1) {
                String[] words3 = this.questionList.get(AppState.questionIndex).won.split("!#")[0].split(" ");
                // Two words are greyed here, so this text needs at least two space-separated
                // words, or words3[1] throws ArrayIndexOutOfBoundsException.
                this.munView.setText(Html.fromHtml("<font color=\"#444444\">" + words3[0] + " " + words3[1] + "</font>" + joinWordsFrom(2, words3)));
            } else {
                String[] parts2 = this.questionList.get(AppState.questionIndex).won.split("!#");
                String[] words4 = parts2[1].split(" ");
                this.munView.setText(Html.fromHtml(parts2[0] + "<font color=\"#444444\">" + words4[0] + " " + words4[1] + "</font>" + joinWordsFrom(2, words4)));
            }
        } else if (this.questionList.get(AppState.questionIndex).won.contains("!%")) {
            String[] parts3 = this.questionList.get(AppState.questionIndex).won.split("!%");
            if (parts3.length == 1) {
                String[] words5 = parts3[0].split(" ");
                // Three words are greyed here, so the text needs at least three space-separated
                // words.
                this.munView.setText(Html.fromHtml("<font color=\"#444444\">" + words5[0] + " " + words5[1] + " " + words5[2] + "</font>" + joinWordsFrom(3, words5)));
            } else {
                String[] words6 = parts3[1].split(" ");
                this.munView.setText(Html.fromHtml(parts3[0] + "<font color=\"#444444\">" + words6[0] + " " + words6[1] + " " + words6[2] + "</font>" + joinWordsFrom(3, words6)));
            }
        } else {
            this.munView.setText(this.questionList.get(AppState.questionIndex).mun);
        }
    }

    /**
     * Joins words from startIndex on with a space before each, so the result starts with a space:
     * joinWordsFrom(1, ["a", "pen", "today"]) gives " pen today". A start at or past the length
     * gives an empty string.
     */
    public final String joinWordsFrom(int startIndex, String[] words) {
        String result = "";
        for (int i = startIndex; i < words.length; i++) {
            result = result + " " + words[i];
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
