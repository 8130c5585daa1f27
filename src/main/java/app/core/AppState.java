/*
 * Holds the app's shared state as static fields that the main activity, the screens and their
 * listeners write and read. Nothing here is synchronized or saved: values last only as long as the
 * process, and every field starts at its Java default except adRemoved and memorizeMode. adRemoved
 * is a boxed Boolean that the !adRemoved checks elsewhere unbox, so it must never be set to null.
 * log and showMessage are small helpers; showMessage needs application to be set.
 */
package app.core;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import com.syrovia.reading_project.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The state the whole app shares. MainActivity sets {@link #application} in onCreate and loads
 * the settings and the asset arrays into the fields below; the screens and their listeners read
 * them from here.
 */
public class AppState {

    /**
     * Tag under which log writes its debug messages.
     */
    public static final String TAG = "AppState";

    /** The running MainActivity, set in its onCreate. */
    public static MainActivity application;

    /** True once the user has bought pro or holds a reward; set by PurchaseActivity. */
    public static Boolean adRemoved = Boolean.FALSE;

    // Rows loaded at start: read.json ("read_dan1"), listen.json ("listen_tab") and voca.json
    // ("voca_pyeon").
    public static JSONArray wordList;
    public static JSONArray dataArray;
    public static JSONArray idiomList;
    public static JSONArray bookData;

    // The row a screen is building its list from.
    public static JSONObject currentObject;
    public static JSONObject currentWord;
    public static JSONObject currentJson;
    public static JSONObject currentQuestion;
    public static JSONObject currentVoca;
    public static JSONObject gramItem;

    // Current item of each screen.
    public static int currentIndex;
    public static int questionIndex;
    public static int index;
    public static int writeIndex;
    public static int quizIndex;
    public static int wordIndex;
    public static int listenIndex;
    public static int savedPosition;

    // Counters the screens keep.
    public static int savedWordCount;
    public static int savedCount;
    public static int selectedWordCount;
    public static int solvedCount;
    public static int score;
    public static int vocaCount;
    public static int pendingStep;
    public static int playCount;
    public static int counter;

    // Settings (textsize_ji, textsize_hae and the others of the settings screen).
    public static int mainTextSize;
    public static int subTextSize;
    public static int vocaListTextSize;
    public static int vocaImgListTextSize;
    public static int textSizeUp;
    public static int textSizeDown;
    public static int autoStart;
    public static int autoVocaList;
    public static int autoVocaImgList;
    public static int autoListenTerm;
    public static int autoListenCount;
    public static boolean playStudyMean;
    public static boolean vocaListSoundMean;
    public static boolean vocaImgListSoundMean;

    // Toast message service: text size, interval and duration, sounds and position.
    public static int textSize;
    public static int term;
    public static int time;
    public static boolean toastSound;
    public static boolean toastSoundHan;
    public static boolean checkPlay;
    /**
     * Saved toast offset in pixels, changed by DialogHelper's arrow buttons and reset to 0 in
     * preferences by its center button.
     */
    public static int xLocation;
    public static int yLocation;
    public static int xPosition;
    public static int yPosition;
    public static int dialogWidth;
    public static int dialogHeight;
    public static Intent toastServiceIntent;
    public static Intent serviceIntent;

    // Audiobook reader.
    public static String bookId;
    /**
     * Author part of the book file name: loadBook reads "<bookAuthor>_<bookId>.json".
     */
    public static String bookAuthor;
    /**
     * Page number used in the audio file names: with bookId b1, page 4 is AudioBook/b1/b14.mp3
     * under the files directory.
     */
    public static int pageIndex;
    public static int savedScroll;
    /**
     * The one shared player; AudioLoadSuccessListener releases it and replaces it with a player
     * for the current page.
     */
    public static MediaPlayer mediaPlayer;
    public static double playSpeed;
    /**
     * When true, AudioLoadSuccessListener neither rebuilds the player nor restarts playback.
     */
    public static boolean stopped;
    public static boolean autoScroll;
    public static boolean activeFlag;
    public static boolean skipLoadDialog;
    public static float fontSize;
    public static float lineSpacing;
    public static int fontColor;
    public static int backColor;

    // Word book screen.
    public static boolean secretMode;
    public static boolean soundEnabled;
    /** On: the word cards' right arrow and auto-play advance, and their tip shows (once). */
    public static boolean memorizeMode = true;

    public static boolean isPaused;
    public static boolean contentAdEnabled;
    public static long rewardTime;

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Uses application as the toast's context, so it can only be called after MainActivity has set
     * it.
     */
    public static void showMessage(String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }
}
