/*
 * Shows a flash-card pager over the words stored in the Voca table of a local SQLite database, and
 * lets the user step through them, mark them as memorized or hear them through text-to-speech.
 * onCreate reads the saved preferences into AppState, fills wordList from the table through
 * loadWords, and starts an AutoPlayThread that stays blocked until the auto toggle wakes it. The
 * seek bar is the shared navigation point: the left, right and auto-play paths all move by setting
 * its progress, while page selection pushes the new position back into it. The memorize toggle
 * deletes the current word from the table or re-inserts it, and onDestroy stores a resume position
 * reduced by the number of deletions made in this session.
 */
package com.syrovia.reading_project;

import androidx.appcompat.app.AppCompatActivity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import app.core.AddVocaClickListener;
import app.core.AppState;
import app.core.DialogHelper;
import app.core.ScreenStateReceiver;
import app.core.VocaSeekBarListener;
import app.notelist.VocaPagerAdapter;
import app.audio.AppSettings;
import app.audio.StorageHolder;
import app.model.TitledText;

import com.syrovia.reading_project.helper.SettingActivity;

import java.util.ArrayList;

public class VocaActivity extends AppCompatActivity {

    /**
     * Filled only by loadWords, one TitledText per table row with the word as title and its
     * meaning as content; the pager, buttons and seek bar all index into it by page position.
     */
    public ArrayList<TitledText> wordList = new ArrayList<>();

    /**
     * Database file and table names that are concatenated directly into every SQL statement in
     * this class.
     */
    public String dbName = "elangDB.db";
    public String tableName = "Voca";

    public ViewPager viewPager;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView startButton;
    public Button settingButton;
    public Button dictionaryButton;
    public ToggleButton autoToggle;
    public ToggleButton memorizeToggle;
    public ToggleButton soundToggle;
    public ToggleButton secretToggle;
    public SeekBar pageSeekBar;
    public TextView pageNumText;

    /**
     * Word and meaning of the page being shown; set by loadWords for the restored position and by
     * onPageSelected afterwards, and spoken by the start button.
     */
    public String currentWord;
    public String currentMeaning;
    /**
     * Counts memorize-toggle check events in this session, each of which deletes a row; onDestroy
     * subtracts it from the saved page index.
     */
    public int memorizedCount;
    /**
     * X coordinate of the last ACTION_DOWN on the pager, compared against the ACTION_UP position
     * to tell a swipe from a tap.
     */
    public int touchStartX;

    public static final int INITIAL_PAGE = 0;

    public AppSettings prefsHolder;
    public DialogHelper speechManager;

    public SQLiteDatabase database;
    public Cursor cursor;
    public VocaPagerAdapter wordAdapter;

    /**
     * Loop flag of AutoPlayThread, written on the UI thread; onDestroy clears it so the thread's
     * loop ends.
     */
    public boolean running;
    public boolean autoPlaying;
    public AutoPlayThread autoPlayThread;

    public CallStateListener phoneStateListener; // 전화 상태 감지를 위한 리스너
    public BroadcastReceiver screenReceiver; // 화면 상태 감지를 위한 리스너

    /////////////////////////////////////////
    // Lifecycle methods
    /////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voca);
        try {
            // Keeps the display on while this activity is in front, so auto-play is not
            // interrupted by the screen timing out.
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            speechManager = new DialogHelper(this, getLayoutInflater(), this);
            speechManager.recordStat("VoAm_", "");

            bindViews();
            getString(R.string.kaad_webview);
            speechManager.hideAdViews(findViewById(R.id.admob_banner),findViewById(R.id.adView_dialvoca));


            prefsHolder = new AppSettings(this);
            AppState.soundEnabled = prefsHolder.prefs.getBoolean("toastSound", false);
            AppState.savedPosition = prefsHolder.prefs.getInt("voca", INITIAL_PAGE);
            AppState.secretMode = prefsHolder.prefs.getBoolean("VocaSecretData", true);
            // The secret mode preference defaults to true, so on a first run the toggle starts
            // checked.
            secretToggle.setChecked(AppState.secretMode);

            wordAdapter = new VocaPagerAdapter(getLayoutInflater(), wordList);
            viewPager.setAdapter(wordAdapter);
            // A horizontal movement of more than 250 pixels between down and up turns the page;
            // anything shorter counts as a tap.
            viewPager.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch(event.getAction()) {
                                case MotionEvent.ACTION_DOWN :
                                    touchStartX = (int) event.getX();
                                    break;
                                case MotionEvent.ACTION_UP :
                                    // Down at x=600 and up at x=300 gives 300, which is above 250,
                                    // so the finger moved left and the next page is shown; down at
                                    // 300 and up at 600 gives -300 and goes back one page.
                                    if(touchStartX - event.getX() > 250){
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                    }
                                    else if(touchStartX - event.getX() < -250){
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                    }
                                    else {
                                        // A tap turns off secret mode only in AppState and not in
                                        // the preference, then refreshes the adapter so the hidden
                                        // meaning shows up.
                                        AppState.secretMode = false;
                                        wordAdapter.refresh();
                                    }
                                    break;
                                default :
                                    break;
                            }
                            // Returning false leaves the event unconsumed, so the ViewPager still
                            // processes its own drag handling.
                            return false;
                        }
                    }
            );
            setListeners();
            pageSeekBar.setOnSeekBarChangeListener(new VocaSeekBarListener(this));

            getLayoutInflater();
            running = true;

            // Ensures the Voca table exists before loadWords queries it, so a fresh install reads
            // an empty table instead of failing on a missing one.
            database = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
            String createTable = "CREATE TABLE IF NOT EXISTS " + tableName + "(dan char(30) not null, mean char(50));";
            database.execSQL(createTable);
            loadWords();
            // Refreshed only after loadWords has filled wordList, since the adapter was attached
            // while the list was still empty.
            wordAdapter.refresh();
            // Progress runs from 0 to the last index, so seek bar positions map one to one onto
            // list positions; the saved position is applied next.
            pageSeekBar.setMax(wordList.size() - 1);
            pageSeekBar.setProgress(AppState.savedPosition);
            // The thread starts paused and blocks in wait() until the auto toggle is checked.
            autoPlayThread = new AutoPlayThread();
            autoPlayThread.start();

            if (AppState.soundEnabled) {
                soundToggle.setChecked(true);
            } else {
                soundToggle.setChecked(false);
            }

            //전화 상태 변화를 감지하기 위한 부분
            phoneStateListener = new CallStateListener();
            // Registers for call state changes so that CallStateListener can close the activity
            // when a call comes in.
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

            // 화면 상태 변화를 감지하기 위한 부분
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            // Screen on and off broadcasts are delivered to a ScreenStateReceiver that holds this
            // activity; it is unregistered in onDestroy.
            screenReceiver = new ScreenStateReceiver(this);
            registerReceiver(screenReceiver, filter);

        } catch (IndexOutOfBoundsException e) {
            Toast.makeText(this, "단어장에 단어를 추가한 후 이용해주세요.", Toast.LENGTH_LONG).show();
        }
    }

    // 전화 상태를 감지하기 위한 리스너
    public class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Ringing and off-hook both finish the activity, so an incoming call or an active call
            // stops playback and speech.
            if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                VocaActivity.this.finish(); // 전화가 걸려오거나 통화 중일 때 액티비티를 종료
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver); // 리스너 해제
        // Each check of the memorize toggle deletes a row, which shortens the list on the next
        // load, so the saved index is pulled back by that many; standing on page 7 after
        // memorizing 2 words saves 5.
        prefsHolder.prefs.edit().putInt("voca", viewPager.getCurrentItem() - memorizedCount).apply();
        // Clearing running and then notifying wakes a thread blocked in wait(), so its loop can
        // re-check the flag and exit.
        if (autoPlayThread != null) {
            running = false;
            synchronized (autoPlayThread) {
                autoPlayThread.notify();
            }
        }
        speechManager.stopTts();
    }

    /**
     * Looks up every view field used by setListeners and the pager code, so it has to run before
     * those.
     */
    public void bindViews() {
        viewPager = findViewById(R.id.viewPager);
        leftButton = findViewById(R.id.btnLeft);
        rightButton = findViewById(R.id.btnRight);
        startButton = findViewById(R.id.btnStart);
        settingButton = findViewById(R.id.btnSetting);
        dictionaryButton = findViewById(R.id.btnDictionary);
        autoToggle = findViewById(R.id.toggle_auto);
        memorizeToggle = findViewById(R.id.toggle_amgi);
        soundToggle = findViewById(R.id.toggle_soundOnOff);
        secretToggle = findViewById(R.id.toggle_secret);
        pageSeekBar = findViewById(R.id.seekBar);
        pageNumText = findViewById(R.id.page_num);
        Button saveWebPageButton = findViewById(R.id.btn_secret_dae);
        Button buttonAddWord = findViewById(R.id.btnAddVoca);
        // The add-word button gets a StorageHolder built with this activity and 1, passed to
        // AddVocaClickListener.
        final StorageHolder storageHolder = new StorageHolder(this, 1);

        buttonAddWord.setOnClickListener(new AddVocaClickListener(storageHolder));
    }

    /**
     * All buttons share clickListener and all toggles share checkedChangeListener, which tell
     * views apart by id; this needs bindViews to have run first.
     */
    public void setListeners() {
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
        startButton.setOnClickListener(clickListener);
        settingButton.setOnClickListener(clickListener);
        dictionaryButton.setOnClickListener(clickListener);

        autoToggle.setOnCheckedChangeListener(checkedChangeListener);
        memorizeToggle.setOnCheckedChangeListener(checkedChangeListener);
        soundToggle.setOnCheckedChangeListener(checkedChangeListener);

        secretToggle.setVisibility(View.VISIBLE);
        secretToggle.setOnCheckedChangeListener(checkedChangeListener);

        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Runs the slide-in-left and slide-out-right animation as this activity closes.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            String query = "SELECT dan FROM " + tableName + " WHERE dan=?";
            // Looks the word up by exact match on the dan column; a row means the word is not yet
            // memorized.
            Cursor selectCursor = database.rawQuery(query, new String[]{wordList.get(position).title});
            boolean isContain = false;

            if (selectCursor != null && selectCursor.getCount() > 0) {
                isContain = true;
            }

            // A word still in the table shows the toggle unchecked, and a word no longer there
            // shows it checked.
            if (isContain) {
                memorizeToggle.setChecked(false);
            } else {
                memorizeToggle.setChecked(true);
            }

            pageSeekBar.setProgress(position);
            currentWord = wordList.get(position).title;
            currentMeaning = wordList.get(position).content;
            // Nothing is spoken when sound is off or the English engine has not been created.
            if (!AppState.soundEnabled || speechManager.englishTts == null) {
                return;
            }
            // With playStudyMean, both engines use QUEUE_FLUSH on separate TextToSpeech
            // instances, so the word and its meaning can overlap.
            if (AppState.playStudyMean) {
                speechManager.englishTts.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null, null);
                speechManager.koreanTts.speak(currentMeaning, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                speechManager.englishTts.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {

                case R.id.toggle_auto:
                    if (isChecked) {
                        // Clearing paused before the notify means the woken thread goes straight
                        // on to clicking the right button rather than waiting again.
                        autoPlayThread.paused = false;
                        synchronized (autoPlayThread) {
                            autoPlayThread.notify();
                        }
                        autoPlaying = true;
                    } else {
                        // Setting paused does not interrupt a sleep in progress; the thread blocks
                        // again only when its next loop iteration checks the flag.
                        autoPlayThread.paused = true;
                        AppState.application.stopSpeaking();
                        autoPlaying = false;
                    }
                    break;
                case R.id.toggle_soundOnOff:
                    if (isChecked) {
                        prefsHolder.prefs.edit().putBoolean("toastSound", true).apply();
                    } else {
                        prefsHolder.prefs.edit().putBoolean("toastSound", false).apply();
                    }
                    // The value is read back from the preferences just written, so
                    // AppState.soundEnabled always matches what is stored.
                    AppState.soundEnabled = prefsHolder.prefs.getBoolean("toastSound", false);
                    break;
                case R.id.toggle_amgi:
                    if (isChecked) {
                        // Checking counts the word as memorized and removes every row whose dan
                        // equals the current word.
                        memorizedCount++;
                        database.execSQL("DELETE FROM " + tableName + " WHERE dan=?", new String[] {wordList.get(viewPager.getCurrentItem()).title});
                    } else {
                        String curWord = wordList.get(viewPager.getCurrentItem()).title;
                        String curDef = wordList.get(viewPager.getCurrentItem()).content;
                        String query = "SELECT dan FROM " + tableName + " WHERE dan=?";
                        Cursor selectCursor = database.rawQuery(query, new String[]{curWord});
                        boolean isContain = false;
                        // A null cursor is treated the same as a match, so an insert happens only
                        // when the query returned zero rows.
                        if (selectCursor == null || selectCursor.getCount() > 0) {
                            isContain = true;
                        }
                        if (!isContain) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("INSERT INTO ");
                            sb.append(tableName);
                            // The word and meaning are bound as parameters and the table name is
                            // concatenated, which puts the current word back into the word book.
                            sb.append("(dan, mean) VALUES(?, ?);");
                            database.execSQL(sb.toString(), new Object[]{curWord, curDef});
                        }
                    }
                    break;
                case R.id.toggle_secret:
                        // Persisted under the same key onCreate reads, so the chosen mode carries
                        // over to the next launch.
                        prefsHolder.prefs.edit().putBoolean("VocaSecretData", isChecked).apply();
                        AppState.secretMode = isChecked;
                        wordAdapter.refresh();
                    break;
                default:
                    break;
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnLeft:
                    AppState.application.stopSpeaking();
                    // At the first page the left button wraps to the last one; for 10 words, page
                    // 0 goes to 9.
                    if (viewPager.getCurrentItem() == 0) {
                        pageSeekBar.setProgress(wordList.size() - 1);
                    } else {
                        pageSeekBar.setProgress(viewPager.getCurrentItem() - 1);
                    }
                    break;
                case R.id.btnRight:
                    AppState.application.stopSpeaking();
                    // The right button moves only when memorize mode is on or the player is
                    // playing; otherwise the click ends after speech has stopped.
                    if (!AppState.memorizeMode && !AppState.application.player.isPlaying()) {
                        break;
                    }
                    // At the last page the right button wraps to the first; for 10 words, page 9
                    // goes to 0.
                    if (viewPager.getCurrentItem() == wordList.size() - 1) {
                        pageSeekBar.setProgress(0);
                    } else {
                        pageSeekBar.setProgress(viewPager.getCurrentItem() + 1);
                    }
                    break;
                case R.id.btnStart:
                    speechManager.englishTts.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null, null);
                    break;
                case R.id.btnSetting:
                    startActivity(new Intent(VocaActivity.this, SettingActivity.class));
                    // The activity finishes right after starting the settings screen, so returning
                    // from settings does not land back here.
                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                    break;
                case R.id.btnDictionary:
                    // Opens the dictionary view for the word on the current page.
                    speechManager.showWebDictionary(wordList.get(viewPager.getCurrentItem()).title);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Background loop that advances one page per cycle while auto-play is on, by clicking the
     * right button on the UI thread.
     */
    public class AutoPlayThread extends Thread {

        /**
         * Read and written from different threads without synchronization; it starts true so the
         * thread waits until auto-play is turned on.
         */
        public boolean paused = true;

        @Override
        public void run() {
            while (running) {
                synchronized (this) {
                    // The flag is checked once per iteration, and a notify from the toggle or
                    // onDestroy resumes the loop past the wait.
                    if (paused) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // View work has to happen on the main thread, so the click is posted there instead
                // of being performed from this thread.
                VocaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rightButton.performClick();
                    }
                });
                try {
                    // AppState.autoStart is in seconds; a value of 3 sleeps 3000 milliseconds
                    // between page turns.
                    sleep(AppState.autoStart * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads every row of the table into wordList in query order and sets the current word for the
     * saved position, or finishes the activity when there are no rows.
     */
    public void loadWords() {
        database = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
        try {
            cursor = database.rawQuery("SELECT * FROM " + tableName, null);
            // With no rows the activity is finished, yet the finally block still runs and finds an
            // empty list.
            if (cursor.getCount() <= 0) {
                Toast.makeText(this, "암기장에 단어가 없습니다.", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // When the application holds an interstitial ad, it is shown before the words are
                // loaded.
                InterstitialAd adDisplay = AppState.application.adDisplay;
                if (adDisplay != null) {
                    adDisplay.show();
                }
                if (AppState.memorizeMode) {
                    // The tip dialog tells the user that memorize check removes words, that
                    // touching reveals meanings in hidden mode, and where to set the speech
                    // engine; "vocaDial" is passed with it.
                    speechManager.showTipDialog("학습하실 때 추가한 단어들을 공부 할 수 있는 단어장입니다.\n\n암기체크를 누르시면 암기장에서 단어가 삭제됩니다.\n가리기 모드 사용시 화면을 터치하시면 뜻이 나옵니다.\n소리가 안나오거나 이상하시면 \"휴대폰 설정 → 언어 및 입력 → 텍스트 읽어주기(음성 출력) 옵션\"에서  엔진을 설정하시거나 음성 데이터를 다운 받아주세요.", "vocaDial");
                }
                if (cursor == null) {
                    return;
                }
                while (cursor.moveToNext()) {
                    // Column 0 is dan, the word, and column 1 is mean, its meaning, as created in
                    // onCreate.
                    String word = cursor.getString(0);
                    String meaning = cursor.getString(1);
                    wordList.add(new TitledText(word, meaning));
                }
            }
        } catch (SQLException e) {
            Toast.makeText(this, "암기장에 단어가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // A saved position that lies outside the current list falls back to page 0; with 10
            // words a saved 12 becomes 0, while a saved 4 is kept.
            if (wordList.size() > 0 && AppState.savedPosition >= 0 && AppState.savedPosition < wordList.size()) {
                currentWord = wordList.get(AppState.savedPosition).title;
                currentMeaning = wordList.get(AppState.savedPosition).content;
            } else if (wordList.size() > 0) {
                AppState.savedPosition = 0;
                currentWord = wordList.get(AppState.savedPosition).title;
                currentMeaning = wordList.get(AppState.savedPosition).content;
            }
        }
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
