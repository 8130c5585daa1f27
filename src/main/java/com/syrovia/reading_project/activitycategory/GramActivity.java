/*
 * Runs a grammar quiz over the records in AppState.wordList that have a grammar entry, one
 * question at a time. The position is kept in the shared AppState.currentIndex and saved under the
 * "gram" preference on pause and destroy. onCreate builds the items list, opens the local SQLite
 * database and loads the excluded question numbers, then shows the question text; click_O reveals
 * the answer panel once per question through showQuestion. nextQuestion advances past excluded
 * numbers and re-arms the reveal through AppState.application.tabsReady. Word buttons stay in step
 * with the Voca table through checkedItems, highlightIfStored and toggleVocab, and the bookmark
 * icon reflects the star_gram table.
 */
package com.syrovia.reading_project.activitycategory;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.handler.GramItemLongClickS;
import app.handler.GramBookmarkToggleClick;
import app.handler.GramSectionZeroClick;
import app.handler.GramSectionThreeClick;
import app.handler.GramExcludeClick;
import app.handler.GramLongClickY;
import app.handler.GramSpeakClick;
import app.handler.GramClickW;
import app.handler.GramClickI;
import app.handler.GramClickK;
import app.handler.GramClickE;
import app.handler.GramScrollToTop;
import app.handler.GramClickO;
import app.handler.GramStopClick;
import app.handler.GramLongClickE;
import app.handler.GramLongClickU;
import app.handler.GramSectionClickListener9;
import app.handler.GramSectionClickListener5;
import app.handler.GramSectionClickListener13;
import app.handler.GramSectionClickListener14;
import app.handler.GramItemLongClickListener;
import app.handler.GramSectionClickListener6;
import app.handler.GramSectionTenClick;
import app.handler.GramLongClickQ;
import app.handler.GramSubmitClick;
import app.handler.GramLongClickA;
import app.handler.GramMarkLongClickListener;
import app.handler.GramCopyLongClickListener;
import app.handler.GramSearchClickListener;
import app.handler.GramLongClickG;
import app.handler.GramSectionClick7;
import app.handler.GramItemLongClickW;
import app.handler.GramPlayClick;
import app.handler.GramPauseClickListener;
import app.handler.GramLookupLongClick;
import app.handler.GramSecondaryLongClickListener;
import app.handler.GramSectionTenLongClick;
import app.handler.GramItemLongClickDan12;
import app.handler.GramItemLongClickDan15;
import app.reading.databinding.ReadScreenBaseBinding;
import app.core.AppState;
import app.audio.SpeechHelper;
import app.audio.AppSettings;
import app.model.BookmarkRecord;
import app.core.DialogHelper;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.util.StringUtils;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GramActivity extends AppCompatActivity {
	
	/**
	 * Holds the word-list records whose "gram" value is not the text "null", in list order.
	 * AppState.currentIndex indexes into this list, not into the raw word list.
	 */
	public ArrayList<BookmarkRecord> items = new ArrayList<BookmarkRecord>();
	/**
	 * The fifteen word-and-meaning buttons, filled in onCreate from fifteen consecutive view ids;
	 * slot i shows dan(i+1) and hae(i+1).
	 */
	public TextView det[] = new TextView[15];	
	public SpeechHelper ttsEngine;
	public SpeechHelper ttsKorean;
	public DialogHelper helper;

	/**
	 * Voca stores saved words in columns dan and mean; star_gram stores bookmarked sentences in
	 * column mun.
	 */
	public String vocaTable = "Voca", starTable = "star_gram";
	/**
	 * Set in onCreate to the table that holds excluded question numbers in its excludeNum column.
	 */
	public String excludeTable;
	
	public TextView munTextView, haeTextView, memoTextView, gramTextView, categoryTextView;
	/**
	 * Wired in click_O to GramSubmitClick, GramExcludeClick and GramPauseClickListener.
	 */
	public Button excludeButton, moveButton, reButton;
	public BannerAdView readTopAdView, readNemoAdView; public EditText edDanSearch;
	public FrameLayout flAdplaceholder; public WebView webView;
	
	/**
	 * Excluded question numbers are read as strings, so nextQuestion compares them against the
	 * decimal text of the index.
	 */
	public ArrayList<String> excludeNums = new ArrayList<String>();
	/**
	 * Holds this activity, added in onCreate.
	 */
	public List<GramActivity> list = new ArrayList<GramActivity>();
	
	public InputMethodManager inputMethodManager;
	public RelativeLayout rl;
	public ReadScreenBaseBinding binding;
	public AppSettings prefs;
	public SQLiteDatabase db;
	
	/**
	 * Holds one flag per word button, true while that word is in the Voca table. click_O allocates
	 * it fresh just before showQuestion, so it is null until the answer has been revealed once.
	 */
	public boolean[] checkedItems;

	// The listeners' names for the word buttons and the activity list above; each stands for the
	// same object, which is never replaced.
	public final TextView[] meaningViews = det;
	public final List<GramActivity> activities = list;

	/**
	 * Called when the move dialog closes. GramSubmitClick put the current index in
	 * AppState.questionIndex; Ok leaves there the chosen number less two, or one less than before
	 * on a bad entry, and Cancel leaves it as it was. nextQuestion moves on by one from there.
	 */
	public void onMoveDialogDismissed() {
		AppState.currentIndex = AppState.questionIndex;
		nextQuestion();
	}
	/**
	 * Reveals the answer for the current question. The question text is recoloured on every call,
	 * but the panel is built only while tabsReady is set. Clearing that flag first means further
	 * taps before nextQuestion leave the built panel and its word highlights as they are.
	 */
	public void click_O(View v) {
		AppState.application.doNothing();

		// Passing false colours the byeon text, the same source that onCreate showed with its
		// markers stripped.
		setQuestionText(binding.munText,false);
		MainActivity activity = AppState.application;
		if(activity.tabsReady)
		{
			activity.tabsReady = false;
			// showQuestion and highlightIfStored both write into this array, so it must exist
			// before they run.
			checkedItems = new boolean[15];
			showQuestion();
			inputMethodManager.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(), 0);
			SharedPreferences pref = prefs.prefs;
			// The tip shows while the "Dial_bottom" preference is absent or true.
			Boolean bTip = pref.getBoolean("Dial_bottom", true);
			if(bTip)
			{
				String text =  "단어를 클릭하시면 암기장에 추가되며, 길게 누르시면 사전 검색으로 이어집니다.\n\n'이 문제 다시 안보기'를 누르시면 다음 회독시 이 문제가 다시 나오지 않습니다.\n'다음 문제'를 누르시면 다음 회독시 이 문제가 다시 나옵니다.\n\n☆을 누르시면 문제가 북마크되며 북마크 학습 페이지에서 별도로 학습하실 수 있습니다.";
				helper.showTipDialog(text, "Dial_bottom");
			}
			moveButton.setOnClickListener(new GramSubmitClick(this));  
	        excludeButton.setOnClickListener(new GramExcludeClick(this)); 
	        reButton.setOnClickListener(new GramPauseClickListener(this));
			// Swaps the reading layout for the answer panel and scrolls it to the top;
			// nextQuestion does the reverse.
			binding.scrollView.setVisibility(View.VISIBLE);
			binding.readLayout.setVisibility(View.GONE);
			inputMethodManager.hideSoftInputFromWindow(binding.memoEdit.getWindowToken(), 0);
			binding.scrollView.scrollTo(0, 0);
		}
	}

	/**
	 * Scans every row of the Voca table. When a row's dan equals key, it highlights the button and
	 * marks slot i as stored. It never clears a slot, so callers reset the button and flag first,
	 * as showQuestion does. The cursor is closed even if the scan throws.
	 */
	public void highlightIfStored(int i, TextView det, String key) {
		Cursor c = null;
		try {
			c = db.query(vocaTable, null, null, null, null, null, null);
			if (null != c) {
				while (c.moveToNext()) {
					String _id = c.getString((c.getColumnIndex("dan")));
					
					if (_id.equals(key)) {
						det.setBackground(ContextCompat.getDrawable(GramActivity.this, R.drawable.bg_vocabtn_click));
						checkedItems[i] = true;
					}
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}
	/**
	 * Flips a word button between saved and unsaved, keeping checkedItems, the background and
	 * AppState.vocaCount in step with the Voca table. For example, a first tap on slot 2 raises
	 * vocaCount by one and inserts (originalText, danOrMemo) unless a row with that dan already
	 * exists. A second tap lowers vocaCount and deletes every row with that dan.
	 */
	public final void toggleVocab(int index, TextView detTextView, String originalText, String danOrMemo) 
	{
		if(!checkedItems[index])
		{
			AppState.vocaCount++;
			detTextView.setBackground(ContextCompat.getDrawable(GramActivity.this, R.drawable.bg_vocabtn_click));
			checkedItems[index] = true;
		    Cursor cursor = db.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT dan FROM "), vocaTable, " WHERE dan=?"), new String[]{originalText}) ;
		    // The insert runs only when the lookup returned a cursor with no rows, so this path
		    // adds at most one row per word.
		    if((cursor != null) && (cursor.getCount() <= 0)){
		        db.execSQL("INSERT INTO " + vocaTable + "(dan, mean) VALUES(?, ?);", new Object[]{originalText, danOrMemo});
		    }
		}
		else
		{
			AppState.vocaCount--;
			detTextView.setBackground(ContextCompat.getDrawable(GramActivity.this, R.drawable.bg_btn_blue));
			checkedItems[index] = false;
			db.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), vocaTable, " WHERE dan=?"), new String[]{originalText}) ;
		}
	}

	/**
	 * Looked up again on every updateBookmarkIcon call.
	 */
	public ImageView bookmark;
	/**
	 * Looks up the current question's mun in star_gram and sets the icon to match. The one-element
	 * array is shared with GramBookmarkToggleClick, which can read it later. Element 0 ends false
	 * when the sentence is already stored and true when it is not.
	 */
	public final void updateBookmarkIcon(final boolean[] isBookmarked) {
		bookmark = (ImageView) findViewById(R.id.bookmark);
		boolean found = false;
		try {
			Cursor c = db.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT mun FROM "), starTable, " WHERE mun=?"), new String[] { items.get(AppState.currentIndex).mun });
			if (c != null && c.getCount() > 0) {
				found = true;
			}
		} catch (Exception e) { }

		if (found) {
			bookmark.setImageResource(R.drawable.ic_bookmark);
			isBookmarked[0] = false;
		} else {
			bookmark.setImageResource(R.drawable.ic_bookmark_off);
			isBookmarked[0] = true; 
		}

		bookmark.setOnClickListener(new GramBookmarkToggleClick(this, isBookmarked));
	}
	
	/**
	 * The database file is opened in onCreate with MODE_PRIVATE.
	 */
	public String dbName = "elangDB.db";

	/**
	 * Once a message arrives, it polls every 100 ms until AppState.application.permissionGranted
	 * is set, then clears that flag and toggles the soft keyboard once. If anything in the check
	 * throws, it stops polling and toggles the keyboard anyway.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Dropping pending messages first keeps a single poll chain alive if several
				// messages were sent.
				handler.removeMessages(0);
				if (AppState.application.permissionGranted) {
					AppState.application.permissionGranted = false;
					inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				} else {
					handler.sendEmptyMessageDelayed(0, 100);
				}
			} catch (Exception e) {
				AppState.application.permissionGranted = false;
				inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			}
		}
	};

	/**
	 * Builds the screen in a fixed order: the items list and saved index first, then the database,
	 * then the question text and views. The saved index must be below the size of items, since
	 * items.get uses it before any check.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (ReadScreenBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_gram);
		binding.memoEdit.setPrivateImeOptions("defaultInputmode=korean;");
		binding.memoEdit.requestFocus();

		list.add(this);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// With ads removed, the keyboard is toggled at once for the memo field.
		if (AppState.adRemoved)
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		int cnt = 0;

		helper = new DialogHelper(this, getLayoutInflater(), false, this);
		helper.recordStat("BMgram_", "");
		prefs = new AppSettings(this);
		// The saved position comes from the "gram" preference that onPause and onDestroy write; it
		// defaults to 0.
		AppState.currentIndex = prefs.prefs.getInt("gram", 0);
		new AppSettings(this);
		for (cnt = 0; cnt < AppState.wordList.length(); cnt++) {
			try {
				AppState.currentJson = AppState.wordList.getJSONObject(cnt);
				// Records whose gram value is the text "null" are left out of the quiz. A record
				// missing any field read below throws JSONException and is skipped after its stack
				// trace is printed, so the remaining records still load.
				if (!AppState.currentJson.getString("gram").equals("null")) {
					BookmarkRecord read = new BookmarkRecord
							(AppState.currentJson.getString("mun"),	AppState.currentJson.getString("han"), AppState.currentJson.getString("won"),
							AppState.currentJson.getString("byeon"), AppState.currentJson.getString("gram"), AppState.currentJson.getString("gram_key"),
							AppState.currentJson.getString("dan1"),	AppState.currentJson.getString("hae1"), AppState.currentJson.getString("dan2"),
							AppState.currentJson.getString("hae2"),	AppState.currentJson.getString("dan3"),	AppState.currentJson.getString("hae3"),
							AppState.currentJson.getString("dan4"),	AppState.currentJson.getString("hae4"),	AppState.currentJson.getString("dan5"),
							AppState.currentJson.getString("hae5"),	AppState.currentJson.getString("dan6"),	AppState.currentJson.getString("hae6"),
							AppState.currentJson.getString("dan7"),	AppState.currentJson.getString("hae7"),	AppState.currentJson.getString("dan8"),
							AppState.currentJson.getString("hae8"),	AppState.currentJson.getString("dan9"),	AppState.currentJson.getString("hae9"),
							AppState.currentJson.getString("dan10"), AppState.currentJson.getString("hae10"), AppState.currentJson.getString("dan11"),
							AppState.currentJson.getString("hae11"), AppState.currentJson.getString("dan12"), AppState.currentJson.getString("hae12"),
							AppState.currentJson.getString("dan13"), AppState.currentJson.getString("hae13"), AppState.currentJson.getString("dan14"),
							AppState.currentJson.getString("hae14"), AppState.currentJson.getString("dan15"), AppState.currentJson.getString("hae15"));
					items.add(read);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		excludeTable = "gramExclude1";
		// The table must exist before loadExcludes queries it; CREATE TABLE IF NOT EXISTS keeps
		// the rows from earlier runs.
		String query3 = StringUtils.newBuilder("CREATE TABLE IF NOT EXISTS ").append(excludeTable).append("(excludeNum int not null);").toString();
		db = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		db.execSQL(query3);
		loadExcludes();
		
		// toggleVocab counts the words saved for the current question in vocaCount, and
		// nextQuestion resets it as well.
		AppState.vocaCount = 0;
		// A new screen starts with its answer hidden, so the reveal (click_O) is armed; the next
		// question arms it again.
		AppState.application.tabsReady = true;
		binding.munText.setTextSize(AppState.mainTextSize);
		StringUtils.styleText(binding.munText);
		// The markers are removed so the question appears as plain text until setQuestionText
		// colours it on reveal.
		binding.munText.setText(items.get(AppState.currentIndex).byeon.replace("!@", "").replace("!#", "").replace("!%", ""));
		Button show = binding.button;
		StringBuilder text = StringUtils.newBuilder("정답 보기\n (");
		// appendSum is given currentIndex and 1, and the item count follows, so the label carries
		// the one-based position out of the total.
		StringUtils.appendSum(AppState.currentIndex, 1, text, " / ");
		StringUtils.appendSizeAndSetText(items, text, ")", show);
		String text1 =  "지문을 보고 문법적으로 틀린 부분을 찾아보세요.\n마이크를 누르시면 음성 입력이 가능합니다.(한글)\n문제는 독해 지문을 변형하여 문법 전문 선생님께서 출제해주셨습니다. ";
		helper.showTipDialog(text1, "gramDial");
		
		// Relies on the fifteen ids from bottom_tv_0 onward being consecutive integers in R, so
		// bottom_tv_0 + cnt names the cnt-th button.
		for(cnt = 0; cnt < 15; cnt ++) {
			int resid = R.id.bottom_tv_0 + cnt;
			det[cnt] = (TextView) findViewById(resid);
		}
		
		munTextView = (TextView) findViewById(R.id.bottom_tv_mun);
		haeTextView = (TextView) findViewById(R.id.bottom_tv_hae);
		memoTextView = (TextView) findViewById(R.id.bottom_tv_memo);
		gramTextView = (TextView) findViewById(R.id.bottom_tv_gram);
		categoryTextView = (TextView) findViewById(R.id.bottom_tv_category);
		excludeButton = (Button) findViewById(R.id.bottom_btn_exclude);
		moveButton = (Button) findViewById(R.id.bottom_btn_move);
		reButton = (Button) findViewById(R.id.bottom_btn_re);
		edDanSearch = (EditText) findViewById(R.id.bottom_dict_et);
		rl = (RelativeLayout) findViewById(R.id.relative_gram);
		flAdplaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		
		readTopAdView = findViewById(R.id.adView_readtop);
		readNemoAdView = findViewById(R.id.adView_read_nemo);
		AdView adView = (AdView) findViewById(R.id.admob_read);
		
		ImageView humm = (ImageView) findViewById(R.id.bottom_humm);
		webView = (WebView) findViewById(R.id.webview);
		// The speech helper is created for Korean input into the memo field.
		ttsKorean = helper.createSpeechInput(ttsKorean, binding.memoEdit, "ko-Ko");
		binding.speakSoundImage.setOnClickListener(new GramSpeakClick(this));
        binding.speakMicImage.setOnClickListener(new GramStopClick(this));
         
        webView.getSettings().setJavaScriptEnabled(true);
      
		getString(R.string.kaad_webview);
		helper.loadBannerAd(binding.adView, getString(R.string.kaad_webview), binding.bannerAdTop);

		// With ads removed, the whole ads layout is hidden.
		if (AppState.adRemoved) {
			RelativeLayout layoutAds = (RelativeLayout) findViewById(R.id.relative_ads);
			layoutAds.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Releases both banner views and saves the position again, as onPause does.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		helper.destroyAdView(readTopAdView);
		helper.destroyAdView(readNemoAdView);
	 
		SharedPreferences gramData = prefs.prefs;
		StringUtils.putInt(gramData, "gram", AppState.currentIndex);
	}
	
	/**
	 * Saves the current index under "gram" so a later onCreate resumes at the same question.
	 */
	@Override
	public void onPause() {
		super.onPause();
		SharedPreferences gramData = prefs.prefs;
		StringUtils.putInt(gramData, "gram", AppState.currentIndex);
	}

	/**
	 * Moves to the next question that is not excluded and returns the screen to its unrevealed
	 * state. Nothing happens unless ads are removed or checkNetwork reports true. It re-arms
	 * tabsReady so the next click_O rebuilds the answer panel. It also clears the memo text, which
	 * showQuestion would otherwise display.
	 */
	public void nextQuestion()
	{
		if(AppState.adRemoved || AppState.application.tabManager.checkNetwork()) {
			AppState.vocaCount = 0;
			AppState.application.tabsReady = true;
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			binding.memoEdit.setText("");
			AppState.currentIndex++;
			// Excluded numbers are skipped, wrapping past the end, until a question that is not
			// excluded is found. Numbers are compared as decimal strings.
			for (int n = 0; n <= items.size() && (AppState.currentIndex >= items.size() || excludeNums.contains("" + AppState.currentIndex)); n++) {
				if (AppState.currentIndex >= items.size()) {
					AppState.currentIndex = 0;
				} else {
					AppState.currentIndex++;
				}
			}

			// Past the end, the index wraps to 0.
			if (AppState.currentIndex >= items.size()) {
				AppState.currentIndex = 0;
				binding.munText.setText(items.get(0).byeon.replace("!@", "").replace("!#", "").replace("!%", ""));
				Button show = binding.button;
				StringBuilder text = new StringBuilder();
				text.append("정답 보기\n (");
				StringUtils.appendSum(AppState.currentIndex, 1, text, " / ");
				StringUtils.appendSizeAndSetText(items, text, ")", show);
			} else {
				binding.munText.setText(items.get(AppState.currentIndex).byeon.replace("!@", "").replace("!#", "").replace("!%", ""));
				Button show = binding.button;
				StringBuilder text = new StringBuilder();
				text.append("정답 보기\n (");
				StringUtils.appendSum(AppState.currentIndex, 1, text, " / ");
				StringUtils.appendSizeAndSetText(items, text, ")", show);
			}

			// Hides the answer panel and shows the reading layout again.
			binding.scrollView.setVisibility(View.GONE);
			binding.readLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Adds each stored excludeNum to excludeNums as a string. It appends without clearing, so a
	 * second call would list numbers twice, though contains checks would still work.
	 */
	public void loadExcludes() {
		Cursor c = null;
		try {
			c = db.query(excludeTable, null, null, null, null, null, null);
			if (null != c) {
				while (c.moveToNext()) {
					String _id = c.getString((c.getColumnIndex("excludeNum")));
					excludeNums.add(_id);
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}
	
	/**
	 * Replaces the search field's key listener; showQuestion calls this on each reveal, and only
	 * the latest listener stays. On Enter key-down, an empty field shows a toast; otherwise the
	 * word is searched and the field is cleared. Returning false lets the key event go on to the
	 * field's own handling.
	 */
	public void setupEnterKey() {
		edDanSearch.setOnKeyListener(new View.OnKeyListener() {
		    @Override
		    public boolean onKey(View v, int keyCode, KeyEvent event) {
		      if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
		          if(StringUtils.textEquals(edDanSearch, ""))
		          { Toast.makeText(GramActivity.this, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
			          }
		          else{
	        		  StringUtils.searchWord(edDanSearch, helper);
			          edDanSearch.setText("");
		          }
	      }
		      return false;
		    }
		 });
	}
	
	/**
	 * Fills the answer panel for the current question. checkedItems must already hold fifteen
	 * slots, since every button is reset through it before any word is shown.
	 */
	public void showQuestion() {
		//편법 북마크 확인
		final boolean[] isBookmarked = new boolean[]{true};

		setupEnterKey();
		ImageView play = (ImageView) findViewById(R.id.bottom_dict_voice);
		play.setOnClickListener(new GramPlayClick(this));
		Button dict = (Button) findViewById(R.id.bottom_dict_btn);
		dict.setOnClickListener(new GramSearchClickListener(this));
		updateBookmarkIcon(isBookmarked);

		// All fifteen buttons start hidden, unhighlighted and unchecked, so nothing from the
		// previous question stays visible.
		for(int cnt = 0; cnt < 15; cnt++) {
			det[cnt].setVisibility(View.GONE);
			det[cnt].setBackground(ContextCompat.getDrawable(GramActivity.this, R.drawable.bg_btn_blue));
			checkedItems[cnt] = false;
		}

		// Words are shown in order until the first dan value that is the text "null". The thrown
		// exception ends the block, so that button and every later one stay hidden. For example,
		// with dan1 to dan3 set and dan4 "null", buttons 0 to 2 show even if dan5 is set. Any
		// other NullPointerException in the block ends it the same way.
		try {
			if (items.get(AppState.currentIndex).dan1.equals("null"))
				throw new NullPointerException();
			det[0].setVisibility(View.VISIBLE);
			det[0].setText(items.get(AppState.currentIndex).dan1 + " : " + items.get(AppState.currentIndex).hae1);
			highlightIfStored(0, det[0], items.get(AppState.currentIndex).dan1);
			// Each button gets its own pair of listener classes, each built with this activity
			// only, so the pairs must stay matched to their slots.
			det[0].setOnLongClickListener(new GramLongClickG(this));
			det[0].setOnClickListener(new GramSectionZeroClick(this));
			det[0].setVisibility(View.VISIBLE);


			if (items.get(AppState.currentIndex).dan2.equals("null"))
				throw new NullPointerException();
			det[1].setVisibility(View.VISIBLE);
			det[1].setText(items.get(AppState.currentIndex).dan2 + " : " + items.get(AppState.currentIndex).hae2);
			highlightIfStored(1, det[1], items.get(AppState.currentIndex).dan2);
			det[1].setOnLongClickListener(new GramLookupLongClick(this));
			det[1].setOnClickListener(new GramClickI(this));
			det[1].setVisibility(View.VISIBLE);


			if (items.get(AppState.currentIndex).dan3.equals("null"))
				throw new NullPointerException();
			det[2].setVisibility(View.VISIBLE);
			det[2].setText(items.get(AppState.currentIndex).dan3 + " : " + items.get(AppState.currentIndex).hae3);
			highlightIfStored(2, det[2], items.get(AppState.currentIndex).dan3);
			det[2].setOnLongClickListener(new GramSecondaryLongClickListener(this));
			det[2].setOnClickListener(new GramClickK(this));
			det[2].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan4.equals("null")) throw new NullPointerException();
			det[3].setVisibility(View.VISIBLE);
			det[3].setText(items.get(AppState.currentIndex).dan4+" : "+items.get(AppState.currentIndex).hae4);
			highlightIfStored(3, det[3], items.get(AppState.currentIndex).dan4);
			det[3].setOnLongClickListener(new GramMarkLongClickListener(this));
			det[3].setOnClickListener(new GramSectionThreeClick(this));
			det[3].setVisibility(View.VISIBLE);

			if(items.get(AppState.currentIndex).dan5.equals("null")) throw new NullPointerException();
			det[4].setVisibility(View.VISIBLE);
			det[4].setText(items.get(AppState.currentIndex).dan5+" : "+items.get(AppState.currentIndex).hae5);
			highlightIfStored(4, det[4], items.get(AppState.currentIndex).dan5);
			det[4].setOnLongClickListener(new GramItemLongClickListener(this));
			det[4].setOnClickListener(new GramClickO(this));
			det[4].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan6.equals("null")) throw new NullPointerException();
			det[5].setVisibility(View.VISIBLE);
			det[5].setText(items.get(AppState.currentIndex).dan6+" : "+items.get(AppState.currentIndex).hae6);
			highlightIfStored(5, det[5], items.get(AppState.currentIndex).dan6);
			det[5].setOnLongClickListener(new GramLongClickQ(this));
			det[5].setOnClickListener(new GramSectionClickListener5(this));
			det[5].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan7.equals("null")) throw new NullPointerException();
			det[6].setVisibility(View.VISIBLE);
			det[6].setText(items.get(AppState.currentIndex).dan7+" : "+items.get(AppState.currentIndex).hae7);
			highlightIfStored(6, det[6], items.get(AppState.currentIndex).dan7);
			det[6].setOnLongClickListener(new GramItemLongClickS(this));
			det[6].setOnClickListener(new GramSectionClickListener6(this));
			det[6].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan8.equals("null")) throw new NullPointerException();
			det[7].setVisibility(View.VISIBLE);
			det[7].setText(items.get(AppState.currentIndex).dan8+" : "+items.get(AppState.currentIndex).hae8);
			highlightIfStored(7, det[7], items.get(AppState.currentIndex).dan8);
			det[7].setOnLongClickListener(new GramLongClickU(this));
			det[7].setOnClickListener(new GramSectionClick7(this));
			det[7].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan9.equals("null")) throw new NullPointerException();
			det[8].setVisibility(View.VISIBLE);
			det[8].setText(items.get(AppState.currentIndex).dan9+" : "+items.get(AppState.currentIndex).hae9);
			highlightIfStored(8, det[8], items.get(AppState.currentIndex).dan9);
			det[8].setOnLongClickListener(new GramItemLongClickW(this));
			det[8].setOnClickListener(new GramClickW(this));
			det[8].setVisibility(View.VISIBLE);

			if(items.get(AppState.currentIndex).dan10.equals("null")) throw new NullPointerException();
			det[9].setVisibility(View.VISIBLE);
			det[9].setText(items.get(AppState.currentIndex).dan10+" : "+items.get(AppState.currentIndex).hae10);
			highlightIfStored(9, det[9], items.get(AppState.currentIndex).dan10);
			det[9].setOnLongClickListener(new GramLongClickY(this));
			det[9].setOnClickListener(new GramSectionClickListener9(this));
			det[9].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan11.equals("null")) throw new NullPointerException();
			det[10].setVisibility(View.VISIBLE);
			det[10].setText(items.get(AppState.currentIndex).dan11+" : "+items.get(AppState.currentIndex).hae11);
			highlightIfStored(10, det[10], items.get(AppState.currentIndex).dan11);
			det[10].setOnLongClickListener(new GramSectionTenLongClick(this));
			det[10].setOnClickListener(new GramSectionTenClick(this));
			det[10].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan12.equals("null")) throw new NullPointerException();
			det[11].setVisibility(View.VISIBLE);
			det[11].setText(items.get(AppState.currentIndex).dan12+" : "+items.get(AppState.currentIndex).hae12);
			highlightIfStored(11, det[11], items.get(AppState.currentIndex).dan12);
			det[11].setOnLongClickListener(new GramItemLongClickDan12(this));
			det[11].setOnClickListener(new GramLongClickA(this));
			det[11].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan13.equals("null")) throw new NullPointerException();
			det[12].setVisibility(View.VISIBLE);
			det[12].setText(items.get(AppState.currentIndex).dan13+" : "+items.get(AppState.currentIndex).hae13);
			highlightIfStored(12, det[12], items.get(AppState.currentIndex).dan13);
			det[12].setOnLongClickListener(new GramLongClickE(this));
			det[12].setOnClickListener(new GramClickE(this));
			det[12].setVisibility(View.VISIBLE);


			if(items.get(AppState.currentIndex).dan14.equals("null")) throw new NullPointerException();
			det[13].setVisibility(View.VISIBLE);
			det[13].setText(items.get(AppState.currentIndex).dan14+" : "+items.get(AppState.currentIndex).hae14);
			highlightIfStored(13, det[13], items.get(AppState.currentIndex).dan14);
			det[13].setOnLongClickListener(new GramCopyLongClickListener(this));
			det[13].setOnClickListener(new GramSectionClickListener13(this));
			det[13].setVisibility(View.VISIBLE);

			if(items.get(AppState.currentIndex).dan15.equals("null")) throw new NullPointerException();
			det[14].setVisibility(View.VISIBLE);
			det[14].setText(items.get(AppState.currentIndex).dan15+" : "+items.get(AppState.currentIndex).hae15);
			highlightIfStored(14, det[14], items.get(AppState.currentIndex).dan15);
			det[14].setOnLongClickListener(new GramItemLongClickDan15(this));
			det[14].setOnClickListener(new GramSectionClickListener14(this));
			det[14].setVisibility(View.VISIBLE);
		}
		catch (NullPointerException e) {  }

		haeTextView.setTextSize(AppState.subTextSize);
		haeTextView.setText(items.get(AppState.currentIndex).han);
		// Passing true selects the won text, coloured by its marker, for the lower sentence view.
		setQuestionText(munTextView, true);
		munTextView.setTextSize(AppState.subTextSize);


		// When there is no grammar key the section is hidden; otherwise it is shown again.
		if(items.get(AppState.currentIndex).gramKey.equals("null")) {
			rl.setVisibility(View.GONE);
		}
		else {
			rl.setVisibility(View.VISIBLE);
			TextView tv3 = categoryTextView;
			StringUtils.appendMeaning(StringUtils.newBuilder("문법 : "), items.get(AppState.currentIndex).gramKey, tv3);
			gramTextView.setText(items.get(AppState.currentIndex).gram);
			gramTextView.setTextSize(AppState.subTextSize);
		}
		
		// The memo view shows whatever was typed in memoEdit before the reveal and is hidden when
		// that is empty.
		if(!StringUtils.textEquals(binding.memoEdit, "")) {
			memoTextView.setVisibility(View.VISIBLE);
			memoTextView.setText(StringUtils.newBuilder("").append((Object)binding.memoEdit.getText()).toString());
			memoTextView.setTextSize(AppState.subTextSize);
		}
		else {
			memoTextView.setVisibility(View.GONE);
		}
		
	      // Only when the view is scrolled down more than 100 pixels is a scroll back posted, 500
	      // ms later, on a Handler bound to the calling thread's looper.
	      if(binding.scrollView.getScrollY() > 100) {
	    	  Handler mHand = new Handler();
	    		  mHand.postDelayed(new GramScrollToTop(this), 500);
	      }
	}
	
	/**
	 * Closes the screen and plays the slide transition.
	 */
	@Override
	public void onBackPressed() { 
		finish();
	    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);

	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	public final void setQuestionText(TextView target, boolean useBottomText) {
		String raw = useBottomText ? items.get(AppState.currentIndex).won : items.get(AppState.currentIndex).byeon;
		String result = "";

		if (raw.contains("!@")) {
			String[] parts = raw.split("!@");
			if (parts.length == 1) {
				String[] words = parts[0].split(" ");
				result = "<font color=\"#444444\">" + words[0] + "</font>" + joinFrom(1, words);
			} else {
				String[] words = parts[1].split(" ");
				result = parts[0] + "<font color=\"#444444\">" + words[0] + "</font>" + joinFrom(1, words);
			}
			// The result is parsed as HTML, so any markup already in the sentence is interpreted
			// as well.
			target.setText(Html.fromHtml(result));
		} else if (raw.contains("!#")) {
			int num = raw.split("!#").length;
			String[] parts = raw.split("!#");
			if (num == 1) {
				String[] words = parts[0].split(" ");
				// The "!#" branch needs at least two words after the split and "!%" at least
				// three, or the array index throws.
				result = "<font color=\"#444444\">" + words[0] + " " + words[1] + "</font>" + joinFrom(2, words);
			} else {
				String[] words = parts[1].split(" ");
				result = parts[0] + "<font color=\"#444444\">" + words[0] + " " + words[1] + "</font>" + joinFrom(2, words);
			}
			target.setText(Html.fromHtml(result));
		} else if (raw.contains("!%")) {
			String[] parts = raw.split("!%");
			if (parts.length == 1) {
				String[] words = parts[0].split(" ");
				result = "<font color=\"#444444\">" + words[0] + " " + words[1] + " " + words[2] + "</font>" + joinFrom(3, words);
			} else {
				String[] words = parts[1].split(" ");
				result = parts[0] + "<font color=\"#444444\">" + words[0] + " " + words[1] + " " + words[2] + "</font>" + joinFrom(3, words);
			}
			target.setText(Html.fromHtml(result));
		} else {
			// Text without any marker shows mun, not raw, as plain text.
			result = items.get(AppState.currentIndex).mun;
			target.setText(result);
		}
	}
	
	/**
	 * Appends words from start onward to an empty string through StringUtils.concatToBuilder with
	 * a space, so each word follows a separator. When start is at or past the end, the result is
	 * empty.
	 */
	public final String joinFrom(int start, String[] words) {
		String result = "";
		for (int i = start; i < words.length; i++) {
			result = StringUtils.concatToBuilder(result, " ").append(words[i]).toString();
		}
		return result;
	}

}
