/*
 * Runs the app's main screen. onCreate shows an intro logo and sets up settings, billing and the
 * DialogHelper, and loads three JSON data sets into AppState. It then builds the main layout at
 * once through initViews when ads are removed; otherwise it loads a startup interstitial and lets
 * timeoutHandler call initViews after ten seconds. initViews swaps in the main layout, wires the
 * tab pager, bottom navigation, drawer and fab, and copies stored preferences into static AppState
 * fields. Lifecycle callbacks stop speech and media, and many steps catch NullPointerException
 * because fields such as audioController may still be null.
 */
package com.syrovia.reading_project;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.core.AdMoveTask;
import app.core.AppState;
import app.util.StringUtils;
import app.core.DialogHelper;
import app.core.HomeTab;
import app.core.InitReaderTask;
import app.core.MainAdListener;
import app.core.MainAdStateListener;
import app.core.MainRefreshTask;
import app.core.ShowTutorialTask;
import app.core.TabSelectedListener;
import app.audio.AppSettings;
import app.audio.SpeechHelper;
import app.audioload.AudioBookLoader;
import app.audioload.UpdateCheckListener;
import app.notelist.TabPagerAdapter;
import app.quote.adapter.QuoteTabsSetup;

import com.syrovia.reading_project.audiobook.PlayService;
import com.syrovia.reading_project.helper.PurchaseActivity;
import com.syrovia.reading_project.helper.SettingFragment;
import com.syrovia.reading_project.service.ToastService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * 메인  클래스. 여러가지 탭을 보여준다.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Message code that onCreate sends to timeoutHandler; handleMessage clears pending messages
     * with code 0, which is this value.
     */
    public static final int initialState;
    static
    {
        initialState = 0;
    }
    public FloatingActionButton fab;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ActionBar actionBar;
    public ActionBarDrawerToggle drawerToggle;
    public Toolbar toolbar;
    public PurchaseActivity purchaseHelper;
    /**
     * DialogHelper created in onCreate, used here for dialogs, speech engines, JSON assets, table
     * creation, voice input and app restarts.
     */
    public DialogHelper tabManager;
    public int pageIndex;
    /**
     * Startup interstitial for free users, built in onCreate with one of four ad unit ids.
     */
    public InterstitialAd interstitialAd;
    /**
     * Content interstitial rebuilt in every onResume for free users and set to null for ad-free
     * users.
     */
    public InterstitialAd adDisplay;
    public boolean adShown;
    public boolean rewardShown;
    public boolean mediaReady;
    public boolean tabsReady;
    public boolean contentAdShown;
    public boolean interstitialLoaded;
    public QuoteTabsSetup adLayout;
    public int currentTab;
    /**
     * Created in onCreate; initViews, setupTabs and onResume read stored values through
     * settings.prefs, so it must exist before any of them.
     */
    public AppSettings settings;
    public boolean appReady;
    public boolean listeningMode;
    public String currentTitle;
    public String currentPath;
    public SettingFragment settingFragment;
    public int tabCount;
    public boolean permissionGranted;
    public BottomNavigationView bottomNav;
    public LinearLayout tabCategoryLayout;
    public LinearLayout tabHomeLayout;
    public LinearLayout tabQuoteLayout;
    public LinearLayout tabAudiobookLayout;
    /**
     * Passed to tabManager.createTables in initViews.
     */
    public SQLiteDatabase readableDb;
    public SQLiteDatabase writableDb;
    /**
     * Created in initViews and handed to the Firebase update check listener.
     */
    public AudioBookLoader adLoader;
    public boolean networkReady;
    public boolean readingMode;
    public boolean audioPlaying;
    public int volumeStream;
    public double autoScrollSpeed = 30;
    /**
     * Holds the listen and speak players and the auto-play loops; callers wrap its use in
     * NullPointerException catches for when it is still null.
     */
    public HomeTab audioController;
    public int sessionCount;
    public boolean timeoutReached;
    public RewardedAd bannerAd;
    public AdView admobBanner;
    public BannerAdView readdownBanner;
    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            timeoutHandler.removeMessages(0);
            timeoutReached = true;
            initViews();
        }
    };

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always gives a large gap and shows the toast.
     */
    public long lastBackPressTime;
    public int dayCount;
    /**
     * Cancelled on the second, exiting press so the hint does not stay on screen after finish.
     */
    public Toast exitToast;
    public CountDownTimer exitTimer;
    /** Word set codes (0 to 12) chosen in the word list and picture list dialogs. */
    public int vocaListMode;
    public int vocaImgListMode;
    public int vocaLevel;
    public boolean quizMode;
    public boolean prepare;
    public boolean subScreenOpened;
    public boolean vocaListClosed;
    public boolean listenScreenClosed;
    public boolean timerRunning;
    /** State of the audiobook reader: page load guard, pending action and hidden bottom bar. */
    public boolean pageReady;
    public boolean actionPending;
    public boolean bottomHidden;

    /**
     * Switches the bottom tabs. Exactly one of the four visibilities is expected to be VISIBLE.
     * Toolbar and fab follow the category tab, the fab staying hidden once ads are removed, and
     * are set to GONE rather than INVISIBLE in every other case.
     */
    public static void applyVisibility(final MainActivity activity, final int categoryVisibility, final int homeVisibility, final int audiobookVisibility, final int quoteVisibility) {
        // The three stop calls share one try, so a null audioController skips all of them while
        // the visibility changes below still run; a null inside one call also skips the calls
        // after it.
        try {
            activity.audioController.stopVocaAuto();
            activity.audioController.stopIdiomAuto();
            activity.audioController.stopListenRecording();
        } catch (NullPointerException ignored) {
        }

        // Example: the home tab passes (GONE, VISIBLE, GONE, GONE), so the toolbar and fab become
        // GONE and only tabHomeLayout shows.
        activity.toolbar.setVisibility(categoryVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        activity.fab.setVisibility(categoryVisibility == View.VISIBLE && !AppState.adRemoved ? View.VISIBLE : View.GONE);
        activity.tabCategoryLayout.setVisibility(categoryVisibility);
        activity.tabHomeLayout.setVisibility(homeVisibility);
        activity.tabAudiobookLayout.setVisibility(audiobookVisibility);
        activity.tabQuoteLayout.setVisibility(quoteVisibility);
    }

    /**
     * Called from initViews after setContentView(activity_main), since the toolbar, drawer and
     * navigation view ids belong to that layout; the toggle ties the toolbar's home icon to
     * opening and closing the drawer.
     */
    public void setupToolbarAndDrawer() {
        toolbar = findViewById(R.id.toolbar);
        // 툴바를 액션바로 설정
        setSupportActionBar(toolbar);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getSupportActionBar can return null; the resulting exception is caught, so a missing
        // action bar only leaves the title unset.
        try {
            actionBar = getSupportActionBar();
            actionBar.setTitle("");
        } catch (RuntimeException exception) {
        }
        drawerLayout = findViewById(R.id.layout_drawer);
        navigationView = findViewById(R.id.nav);
        // Users who have removed ads do not see the purchase entry in the drawer.
        if (AppState.adRemoved) {
            navigationView.getMenu().removeItem(R.id.menu_buypro);
        }
        navigationView.setItemIconTintList(null);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar,
                R.string.app_name,
                R.string.app_name);
        // 드로어 리스너 등록
        drawerLayout.addDrawerListener(drawerToggle);
        // 드로어 열림 상태에 맞춰 토글 아이콘 동기화
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // The one item, the purchase, opens the purchase screen as the words tab's tile does.
                if (menuItem.getItemId() == R.id.menu_buypro) {
                    startActivity(new Intent(MainActivity.this, PurchaseActivity.class));
                }
                // The drawer closes after every tap; returning false leaves the tapped item
                // unchecked.
                drawerLayout.closeDrawers();
                return false;
            }
        });
    }

    public void doNothing() {

    }

    /** Read by the word list's auto-play loop, which stops while it is true. */
    public boolean paused;

    /** Read by the word card screen's right arrow only when AppState.memorizeMode is off. */
    public MediaPlayer player;

    /** Stops what the main screen's speech engines are saying (they stay usable). */
    public void stopSpeaking() {
        // Both stops share one try, so if tabManager or englishTts is null the Korean engine is
        // not stopped either.
        try {
            tabManager.englishTts.stop();
            tabManager.koreanTts.stop();
        } catch (NullPointerException e) {
        }
    }

    /** Read by the listening notebook's auto-play loop, which stops while it is true. */
    public boolean stopped;

    /**
     * Offers the content interstitial between quiz steps. adDisplay may be null, so it is checked.
     */
    public void showInterstitialAd() {
        // For ad-free users onResume sets adDisplay to null, so this call shows nothing.
        if (adDisplay != null) {
            adDisplay.show();
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    public final void initViews() {
        // Replaces the intro layout with the main one; it is reached from onCreate when ads are
        // removed and from timeoutHandler otherwise, and every findViewById below depends on this
        // layout.
        setContentView(R.layout.activity_main);

        try {
            // setupTabs reads settings and tabManager, so both must already exist from onCreate.
            setupTabs();
            adLoader = new AudioBookLoader(this);
            // One-time read of the whole Firebase Realtime Database root; UpdateCheckListener
            // receives the snapshot with the loader when the data arrives.
            FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new UpdateCheckListener(adLoader));
            admobBanner = findViewById(R.id.audio_admob_banner);
            readdownBanner = findViewById(R.id.audio_adView_readdown);
            // AdMoveTask runs two seconds later, after both banner views above have been looked
            // up.
            new Handler().postDelayed(new AdMoveTask(this), 2000);

            tabCategoryLayout = findViewById(R.id.tab_category);
            tabHomeLayout = findViewById(R.id.tab_home);
            tabQuoteLayout = findViewById(R.id.tab_quote);
            tabAudiobookLayout = findViewById(R.id.tab_audiobook);

            bottomNav = findViewById(R.id.nav_view);

            recentAudioButton = findViewById(R.id.main_button_recent_audio);

            // Without all audio files present, the speaking and listening entries are hidden.
            if (!tabManager.hasAllAudioFiles()) {
                findViewById(R.id.speak_relative).setVisibility(View.GONE);
                findViewById(R.id.listen_relative).setVisibility(View.GONE);
            }

            try {
                AppState.adRemoved.booleanValue();
            } catch (Exception e) {
            }
            AppState.counter = 0;
            try {
                // A RuntimeException while reading preferences shows a low-memory toast and calls
                // finish; finish does not stop this method, so the rest of initViews still runs.
                loadPreferences();
            } catch (RuntimeException e) {
                Toast runException = Toast.makeText(MainActivity.this, "메모리가 부족합니다.\n메모리 확보 후 다시 시도해주세요.", Toast.LENGTH_LONG);
                runException.show();
                finish();
            }
            tabsReady = true;
            bottomNav.setOnNavigationItemSelectedListener(navListener);
            try {
                // A first launch (firstUser missing or true) shows the intro dialog; otherwise the
                // update dialog appears once, because update0066 is saved as false before the
                // dialog opens. Errors in either branch, out-of-memory included, are swallowed so
                // startup continues.
                boolean firstBoolean = settings.prefs.getBoolean("firstUser", true);
                if (firstBoolean) {
                    tabManager.showIntroDialog();
                } else {
                    SharedPreferences version = settings.prefs;
                    if (version.getBoolean("update0066", true)) {
                        settings.saveFlag("update0066", false);
                        tabManager.showUpdateDialog();
                    }
                }
            } catch (OutOfMemoryError OOMError) {
            } catch (Exception e) {
            }
            tabManager.createTables(readableDb);
            setupToolbarAndDrawer();
            loadTextPreferences();
            // The fab is looked up here, after setupTabs; ad-free users never see it, the same
            // rule applyVisibility keeps.
            fab = findViewById(R.id.fab);
            if (AppState.adRemoved) {
                fab.setVisibility(View.GONE);
            }
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap (reward_ad missing or true) shows the free-trial dialog and
                    // stores false, so every later tap goes straight to the rewarded ad.
                    if (AppState.application.settings.prefs.getBoolean("reward_ad", true)) {
                        AppState.application.tabManager.showFreeTrialDialog();
                        StringUtils.putBoolean(AppState.application.settings.prefs, "reward_ad", false);
                    } else {
                        tabManager.showRewardedAd();
                    }
                }
            });
            // Both tasks run after initViews returns; InitReaderTask is queued at 1 ms and
            // ShowTutorialTask at 10 ms, so the reader setup normally runs first.
            new Handler().postDelayed(new ShowTutorialTask(MainActivity.this), 10);
            new Handler().postDelayed(new InitReaderTask(MainActivity.this), 1);
        } catch (OutOfMemoryError e) {
            // Running out of memory in any step above shows a restart toast and closes the
            // activity.
            Toast appRestart = Toast.makeText(MainActivity.this, "메모리가 부족합니다.\n앱을 다시 시작해주세요.", Toast.LENGTH_LONG);
            appRestart.show();
            finish();
        }
    }

    /**
     * Copies stored values into static AppState fields; initTerm and initTime default to 999 and
     * textSize to 18 when nothing was saved. The two intents at the end are kept in AppState so
     * other code can start ToastService and PlayService.
     */
    public void loadPreferences() {
        settings.prefs.getBoolean("phoneDialog", false);

        AppState.term = settings.prefs.getInt("initTerm", 999);

        AppState.time = settings.prefs.getInt("initTime", 999);

        settings.restoreToastSound();
        AppState.toastSoundHan = settings.prefs.getBoolean("toastSoundHan", true);
        settings.restorePlayFlag();
        AppState.textSize = settings.prefs.getInt("textSize", 18);
        settings.restoreLocation();
        AppState.toastServiceIntent = new Intent(MainActivity.this, ToastService.class);
        AppState.serviceIntent = new Intent(MainActivity.this, PlayService.class);
    }

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        // Shows the intro layout with the logo while startup work runs; a Glide failure only
        // leaves the logo empty.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ImageView introImage = findViewById(R.id.logo);
        FirebaseAnalytics.getInstance(this);
        try {
            Glide.with(this).load(R.drawable.ic_512).into(introImage);
        } catch (Exception e) {
        }
        // AppState.application points at this activity; the fab listener, among others, reaches
        // settings and tabManager through it.
        AppState.application = this;
        appReady = true;
        String key2 = getString(R.string.admob_phoneKey);
        // 모바일 광고 SDK 초기화
        MobileAds.initialize(this, key2);
        settings = new AppSettings(this);
        final String PUBLIC_KEY = "YOUR_PLAY_LICENSE_KEY";
        // purchaseHelper is created directly and given a BillingProcessor that reports back to it;
        // its purchase state is refreshed here and again in each onResume.
        purchaseHelper = new PurchaseActivity();
        purchaseHelper.billingProcessor = new BillingProcessor(this, PUBLIC_KEY, purchaseHelper);
        purchaseHelper.updatePurchaseState();
        currentTab = 0;
        // tabManager must exist before the JSON reads below and before initViews, which both call
        // it.
        tabManager = new DialogHelper(this, getLayoutInflater(), this);
        // MainRefreshTask runs one second after onCreate.
        new Handler().postDelayed(new MainRefreshTask(this), 1000);
        // Each data set is read from the named JSON asset through readJsonAssetSafe and stored in
        // AppState for the word, listening and idiom screens.
        AppState.wordList = tabManager.readJsonAssetSafe("read_dan1", "read.json");
        AppState.dataArray = tabManager.readJsonAssetSafe("listen_tab", "listen.json");
        AppState.idiomList = tabManager.readJsonAssetSafe("voca_pyeon", "voca.json");

        // Crashlytics 로그 및 커스텀 키 기록
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Writes two fixed log lines and one custom key to Crashlytics on every start.
        crashlytics.log("my message");
        crashlytics.log("E/TAG: my message");
        crashlytics.setCustomKey("str_key", "42");

        // getActiveNetworkInfo returns null when there is no network, so null counts as offline; a
        // network that is still connecting counts as online.
        NetworkInfo activeNetwork = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        // Free users with no connection get a toast and the activity finishes; the return keeps
        // the ad and timeout setup below from running.
        if (!AppState.adRemoved && !connected) {
            Toast appFinish = Toast.makeText(MainActivity.this, "무료 사용자는 데이터 연결이 반드시 필요합니다.", Toast.LENGTH_LONG);
            appFinish.show();
            finish();
            return;
        }
        if (AppState.adRemoved) {
            try {
                this.initViews();
            } catch (OutOfMemoryError e) {
                Toast memoryAppRestart = Toast.makeText(MainActivity.this, "메모리가 부족합니다.\n앱을 다시 시작해주세요.", Toast.LENGTH_LONG);
                memoryAppRestart.show();
                finish();
            }
        } else {
            timeoutReached = false;
            // Posts message code initialState (0) with a 10000 ms delay, so timeoutHandler builds
            // the main views ten seconds after start.
            this.timeoutHandler.sendEmptyMessageDelayed(initialState, 10000);
            interstitialAd = new InterstitialAd(this);
            Random interstitialRandom = new Random();
            // nextInt(4) gives 0 to 3: 0, 1 and 2 pick key2, key3 and key4, and 3 falls to the
            // last branch and the base key, so each unit has a one-in-four chance.
            int ranIndex = interstitialRandom.nextInt(4);
            if (ranIndex == 0) {
                interstitialAd.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_key2));
            } else if (ranIndex == 1) {
                interstitialAd.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_key3));
            } else if (ranIndex == 2) {
                interstitialAd.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_key4));
            } else {
                interstitialAd.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_key));
            }
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // MainAdListener gets this activity so it can react to the startup ad's events.
            interstitialAd.setAdListener(new MainAdListener(this));
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate and on each return to the screen, so free users get a fresh content
        // interstitial every time.
        super.onResume();
        appReady = true;
        AppState.isPaused = false;
        if (!AppState.adRemoved) {
            mediaReady = false;
            contentAdShown = false;
            adDisplay = new InterstitialAd(this);
            // Same one-in-four choice as in onCreate; 3 picks the key222 unit.
            int ranContent = new Random().nextInt(4);
            if (ranContent == 0) {
                adDisplay.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_content2));
            } else if (ranContent == 1) {
                adDisplay.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_content3));
            } else if (ranContent == 2) {
                adDisplay.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_content4));
            } else {
                adDisplay.setAdUnitId(MainActivity.this.getString(R.string.adMob_interstitial_key222));
            }
            adDisplay.loadAd(new AdRequest.Builder().build());
            adDisplay.setAdListener(new MainAdStateListener(this));
        } else {
            adDisplay = null;
        }
        // recentAudioButton is found only in initViews, so before the main views exist the null is
        // caught and the label stays as it is; an empty stored string shows the default title.
        try {
            String audiorecent = settings.loadString("audiorecent");
            if (audiorecent.equals("")) {
                recentAudioButton.setText(getString(R.string.main_recent_title));
            } else {
                recentAudioButton.setText(AppState.application.settings.loadString("audiorecent"));
            }
        } catch (NullPointerException e) {
        }

        // Refreshes the purchase state on each resume, for example after returning from the
        // purchase screen.
        if (this.purchaseHelper != null) {
            this.purchaseHelper.updatePurchaseState();
        }
    }

    /**
     * The fourth item (navigation_bookmark) shows the audiobook section. Every
     * selection returns true, so the tapped item becomes checked.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Only the category case brings back the toolbar and fab. An id outside the four cases
            // skips the switch and still returns true.
            switch (item.getItemId()) {
                case R.id.navigation_category:
                    applyVisibility(MainActivity.this, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    break;
                case R.id.navigation_home:
                    applyVisibility(MainActivity.this, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    break;
                case R.id.navigation_bookmark:
                    applyVisibility(MainActivity.this, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                    break;
                case R.id.navigation_quotes:
                    applyVisibility(MainActivity.this, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                    // The quote tabs are set up the first time the area is shown.
                    if (adLayout == null) {
                        adLayout = new QuoteTabsSetup();
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Builds the TabLayout and ViewPager pair; tab mode 0 is TabLayout.MODE_SCROLLABLE. Any
     * exception shows a toast and restarts the app through tabManager.
     */
    public final void setupTabs() {

        try {
            TabLayout tabLayout = findViewById(R.id.layout_tab);

            TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int tabIndex = tab.getPosition();
                }
            };

            tabLayout.addOnTabSelectedListener(onTabSelectedListener);

            ViewPager viewPager = findViewById(R.id.pager);
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // setupWithViewPager fills the tabs from the adapter's pages, so it must follow
            // setAdapter.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(0);

            int prefInt = settings.prefs.getInt("tabLayout", 3);
            // Opens the page stored under tabLayout, default index 3; ViewPager clamps an
            // out-of-range index to the last page.
            viewPager.setCurrentItem(prefInt);
            DialogHelper helper = tabManager;
            try {
                // TabSelectedListener gets the DialogHelper; if creating or adding it fails, the
                // app is restarted through helper.restartApp.
                TabSelectedListener tabSelectedListener = new TabSelectedListener(helper);
                tabLayout.addOnTabSelectedListener(tabSelectedListener);
            } catch (Exception e) {
                Toast helperRestart = Toast.makeText(helper.context, "죄송합니다, 오류가 있어서 앱을 재실행 합니다.", Toast.LENGTH_SHORT);
                helperRestart.show();
                helper.restartApp(helper.activity);
            }
        } catch (Exception e) {
            Toast errorRestart = Toast.makeText(MainActivity.this, "죄송합니다, 오류가 있어서 앱을 재실행 합니다.", Toast.LENGTH_SHORT);
            errorRestart.show();
            tabManager.restartApp(MainActivity.this);
        }
    }

    /**
     * Stops and releases the listen and speak players and nulls the fields, so a later call skips
     * them. A null audioController, or a player whose stop throws in its current state, ends the
     * method without touching the remaining player.
     */
    public void stopMediaPlayers() {

        try {
            MediaPlayer listen = this.audioController.listenPlayer;
            if (listen != null) {
                listen.stop();
                this.audioController.listenPlayer.release();
                this.audioController.listenPlayer = null;
            }
            MediaPlayer speak = this.audioController.speakPlayer;
            if (speak != null) {
                speak.stop();
                this.audioController.speakPlayer.release();
                this.audioController.speakPlayer = null;
            }
        } catch (RuntimeException exception) {
        }
    }

    /**
     * Reads the default SharedPreferences, where these numbers are stored as strings, and parses
     * each one. A value that is not an integer falls back to the missing-key default: textsize_ji
     * "20" gives 20, while "abc" gives 18.
     */
    public void loadTextPreferences() {

        // settingFragment is created only to hold the prefs reference; it is not added to any
        // fragment manager here.
        settingFragment = new SettingFragment();
        settingFragment.prefs = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            AppState.mainTextSize = Integer.parseInt(settingFragment.prefs.getString("textsize_ji", "18"));
        } catch (java.lang.NumberFormatException e) {
            AppState.mainTextSize = 18;
        }

        try {
            AppState.subTextSize = Integer.parseInt(settingFragment.prefs.getString("textsize_hae", "18"));
        } catch (java.lang.NumberFormatException e) {
            AppState.subTextSize = 18;
        }

        try {
            AppState.vocaListTextSize = Integer.parseInt(settingFragment.prefs.getString("vocalist_textSize", "16"));
        } catch (java.lang.NumberFormatException e) {
            AppState.vocaListTextSize = 16;
        }

        try {
            AppState.autoStart = Integer.parseInt(settingFragment.prefs.getString("autoStart", "3"));
        } catch (java.lang.NumberFormatException e) {
            AppState.autoStart = 3;
        }

        try {
            AppState.autoVocaList = Integer.parseInt(settingFragment.prefs.getString("autoVocaList", "3"));
        } catch (java.lang.NumberFormatException e) {
            AppState.autoVocaList = 3;
        }

        try {
            AppState.textSizeUp = Integer.parseInt(settingFragment.prefs.getString("textSizeUp", "32"));
        } catch (java.lang.NumberFormatException e) {
            AppState.textSizeUp = 32;
        }

        try {
            AppState.textSizeDown = Integer.parseInt(settingFragment.prefs.getString("textSizeDown", "24"));
        } catch (java.lang.NumberFormatException e) {
            AppState.textSizeDown = 24;
        }

        try {
            AppState.playStudyMean = settingFragment.prefs.getBoolean("playStudyMean", false);
        } catch (java.lang.NumberFormatException e) {
            AppState.playStudyMean = false;
        }

        try {
            AppState.vocaListSoundMean = settingFragment.prefs.getBoolean("vocalist_soundmean", false);
        } catch (java.lang.NumberFormatException e) {
            AppState.vocaListSoundMean = false;
        }

        try {
            AppState.vocaImgListTextSize = Integer.parseInt(settingFragment.prefs.getString("vocaimglist_textSize", "16"));
        } catch (java.lang.NumberFormatException e) {
            AppState.vocaImgListTextSize = 16;
        }

        try {
            AppState.autoVocaImgList = Integer.parseInt(settingFragment.prefs.getString("autoVocaimgList", "3"));
        } catch (java.lang.NumberFormatException e) {
            AppState.autoVocaImgList = 3;
        }

        try {
            AppState.vocaImgListSoundMean = settingFragment.prefs.getBoolean("vocaimglist_soundmean", false);
        } catch (java.lang.NumberFormatException e) {
            AppState.vocaImgListSoundMean = false;
        }

        try {
            AppState.autoListenTerm = Integer.parseInt(settingFragment.prefs.getString("autoListenTerm_1", "2"));
        } catch (java.lang.NumberFormatException e) {
            AppState.autoListenTerm = 2;
        }
        try {
            AppState.autoListenCount = Integer.parseInt(settingFragment.prefs.getString("autoListenCount_1", "1"));
        } catch (java.lang.NumberFormatException e) {
            AppState.autoListenCount = 1;
        }

    }

    /**
     * [뒤로 가기] 버튼 클릭시 이곳을 지난다.
     */
    @Override
    public void onBackPressed() {

        try {
            // Ad-free users exit with two presses within 2000 ms: a press at 5000 after one at
            // 3500 gives 1500 and finishes, while a gap of 2500 shows the toast again and restarts
            // the window. Free users see the exit dialog instead.
            long currentTime = System.currentTimeMillis();
            long intervalTime = currentTime - lastBackPressTime;

            if (AppState.adRemoved) {

                if (0L <= intervalTime && 2000L >= intervalTime) {
                    exitToast.cancel();
                    finish();
                } else {
                    lastBackPressTime = currentTime;
                    exitToast = Toast.makeText(this, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
                    exitToast.show();
                }
            } else {
                tabManager.showExitDialog(this);
            }
        } catch (Exception e) {
            // Any failure while handling the press closes the activity.
            finish();
        }
    }

    public Menu optionsMenu;
    public Button recentAudioButton;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the action bar menu whose menu_top_home item starts voice input in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.actionbar, menu);
        optionsMenu = menu;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Releases the billing connection before super.onDestroy; a null purchaseHelper is caught
        // and skipped.
        try {
            if (purchaseHelper.billingProcessor != null) {
                purchaseHelper.billingProcessor.release();
            }
            if (!AppState.adRemoved) {
                Objects.requireNonNull(tabManager.helper);
            }
        } catch (NullPointerException e) {
        }
        super.onDestroy();
        // Media players and both speech sources are stopped after super, in one try, so a null
        // audioController also skips tabManager.stopTts.
        try {
            stopMediaPlayers();
            audioController.voicePlayer.stopTts();
            tabManager.stopTts();
        } catch (NullPointerException e) {
        }
    }

    /**
     * 전체 볼륨 컨트롤
     *
     * @param keyCode physical keycode
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys make the music stream the one the hardware keys adjust for this activity;
        // the key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_top_home) {

            // The speech helper is created on the first tap and reused, so each later tap starts
            // listening again with the same instance.
            if (loadingHelper == null) {
                loadingHelper = tabManager.createVoiceInput(true, null);
            }
            loadingHelper.startListening();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created lazily on the first voice-input tap in onOptionsItemSelected.
     */
    public SpeechHelper loadingHelper;

    @Override
    public void onPause() {
        // Stops word auto-play, listen recording and idiom auto-play whenever the screen leaves
        // the foreground; a null audioController skips all three.
        super.onPause();
        try {
            this.audioController.stopVocaAuto();
            this.audioController.stopListenRecording();
            this.audioController.stopIdiomAuto();
        } catch (NullPointerException e) {
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 only warns when the first permission is refused; the length check covers a
        // cancelled request with no results. For any other code a granted first result asks for
        // RECORD_AUDIO with code 1 if it is still denied, which comes back here on the same branch
        // and is then already granted, and a refusal shows a toast. An empty result array there
        // throws ArrayIndexOutOfBoundsException, which is caught.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {

            if (requestCode == 100 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast speakFrameTextRead = Toast.makeText(this, "권한을 사용을 거부하시면 듣기 말하기 학습이 불가능합니다.", Toast.LENGTH_LONG);
                speakFrameTextRead.show();
            }
        } else {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Build.getSerial();
                    }
                } else {
                    Toast speakFrameTextRead = Toast.makeText(this, "원활한 학습을 위해 권한을 허용해주시기 바랍니다.", Toast.LENGTH_LONG);
                    speakFrameTextRead.show();
                }
            } catch (ArrayIndexOutOfBoundsException | SecurityException e) {
            }

        }
    }

}
