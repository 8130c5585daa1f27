/*
 * Gathers the helpers the screens share: dialogs, text-to-speech, speech input, banner and
 * rewarded ads, network checks, JSON loading from assets and private files, the Firebase visit
 * counters and SQLite table setup. Each constructor stores a context and an AppSettings whose
 * prefs hold locations, sizes, levels and one-time flags. Only some constructors also set
 * activity, inflater, the TTS engines or the NoOpActivityHelper, so a method that uses one of
 * those needs the matching constructor. Much of the state lives in AppState and on the main
 * activity, such as audioController, bannerAd, adDisplay and dayCount.
 */
package app.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.audio.AppSettings;
import app.audio.NoOpActivityHelper;
import app.audio.SpeechHelper;
import app.audioload.AudioBookLoader;
import app.audioload.CloseButtonListener;
import app.audioload.DismissNoOpListener;
import app.audioload.DownloadFailListener;
import app.audioload.ExitAppListener;
import app.audioload.NoOpSuccessListener;
import app.audioload.ShowCountLabel;
import app.audioload.TransferProgressListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.GramActivity;
import com.syrovia.reading_project.activitycategory.ListenActivity;
import com.syrovia.reading_project.activitycategory.ReadActivity;
import com.syrovia.reading_project.activitycategory.SpeakActivity;
import com.syrovia.reading_project.activitycategory.WriteActivity;
import com.syrovia.reading_project.audiobook.PlayService;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;
import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;
import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;
import com.syrovia.reading_project.quiz.VocaQuizActivity;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public fields are read and changed by the listener classes that receive this helper, such as
 * NumberConfirmClickListener, DismissDialogListener and MarketLaunchListener, so they are part of
 * the contract with those classes.
 */
public class DialogHelper {

    public Context context;
    /**
     * Null with the constructors that take only a Context, so every method that inflates, starts
     * an activity or checks permissions through it needs a constructor that sets it.
     */
    public Activity activity;
    /**
     * Only the two inflater constructors set this.
     */
    public LayoutInflater inflater;
    /**
     * Replaced by each showMoveDialog or showBookmarkMoveDialog call, so only the newest move
     * dialog can be dismissed through it.
     */
    public AlertDialog dialog;
    /**
     * Holds the view inflated by the latest showExitDialog.
     */
    public View dialogView;
    /**
     * Set only by the constructor that has an inflater and no isReal flag, to 1 % of the screen
     * width and 30 % of its height in pixels; for example, 1080 x 2340 gives 10.8 and 702.0. The
     * other constructors leave 0.0, which the center button then saves.
     */
    public double dialogWidth,dialogHeight;
    /**
     * Created by initTts; null with the constructors that skip it and after stopTts, so speak
     * calls on them must be guarded or caught.
     */
    public TextToSpeech englishTts,koreanTts;

    public AppSettings app;

    /**
     * The latest word toast, kept so the next showRandomWord can cancel it before showing another.
     */
    public Toast toast;
    /**
     * Looked up again on every focusAndShowKeyboard call.
     */
    public InputMethodManager inputMethod;
    /**
     * Created only while ads are not removed, except by the isReal constructor, which always
     * creates it.
     */
    public NoOpActivityHelper helper;

    /**
     * Starts both TTS engines but leaves activity and inflater null.
     */
    public DialogHelper(Context context) {
        this.context = context;
        initTts();
        app = new AppSettings(context);
    }

    /**
     * Like the Context-only form, with the activity set as well.
     */
    public DialogHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        initTts();
        app = new AppSettings(context);

    }

    /**
     * This form creates no TTS engines and leaves activity null.
     */
    public DialogHelper(Context context, String s) {
        this.context = context;
        app = new AppSettings(context);
    }

    /**
     * The activity doubles as context; no TTS engines are created here, so englishTts stays null.
     */
    public DialogHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
        app = new AppSettings(activity);

        if(!AppState.adRemoved){
            helper = new NoOpActivityHelper(activity);
        }
    }

    /**
     * Also sets the main activity's prepare flag; no TTS engines are created and the dialog size
     * stays 0.0.
     */
    public DialogHelper(Context context, LayoutInflater inflater, boolean isReal, Activity activity) {
        this.context = context;
        this.inflater = inflater;
        this.activity = activity;
        app = new AppSettings(context);
        AppState.application.prepare = true;

        helper = new NoOpActivityHelper(activity);
    }

    /**
     * The full form: starts TTS, computes the center-button dialog size and creates the helper
     * unless ads are removed.
     */
    public DialogHelper(Context context, LayoutInflater inflater, Activity activity) {
        this.context = context;
        this.inflater = inflater;
        this.activity = activity;
        initTts();
        dialogWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels *0.01;
        dialogHeight = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels *0.3;

        app = new AppSettings(context);

        if(!AppState.adRemoved){
            helper = new NoOpActivityHelper(activity);
        }
    }

    /**
     * Loads a whole asset file in one read and returns the array stored under objectTitle. It
     * returns null when the file can't be opened or the JSON has no such array, so callers must
     * check for null. The buffer is sized from available(), which is taken here as the full file
     * length.
     */
    public JSONArray readJsonAsset(String objectTitle,String fileName){
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // The whole buffer is decoded as UTF-8, so the asset must hold one top-level JSON
            // object; a top-level array fails in the JSONObject constructor and the method returns
            // null.
            String json = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);

            // For example, a file {"read_dan1": [...]} read with objectTitle read_dan1 returns
            // that array; a key that holds an object instead of an array also ends in null.
            return jsonObject.getJSONArray(objectTitle);
        } catch (IOException e){
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Same read as readJsonAsset, but it also catches OutOfMemoryError and any other exception.
     * For those two cases it shows a toast and records a stat key before returning null. IO and
     * JSON errors still return null without a toast.
     */
    public JSONArray readJsonAssetSafe(String objectTitle,String fileName){
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);

            return jsonObject.getJSONArray(objectTitle);
        } catch (IOException e){
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            Toast.makeText(context, "메모리가 부족합니다.\n메모리 확보 후 다시 시작해주세요.", Toast.LENGTH_SHORT).show();
            // The stat title ends in an underscore, as recordStat's key scheme expects for a
            // counter's first entry.
            recordStat("오류오류2_","");
        }catch (Exception e){
            Toast.makeText(context, "오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            recordStat("오류오류1_","");
        }
        return null;
    }

    /**
     * Reads "<fileName>.json" from the app's private files directory, so callers pass the name
     * without the extension. It returns null on IO or JSON errors.
     */
    public JSONArray readJsonFile(String objectTitle,String fileName){
        try {
            // openFileInput takes a bare name in the app's files directory; a name holding a path
            // separator throws IllegalArgumentException, which neither catch handles.
            InputStream is = context.openFileInput(fileName +".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);

            return jsonObject.getJSONArray(objectTitle);
        } catch (IOException e){
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Behaves the same as readJsonFile, including the ".json" suffix and the null return on
     * failure.
     */
    public JSONArray readJsonFileCopy(String objectTitle,String fileName){
        // A second reader with identical steps; a change to one does not reach the other, so both
        // must be kept in step by hand.
        try {
            InputStream is = context.openFileInput(fileName +".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);

            return jsonObject.getJSONArray(objectTitle);
        } catch (IOException e){
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the downloaded audiobook's pages like readJsonFile; a null title or file name stands
     * for the current book (AppState.bookId in "author_title.json").
     */
    public JSONArray loadBook(String objectTitle, String fileName) {
        // For example, with bookId b1 and bookAuthor auth, loadBook(null, null) reads array b1
        // from auth_b1.json; either argument can still be given to override its part.
        return readJsonFile(objectTitle != null ? objectTitle : AppState.bookId,
                fileName != null ? fileName : AppState.bookAuthor + "_" + AppState.bookId);
    }

    /**
     * Starts the launcher activity as a fresh task, then ends the whole process. Nothing after
     * startActivity gets a chance to run or save state.
     */
    public void restartApp(Activity activity){
        // getLaunchIntentForPackage returns null when the package has no launcher activity;
        // getComponent would then throw before anything restarts.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ComponentName componentName = intent.getComponent();
        // makeRestartActivityTask builds an intent that clears the task and starts the component
        // as its new root.
        Intent restartIntent = Intent.makeRestartActivityTask(componentName);
        activity.startActivity(restartIntent);
        System.exit(0);
    }

    /**
     * Every call appends a new child under QuizLast/<category> with a generated push key, so
     * earlier entries stay; for example, nandoMax "5" is stored as "5 347".
     */
    public void recordQuizLast(String category, String nandoMax){
        FirebaseDatabase.getInstance().getReference().child("QuizLast").child(category).push().setValue(nandoMax +" 347");
    }

    /**
     * Audio files are looked up by id in the app's files directory. For example, id "a012"
     * resolves to "<filesDir>/a012.mp3", the naming used by checkAndDownloadAudio.
     */
    public MediaPlayer createAudioPlayer(String id){
        // MediaPlayer.create returns null when the file is missing or cannot be prepared, so
        // callers must check the result; the activity field must be set to build the path.
        return MediaPlayer.create(activity, Uri.parse(activity.getFilesDir().getPath() + "/"+ id + ".mp3"));
    }

    /**
     * When ads are removed, the view is only hidden and never given a client id. A
     * BadTokenException or NullPointerException while setting up also just hides the view rather
     * than failing the caller.
     */
    public void loadBanner(String key,BannerAdView mAdView) {

        try{
            if(AppState.adRemoved){
                mAdView.setVisibility(View.GONE);
            }else {
                mAdView.setClientId(key);
                // No callback changes visibility, so the view stays visible whatever the load
                // result.
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdFailed(int errorCode) {

                    }
                });
                // The request is sent before the view is made visible; visibility does not wait
                // for the result.
                mAdView.loadAd();
                mAdView.setVisibility(View.VISIBLE);
            }
        }catch (WindowManager.BadTokenException e){
            mAdView.setVisibility(View.GONE);
        }catch (NullPointerException e){
            mAdView.setVisibility(View.GONE);
        }
    }

    /*Firebase 방문 횟수 저장하는 메소드*/
    public void recordStat(String title, String vocaInfo){
        // Scans the keys under "StCnt" for the first one containing title, and splits it as
        // "<name>_<count>". It then builds the path of the old key and a new key with count + 1.
        // For example, "GoPlay_5" leads to "GoPlay_6".
        FirebaseDatabase.getInstance().getReference().child("StCnt").addListenerForSingleValueEvent(new ValueEventListener() {
            // Reads StCnt once; the callback runs later, so the caller continues before any count
            // is written.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // getValue is null when StCnt has no children, so keySet throws and the
                    // first-time path in the catch runs; the same happens if the value is not a
                    // map.
                    HashMap<String, Object> hm = (HashMap<String, Object>) dataSnapshot.getValue();
                    Iterator iterator = hm.keySet().iterator();
                    String spl = null;
                    // tmpS starts as five nulls and is replaced by split only when a key matches.
                    String tmpS[] = new String[5];
                    while (iterator.hasNext()) {
                        spl = (String) iterator.next();
                        // contains rather than equals: the first key that contains title in the
                        // map's iteration order is taken, so a title must not appear inside
                        // another title's key.
                        if (spl.contains(title)) {
                            tmpS = spl.split("_");
                            break;
                        }
                        // spl is cleared after each key that does not match, so it is null when
                        // the loop ends without a match.
                        spl = null;
                    }

                    // If no key matched, tmpS still holds nulls, so parseInt(null) throws. Control
                    // then goes to the catch below, which starts the counter at 1.
                    int plusi = Integer.parseInt(tmpS[1]) + 1;
                    // spl still holds the matched key here, since the loop breaks before clearing
                    // it.
                    DatabaseReference drw = FirebaseDatabase.getInstance().getReference().child("StCnt/" + spl);
                    DatabaseReference drw2 = FirebaseDatabase.getInstance().getReference().child("StCnt/"+ tmpS[0] +"_"+ plusi);
                    AppState.log("title : "+spl+" . "+tmpS[0]);

                    // Deleting the old key and writing the new one leaves one key per title, whose
                    // name carries the count; the pushed "1" below it is not read back here.
                    drw.setValue(null);
                    // push adds a child under the new key, which is what creates that key in the
                    // database.
                    drw2.push().setValue("1");

                    // The vocabulary stat is recorded only after this counter is handled, on both
                    // the normal path and the catch path. An empty vocaInfo skips it.
                    if(!vocaInfo.equals("")){
                        recordVocaStat(vocaInfo);
                    }

                } catch(Exception e){
                    // First-time path: title already ends in "_", so "GoPlay_" becomes "GoPlay_1".
                    FirebaseDatabase.getInstance().getReference().child("StCnt/"+ title +1).push().setValue("1");

                    if(!vocaInfo.equals("")){
                        recordVocaStat(vocaInfo);
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /*어휘 실행 시 선택한 단어장별 실행 수 Firebase에 저장하는 메소드*/
    public void recordVocaStat(String vocaInfo){
        // Uses the same "<prefix><count>" key scheme as recordStat, under "StCnt/Vocamode". The
        // prefix comes from levelPrefix, so "0" looks for a key containing "cho_".
        FirebaseDatabase.getInstance().getReference().child("StCnt/Vocamode").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    HashMap<String, Object> hm = (HashMap<String, Object>) dataSnapshot.getValue();
                    Iterator iterator = hm.keySet().iterator();
                    String spl = null;
                    String tmpS[] = new String[5];
                    while (iterator.hasNext()) {
                        spl = (String) iterator.next();
                        // levelPrefix is called for every key; input outside 0 to 12 gives "x",
                        // which matches the first key containing an x.
                        if (spl.contains(levelPrefix(vocaInfo))) {
                            tmpS = spl.split("_");
                            break;
                        }
                        spl = null;
                    }
                    // The count is the part after the first underscore; for example, "toeic_12"
                    // gives 12 and the new key "toeic_13".
                    int plusi = Integer.parseInt(tmpS[1]) + 1;
                    DatabaseReference drw = FirebaseDatabase.getInstance().getReference().child("StCnt/Vocamode/" + spl);
                    DatabaseReference drw2 = FirebaseDatabase.getInstance().getReference().child("StCnt/Vocamode/" + tmpS[0]+"_"+plusi);
                    // As in recordStat, the old key is removed and the new one created.
                    drw.setValue(null);
                    drw2.push().setValue("1");

                } catch(Exception e){
                    // No matching key, or a non-numeric count, starts this book's counter at 1,
                    // for example "cho_1".
                    FirebaseDatabase.getInstance().getReference().child("StCnt/Vocamode/"+levelPrefix(vocaInfo)+1).push().setValue("1");
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Maps the level index saved by saveVocaLevel ("0" to "12") to a key prefix that ends in "_".
     * Any other input gives "x", which has no underscore.
     */
    private String levelPrefix(String infoIndex) {
        // For example, "10" returns "toeic_", while "13" keeps the default.
        String prefix = "x";
        // equals is used, so the input must be the exact decimal string of the level that
        // saveVocaLevel stores.
        if( infoIndex.equals("0") ){
            prefix = "cho_";
        }else if(infoIndex.equals("1")){
            prefix = "mid_";
        }else if(infoIndex.equals("2")){
            prefix = "go_";
        }else if(infoIndex.equals("3")){
            prefix = "12_";
        }else if(infoIndex.equals("4")){
            prefix = "23_";
        }else if(infoIndex.equals("5")){
            prefix = "schcho_";
        }else if(infoIndex.equals("6")){
            prefix = "schmid_";
        }else if(infoIndex.equals("7")){
            prefix = "schhig_";
        }else if(infoIndex.equals("8")){
            prefix = "pyeon_";
        }else if(infoIndex.equals("9")){
            prefix = "gong_";
        }else if(infoIndex.equals("10")){
            prefix = "toeic_";
        }else if(infoIndex.equals("11")){
            prefix = "toefl_";
        }else if(infoIndex.equals("12")){
            prefix = "13000_";
        }
        return prefix;
    }

    /**
     * The passed database is replaced by a handle opened on "elangDB.db", so the argument's value
     * is never used. Because of IF NOT EXISTS, calling this again leaves existing tables and rows
     * untouched.
     */
    public void createTables(SQLiteDatabase sqLiteDatabase){
        final String sTWord="Voca";
        final String sTWordFull="star_read";
        final String sTWordGrFull="star_gram";
        final String sTWordWrFull="star_write";
        final String sTWordSpFull="star_listen";
        final String sTWordAnFull="star_speak";
        String sql="";
        // openOrCreateDatabase creates elangDB.db on first use and opens it afterwards; the handle
        // opened here is the one all statements below use.
        sqLiteDatabase = AppState.application.openOrCreateDatabase("elangDB.db", Context.MODE_PRIVATE, null);

        // SQLite stores char(n) columns as TEXT and does not enforce the length, so char(30) and
        // char(100) set no hard limit.
        sql = "CREATE TABLE IF NOT EXISTS "+sTWord
                +"(dan char(30) not null, mean char(100));";
        // Statements run one at a time without a transaction, so a failure partway leaves the
        // earlier tables in place; a later call creates the rest.
        sqLiteDatabase.execSQL(sql);

        // The three sentence tables share one layout. Each has the sentence columns plus 15
        // numbered word/meaning pairs (dan1/hae1 to dan15/hae15).
        sql = "CREATE TABLE IF NOT EXISTS "+sTWordFull
                +"(mun text not null, han text, won text, byeon text, gram text, gram_key char(50),dan1 char(30), hae1 char(100), dan2 char(30), hae2 char(100), dan3 char(30), hae3 char(100), dan4 char(30), hae4 char(100), dan5 char(30), hae5 char(100), "
                +"dan6 char(30), hae6 char(100), dan7 char(30), hae7 char(100), dan8 char(30), hae8 char(100), dan9 char(30), hae9 char(100), dan10 char(30), hae10 char(100), dan11 char(30), hae11 char(100), dan12 char(30), hae12 char(100), dan13 char(30), hae13 char(100), dan14 char(30), hae14 char(100), dan15 char(30), hae15 char(100));";
        // Adding a column means changing each CREATE statement, and IF NOT EXISTS leaves tables
        // that already exist without the new column.
        sqLiteDatabase.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS "+sTWordWrFull
                +"(mun text not null, han text, won text, byeon text, gram text, gram_key char(50),dan1 char(30), hae1 char(100), dan2 char(30), hae2 char(100), dan3 char(30), hae3 char(100), dan4 char(30), hae4 char(100), dan5 char(30), hae5 char(100), "
                +"dan6 char(30), hae6 char(100), dan7 char(30), hae7 char(100), dan8 char(30), hae8 char(100), dan9 char(30), hae9 char(100), dan10 char(30), hae10 char(100), dan11 char(30), hae11 char(100), dan12 char(30), hae12 char(100), dan13 char(30), hae13 char(100), dan14 char(30), hae14 char(100), dan15 char(30), hae15 char(100));";
        sqLiteDatabase.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS "+sTWordGrFull
                +"(mun text not null, han text, won text, byeon text, gram text, gram_key char(50),dan1 char(30), hae1 char(100), dan2 char(30), hae2 char(100), dan3 char(30), hae3 char(100), dan4 char(30), hae4 char(100), dan5 char(30), hae5 char(100), "
                +"dan6 char(30), hae6 char(100), dan7 char(30), hae7 char(100), dan8 char(30), hae8 char(100), dan9 char(30), hae9 char(100), dan10 char(30), hae10 char(100), dan11 char(30), hae11 char(100), dan12 char(30), hae12 char(100), dan13 char(30), hae13 char(100), dan14 char(30), hae14 char(100), dan15 char(30), hae15 char(100));";
        sqLiteDatabase.execSQL(sql);

        // The listen and speak tables swap the grammar columns for file_num, mun_no and dialog_no.
        // They keep the same 15 word/meaning pairs.
        sql = "CREATE TABLE IF NOT EXISTS "+sTWordSpFull
                +"(mun text not null, han text, file_num char(15), mun_no char(10), dialog_no char(10),dan1 char(30), hae1 char(100), dan2 char(30), hae2 char(100), dan3 char(30), hae3 char(100), dan4 char(30), hae4 char(100), dan5 char(30), hae5 char(100), "
                +"dan6 char(30), hae6 char(100), dan7 char(30), hae7 char(100), dan8 char(30), hae8 char(100), dan9 char(30), hae9 char(100), dan10 char(30), hae10 char(100), dan11 char(30), hae11 char(100), dan12 char(30), hae12 char(100), dan13 char(30), hae13 char(100), dan14 char(30), hae14 char(100), dan15 char(30), hae15 char(100));";
        sqLiteDatabase.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS "+sTWordAnFull
                +"(mun text not null, han text, file_num char(15), mun_no char(10), dialog_no char(10),dan1 char(30), hae1 char(100), dan2 char(30), hae2 char(100), dan3 char(30), hae3 char(100), dan4 char(30), hae4 char(100), dan5 char(30), hae5 char(100), "
                +"dan6 char(30), hae6 char(100), dan7 char(30), hae7 char(100), dan8 char(30), hae8 char(100), dan9 char(30), hae9 char(100), dan10 char(30), hae10 char(100), dan11 char(30), hae11 char(100), dan12 char(30), hae12 char(100), dan13 char(30), hae13 char(100), dan14 char(30), hae14 char(100), dan15 char(30), hae15 char(100));";
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * 듣기 음성 파일이 모두 있는지 확인하고, 없으면 내려받기 안내창을 띄운다.
     */
    public boolean checkAndDownloadAudio(AudioBookLoader loader) {

        // Counts how many of a001.mp3 to a1000.mp3 already sit in the main activity's files
        // directory.
        int count = 0;

        try {

            // File names are zero-padded to three digits below 1000. For example, 7 becomes
            // "a007", 42 becomes "a042", and 1000 becomes "a1000".
            for (int i=1; i<1001; i++){
                String ix;
                if(i<10){
                    ix = "a00"+ i;
                }else if(i<100){
                    ix = "a0"+ i;
                }else{
                    ix = "a"+ i;
                }

                String fileName = ix +".mp3";
                // The main activity's files directory, which is also where the progress loop below
                // writes.
                File file = new File(AppState.application.getFilesDir(), fileName);
                if (file.exists()) {
                    count++;
                }
            }

            // true means every file exists and no dialog is shown, so the caller can use the audio
            // at once; with even one file missing, the download prompt is built instead and false
            // is returned.
            if(count >= 1000 && new File(AppState.application.getFilesDir(), "a999.mp3").exists()
                    && new File(AppState.application.getFilesDir(), "a1000.mp3").exists()){
                return true;
            }

            // Builds the download prompt: a title, a message, a positive and a negative button.
            // The other dialogs in this class are built the same way.
            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(AppState.application);
            // The title and message are fixed; the message states the size of the download.
            dlg.setTitle("데이터 전송 안내");
            dlg.setMessage("듣기 · 말하기 학습을 위해 데이터를 받아야 합니다.\n※약 70MB Wifi 권장");
            // The downloads start only from this button; the negative button just closes the
            // prompt.
            dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The progress dialog and all transfers are tied to the main activity, not to
                    // the activity field.
                    Activity mainActivity = AppState.application;
                    // Root of the default Firebase Storage bucket; files come from its
                    // listen_dialog folder.
                    StorageReference storage = FirebaseStorage.getInstance().getReference();

                    // 다이얼로그바디
                    AlertDialog.Builder dialog2 = new AlertDialog.Builder(mainActivity);
                    // Every view the listeners need is looked up once here and passed to them.
                    final View dialogView = AppState.application.getLayoutInflater().inflate(R.layout.dialog_receive_db, null);
                    final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.db_progress);
                    final TextView progMsg = (TextView) dialogView.findViewById(R.id.db_progress_msg);
                    final TextView progMsg2 = (TextView) dialogView.findViewById(R.id.db_progresstitle);
                    final TextView progMsg3 = (TextView) dialogView.findViewById(R.id.db_toast);
                    final TextView kCancel = (TextView) dialogView.findViewById(R.id.db_cancel);
                    final ImageView dbImg = (ImageView) dialogView.findViewById(R.id.db_img);

                    // Glide loads the prompt's image with the main activity's lifecycle.
                    Glide.with(mainActivity).load(R.drawable.fox_1).into(dbImg);
                    final Button finbtn = dialogView.findViewById(R.id.db_ok);

                    // The finish button closes the progress dialog through the loader; it is made
                    // visible once the count reaches 1000.
                    finbtn.setOnClickListener(new CloseButtonListener(loader));

                    // The cancel text gets the shared ExitAppListener instance, the only control
                    // here not tied to the loader.
                    kCancel.setOnClickListener(ExitAppListener.INSTANCE);
                    dialog2.setView(dialogView);
                    // The progress dialog is stored on the loader so the listeners attached below
                    // can reach and close it.
                    loader.dialog = dialog2.create();

                    // The dialog can't be dismissed while files are still missing. It becomes
                    // cancelable only once loader.total reaches 1000.
                    loader.dialog.setCanceledOnTouchOutside(false);
                    loader.dialog.setCancelable(false);
                    // The dialog window's background is made transparent, so only the inflated
                    // layout draws a background.
                    loader.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // DismissNoOpListener receives the loader, so every dismissal reaches it.
                    loader.dialog.setOnDismissListener(new DismissNoOpListener(loader));
                    loader.dialog.show();
                    // Shows a random word toast 600 px below center while the dialog is up.
                    AppState.application.tabManager.showRandomWord(600);

                    // Files that are already present only add to loader.total. Each missing one
                    // starts its own transfer from "listen_dialog/<name>", so a rerun downloads
                    // only the gaps.
                    for(int i=1; i<1001; i++){
                        String nm;
                        if(i<10){
                            // nm holds only the prefix and the number is appended when the name is
                            // built, so 7 gives a007.mp3.
                            nm = "a00";
                        }else if(i<100){
                            nm = "a0";
                        }else{
                            nm = "a";
                        }

                        // fileName and file on the loader are overwritten on each pass; each
                        // getFile call receives the File of its own pass, so earlier transfers
                        // keep their targets.
                        loader.fileName = nm + i + ".mp3";
                        loader.file = new File(mainActivity.getFilesDir(), loader.fileName);
                        if( loader.file.exists() ){

                            // Completion is detected here only when every file already exists.
                            // Otherwise the transfer listeners handle progress and completion.
                            if(++loader.total >= 1000){
                                // ShowCountLabel gets progMsg and runs after a 1 ms delay on the
                                // main looper.
                                new Handler().postDelayed(new ShowCountLabel(loader, progMsg),1);
                                loader.dialog.setCanceledOnTouchOutside(true);
                                loader.dialog.setCancelable(true);

                                // The progress views are hidden and the finish button shown only
                                // on this path; when files were missing, the transfer listeners
                                // are handed the same views.
                                progressBar.setVisibility(View.GONE);
                                kCancel.setVisibility(View.GONE);
                                // progMsg2 switches to the completion text only when the last
                                // existing file is counted.
                                progMsg2.setText("데이터 전송이 완료됐습니다.");
                                // The toast appears once, on the pass that reaches 1000.
                                Toast.makeText(mainActivity,"데이터 전송이 완료됐습니다.",Toast.LENGTH_SHORT).show();
                                progMsg3.setVisibility(View.GONE);
                                finbtn.setVisibility(View.VISIBLE);

                            }

                        }else{
                            // Firebase 파일 수신
                            String st = "listen_dialog/";

                            // storageRef is overwritten on each pass and ends up referring to the
                            // last missing file.
                            StorageReference ref = loader.storageRef = storage.child(st + nm + i + ".mp3");
                            try {

                                // getFile starts each transfer at once, so every missing file, up
                                // to 1000, is requested concurrently by this loop rather than one
                                // after another.
                                StorageTask ftt = ref.getFile(loader.file);
                                // Every transfer gets its own listener instances, all sharing the
                                // loader, its total and the dialog views.
                                ftt.addOnSuccessListener(new TransferProgressListener(loader, progMsg, progressBar, kCancel, progMsg2, mainActivity, progMsg3, finbtn));
                                ftt.addOnFailureListener(new DownloadFailListener(loader, mainActivity));
                                ftt.addOnProgressListener(new NoOpSuccessListener(loader));
                            }catch (Exception e){
                                // Only a failure to start a transfer reaches this toast; errors
                                // during a transfer go to DownloadFailListener.
                                Toast.makeText(mainActivity, "데이터 수신에 실패했습니다.\n데이터 환경을 확인해주시고, 반복될 경우 메뉴에서 의견을 보내주세요.", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            dlg.setNegativeButton("나중에 받기", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            Dialog dialog = dlg.create();
            dialog.setOnDismissListener(dialogInterface -> {
            });
            dialog.show();
            // false is returned once the prompt is shown, before the user answers or any file
            // arrives.
            return false;
        } catch (WindowManager.BadTokenException e) {
            // BadTokenException comes from showing the prompt on a main activity whose window is
            // gone.
            Toast.makeText(activity,"오류가 있습니다. 앱을 다시 시작해주세요.",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The dictionary URL prefix comes from a string resource, and the input is appended unchanged.
     * A NullPointerException anywhere in setup skips the dialog silently.
     */
    public void showWebDictionary(String input, Activity activity){
        try{
            // Unlike the one-argument overload, the builder uses context and the layout is
            // inflated from the passed activity, so the activity field may be null here; the input
            // is not cleaned.
            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
            final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_webview, null);
            final WebView mWebView = (WebView)dialogView.findViewById(R.id.dict_webview);

            BannerAdView mAdView =  dialogView.findViewById(R.id.adView_webview);
            // The banner uses the kaad_51 key and is destroyed when the dialog closes.
            loadBanner(context.getString(R.string.kaad_51),mAdView);

            // JavaScript is turned on before the first load, so the page can run its scripts.
            mWebView.getSettings().setJavaScriptEnabled(true);
            final String url = activity.getString(R.string.study_dictionary) + input;
            mWebView.loadUrl(url);
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new UrlWebClient());
            // The custom content view for the dialog.
            dlg.setView(dialogView);

            Dialog dialog = dlg.create();
            // The banner is destroyed when the dialog closes, so it doesn't outlive its view.
            dialog.setOnDismissListener(dialogInterface -> destroyAdView(mAdView));

            // The dismiss listener is attached before show, so the banner is destroyed on every
            // close.
            dialog.show();
        } catch (NullPointerException e){
        }
    }

    /**
     * Periods, commas, question marks and exclamation marks are removed before the query is built.
     * For example, "Hello, world!" is searched as "Hello world".
     */
    public void showWebDictionary(String input){
        // Needs the activity field for the builder and inflater and catches nothing, so a null
        // activity throws to the caller.
        androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(activity);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_webview, null);
        final WebView mWebView = (WebView)dialogView.findViewById(R.id.dict_webview);

        BannerAdView mAdView =  dialogView.findViewById(R.id.adView_webview);
        loadBanner(context.getString(R.string.kaad_webview),mAdView);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Only those four marks are removed; spaces and other characters go into the query as they
        // are, and &range=all is appended.
        final String url = "https://en.dict.naver.com/#/search?query="+input.replaceAll("\\.", "").replaceAll(",", "").replaceAll("\\?", "").replaceAll("!", "") +"&range=all";
        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new UrlWebClient());
        dlg.setView(dialogView);

        Dialog dialog = dlg.create();
        // The banner is destroyed on dismiss, as in the two-argument overload.
        dialog.setOnDismissListener(dialogInterface -> destroyAdView(mAdView));
        dialog.show();
    }

    /**
     * The AdFit banner listener of loadAdFitBanner; the tasks it posts reach this helper through
     * dialogHelper.
     */
    public abstract class AdCallback implements AdListener {
        public final DialogHelper dialogHelper = DialogHelper.this;
    }

    /**
     * Holds the helper whose restartApp an ActivityRefreshTask calls.
     */
    public static final class Restarter {
        public final DialogHelper host;

        public Restarter(DialogHelper host) {
            this.host = host;
        }
    }

    /**
     * Keeps every link the user follows inside the dialog's WebView instead of handing it to an
     * external browser.
     */
    private class UrlWebClient extends WebViewClient {
        /**
         * Returning true stops WebView's default handling, and the explicit loadUrl makes the same
         * view load the link.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Creates separate Korean and English engines. A language is set only when initialization
     * reports status 0 (TextToSpeech.SUCCESS). English is slowed to 0.85 of normal speed.
     */
    public void initTts(){
        // Engine creation returns at once; the language and rate are applied later in each
        // engine's status callback, so speaking right after initTts may use the engine's defaults.
        koreanTts = new TextToSpeech(context, status -> {
            if(status == 0) {
                try {
                    koreanTts.setLanguage(Locale.KOREAN);
                }catch (IllegalArgumentException e){
                    // Only an IllegalArgumentException becomes a toast; a failed status simply
                    // leaves the engine without a language.
                    Toast.makeText(context, "일시적인 오류로 사용할 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        });

        englishTts = new TextToSpeech(context, status -> {
            if(status == 0) {
                try {
                    // 0.85 applies only to the English engine; the Korean engine keeps the default
                    // rate.
                    englishTts.setSpeechRate(0.85F);
                    englishTts.setLanguage(Locale.ENGLISH);
                }catch (IllegalArgumentException e){
                    Toast.makeText(context, "일시적인 오류로 사용할 수 없습니다.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Cancels the previous toast first so repeated calls replace the word instead of queuing
     * toasts. location is the vertical offset from center. The word is also spoken in English, and
     * an empty or missing word list is ignored.
     */
    public void showRandomWord(int location){

        try{
            if (toast != null) toast.cancel();

            // words and meanings are read at the same index, so the two lists must line up; an
            // empty list makes nextInt throw IllegalArgumentException, which is caught below.
            int randWordIndex = new Random().nextInt(AppState.application.audioController.words.size());
            String randWord =
                    AppState.application.audioController.words.get(randWordIndex) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex);

            // LENGTH_LONG keeps each word up for the long toast duration unless the next call
            // cancels it.
            toast =  Toast.makeText(context,randWord,Toast.LENGTH_LONG);
            // Gravity.CENTER with a positive offset moves the toast below center, for example 600
            // px in checkAndDownloadAudio.
            toast.setGravity(Gravity.CENTER,0,location);

            ViewGroup group = (ViewGroup) toast.getView();
            // The toast text is resized by reaching into the toast's own view. If that view isn't
            // there, the NullPointerException is swallowed and nothing is shown.
            TextView messageTextView = (TextView) group.getChildAt(0);
            // AppState.textSize is applied in dip, so the text scales with screen density.
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppState.textSize);
            toast.show();

            // Speaking comes after show, so a null englishTts, from a constructor that skips
            // initTts, still leaves the toast visible; QUEUE_FLUSH drops any word still being
            // spoken.
            englishTts.speak((String) AppState.application.audioController.words.get(randWordIndex), TextToSpeech.QUEUE_FLUSH, null, null);

        }catch (NullPointerException e){
        }catch (IllegalArgumentException e ){
        }
    }

    /**
     * Pauses the calling thread, e.g. between batches of file downloads.
     */
    public void sleep(int millis){
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Each engine is stopped, shut down and set to null, so a second call does nothing. Code that
     * uses the engines after this must call initTts again.
     */
    public void stopTts(){
        try{
            if(englishTts != null){
                // stop ends speech in progress before shutdown frees the engine.
                englishTts.stop();
                englishTts.shutdown();
                // Nulling the field is what makes a repeated call skip this engine.
                englishTts = null;
            }
            if(koreanTts != null){
                koreanTts.stop();
                koreanTts.shutdown();
                koreanTts = null;
            }
        }catch (RuntimeException e){
        }

    }

    /**
     * Arrow buttons move the saved position by 30 px horizontally and 40 px vertically. Size
     * buttons change the text size by one. After every case except center, the position and size
     * are saved and reapplied.
     */
    public View.OnClickListener buttonListener = view -> {

        // One lambda serves the arrow, center and size buttons, dispatching on the view id; a view
        // with any other id changes nothing but still runs the saves below.
        switch (view.getId()){

            case R.id.left_button:
                // For example, xLocation 60 becomes 30 after a left press and 90 after a right
                // press.
                AppState.xLocation = AppState.xLocation - 30;
                break;
            case R.id.right_button:
                AppState.xLocation = AppState.xLocation + 30;
                break;
            case R.id.up_button:
                // Up subtracts 40, so with yLocation 0 one press gives -40.
                AppState.yLocation = AppState.yLocation - 40;
                break;
            case R.id.down_button:
                AppState.yLocation = AppState.yLocation + 40;
                break;
            // Center resets the saved offset to 0,0 and copies the current dialog size. It returns
            // early, so the shared save below does not run.
            case R.id.center_button: {
                // The cast truncates, so 10.8 becomes 10. The stored offsets are set to 0, while
                // AppState.xLocation and yLocation are not changed directly.
                AppState.dialogWidth = (int) dialogWidth;
                AppState.dialogHeight = (int) dialogHeight;
                // The center case saves only the two offsets, not the text size.
                SharedPreferences.Editor centerEditor = app.prefs.edit();
                centerEditor.putInt("xLocation",0);
                centerEditor.putInt("yLocation",0);
                centerEditor.apply();
                app.restoreLocation();
                return;
            }

            // The clamp is applied before the step, so the size never goes above 71 or below 9.
            case R.id.size_plus:
                // For example, at 75 the clamp gives 70 and the step 71; at 5 the minus clamp
                // gives 10 and the step 9.
                if(AppState.textSize > 70) AppState.textSize = 70;
                AppState.textSize++;
                break;
            case R.id.size_minus:
                if (AppState.textSize < 10) AppState.textSize = 10;
                AppState.textSize--;
                break;
        }

        // Location and size are saved in two separate edits, both with apply, so the disk writes
        // finish in the background.
        SharedPreferences.Editor editor = app.prefs.edit();
        editor.putInt("xLocation",AppState.xLocation);
        editor.putInt("yLocation",AppState.yLocation);
        editor.apply();
        // restoreLocation runs after the location edit and before the size edit.
        app.restoreLocation();

        SharedPreferences.Editor sizeEditor = app.prefs.edit();
        sizeEditor.putInt("textSize",AppState.textSize);
        // The size is saved on every press, even for arrow presses that leave it unchanged.
        sizeEditor.apply();
        // Reads back the value that was just written so AppState matches the preferences. 18 is
        // used only if nothing has been stored.
        AppState.textSize = app.prefs.getInt("textSize",18);
    };

    /**
     * Records the visit, then asks for confirmation. The store is opened by the dismiss listener,
     * so it also opens when the dialog is closed without pressing Ok.
     */
    public void goToPlayStore(String packageName){

        try{
            // The stat is recorded before the dialog is built, so a visit counts even when showing
            // fails.
            recordStat("GoPlay_","");

            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
            dlg.setTitle("플레이 스토어로 이동합니다.");
            // DismissDialogListener gets this helper; closing the dialog by any route runs
            // MarketLaunchListener with packageName.
            dlg.setPositiveButton("Ok", new DismissDialogListener(this));
            Dialog dialog = dlg.create();
            dialog.setOnDismissListener(new MarketLaunchListener(this, packageName));
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            // BadTokenException comes from showing on a context whose window is gone.
            Toast.makeText(context,"오류가 있어서 실행할 수 없습니다.\n나중에 다시 시도 부탁드립니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The link is opened when the dialog is dismissed, whether or not Ok was pressed. A missing
     * handler activity shows a toast instead.
     */
    public void showAuclPageDialog(String url, String type){

        try{
            // Counts under the GoAucl_ key before the dialog appears, even if it then fails to
            // show.
            recordStat("GoAucl_","");

            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
            // type becomes the opening of the message, followed by the fixed notice.
            type+=" 페이지로 이동합니다.\n\u2B50 채널 구독 해주시면 감사하겠습니다.\uD83D\uDE38\n\n※ 구독 후 오디오클립 앱에서 들으시면 백그라운드 재생이 가능합니다.";
            dlg.setMessage(type);
            dlg.setPositiveButton("Ok", (dialog1, which) -> dialog1.dismiss());
            Dialog dialog = dlg.create();
            dialog.setOnDismissListener(dialogInterface -> {
                try{
                    // url is parsed as given; with no app to handle it, startActivity throws
                    // ActivityNotFoundException and the toast below appears.
                    Intent intent =  new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                }catch (ActivityNotFoundException e){
                    Toast.makeText(context,"오류가 있습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
                }
            });
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            Toast.makeText(context,"오류가 있습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only BadTokenException is caught here. A URL with no matching activity is not handled.
     */
    public void openUrl(String url){
        try{
            Intent intent =  new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Unlike showAuclPageDialog, this opens the link at once, with no dialog and no stat.
            context.startActivity(intent);
        }catch (WindowManager.BadTokenException e){
            Toast.makeText(context,"오류가 있습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * When isDic is true, recognized speech is looked up in the dictionary dialog. Otherwise it is
     * shown in wordTv. Recognition uses "en-US".
     */
    public SpeechHelper createVoiceInput(boolean isDic,TextView wordTv){

        // The returned SpeechHelper is built on the activity field; recognized text and status
        // names come back through this callback.
        return new SpeechHelper(activity, new SpeechHelper.SpeechCallback() {
            @Override
            public void onSpeechResult(String words) {
                try {
                    if(isDic) {
                        // Dictionary mode goes through the one-argument showWebDictionary, which
                        // strips punctuation and needs the activity field.
                        showWebDictionary(words);
                    }else{
                        wordTv.setVisibility(View.VISIBLE);
                        wordTv.setText(words);
                    }
                }catch (NullPointerException e){
                    Toast.makeText(context,"오류가 발생했습니다. 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSpeechStatus(String statusName) {
                switch (statusName){
                    // Only the ready and error statuses act; the other names are matched but do
                    // nothing.
                    case "onReadyForSpeech":
                        if(isDic){
                            // The durations 0 and 1 used here are the values of Toast.LENGTH_SHORT
                            // and Toast.LENGTH_LONG.
                            Toast.makeText(context,"검색 할 단어를 말씀해보세요.",0).show();
                        }else{
                            Toast.makeText(context,"말하기 연습입니다.",0).show();
                        }
                        break;
                    case "onBeginningOfSpeech":
                        break;
                    case "onBufferReceived":
                        break;
                    case "onPartialResults":
                        break;
                    case "onEvent":
                        break;
                    case "onEndOfSpeech":

                        break;
                    case "onError":
                        // A speech error while the microphone permission is denied leads to the
                        // permission prompt. Any other error gets a hint to speak louder.
                        if (activity != null && activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                            requestRecordPermission();
                        }else{
                            Toast.makeText(context,"마이크 이용 권한이 필요합니다.",1).show();
                            Toast.makeText(context,"더 크고 정확하게 말씀해주세요.", Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
            }
        }, "en-US");
    }

    /**
     * Each result is appended as " <words>," and the cursor is moved to the end. For example, text
     * "memo" plus speech "buy milk" gives "memo buy milk,".
     */
    public SpeechHelper createSpeechInput(SpeechHelper speechHelper, EditText editText, String lang){
        // Recognition uses the caller's lang, for example en-US as in createVoiceInput; the new
        // helper is returned.
        return new SpeechHelper(activity, new SpeechHelper.SpeechCallback() {
            @Override
            public void onSpeechResult(String words) {
                try {
                    // setText replaces the whole content and resets the cursor, so the next line
                    // has to move it back to the end.
                    editText.setText(editText.getText()+" "+words+",");
                    // An IndexOutOfBoundsException from setSelection is ignored, leaving the new
                    // text with the cursor where setText put it.
                    editText.setSelection(editText.getText().length());
                }catch (NullPointerException e){
                    Toast.makeText(context,"오류가 발생했습니다. 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
                }catch (IndexOutOfBoundsException ioe){

                }
            }

            @Override
            public void onSpeechStatus(String statusName) {
                switch (statusName){
                    case "onReadyForSpeech":
                        Toast.makeText(context,"메모할 내용을 말씀해보세요.",0).show();
                        break;
                    case "onBeginningOfSpeech":
                        break;
                    case "onBufferReceived":
                        break;
                    case "onPartialResults":
                        break;
                    case "onEvent":
                        break;
                    case "onEndOfSpeech":

                        break;
                    case "onError":
                        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                            requestRecordPermission();
                        }else{
                            Toast.makeText(context,"더 크고 정확하게 말씀해주세요.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }, lang);
    }

    /**
     * Formats milliseconds as "m:ss" with zero-padded minutes, adding hours only when there is at
     * least one. For example, 3725000 gives "1:02:05" and 65000 gives "01:05".
     */
    public String formatTime(long milliSeconds) {

        try{
            // Hours, minutes, seconds
            long hours        = (milliSeconds / (1000 * 60 * 60));
            // Minutes come from what remains after whole hours and seconds from what remains after
            // whole minutes; 3725000 ms is 1 h with 125000 ms left, which is 2 min with 5000 ms
            // left, so 5 s.
            long minutes      = (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
            long seconds      = ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000;

            // div and div2 both hold the padding digit "0".
            String div = "0";
            String div2 = "0";
            String strMin = String.valueOf(minutes);
            if(strMin.equals(0)){
                strMin = "00";
            }else if(strMin.length() == 1){
                // A one-digit value gets a leading zero; longer values pass through, so 59 stays
                // "59".
                strMin = div + strMin;
            }

            String strSec = String.valueOf(seconds);
            if(strSec.length() == 1){
                strSec = div2 + strSec;
            }

            if (hours > 0){
                // Hours are not padded, so 10 h 0 min 0 s gives "10:00:00".
                return hours +":" +strMin + ":" +strSec;
            }else{
                return strMin + ":" +strSec;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Reached only if something above throws.
        return null;
    }

    /**
     * Maps the checked button to the level index that levelPrefix understands (0 to 12). With no
     * match, the previously saved level is kept. The quiz starts in both cases.
     */
    public final void saveVocaLevel(AlertDialog dialog, boolean quizMode, RadioGroup group){
        int level = -1;
        // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no case and
        // leaves level at -1.
        switch (group.getCheckedRadioButtonId()){
            case R.id.rb_cho:
                level = 0;
                break;
            case R.id.rb_jung:
                level = 1;
                break;
            case R.id.rb_go:
                level = 2;
                break;
            case R.id.rb_chojung:
                level = 3;
                break;
            case R.id.rb_junggo:
                level = 4;
                break;
            case R.id.rb_sch_cho:
                level = 5;
                break;
            case R.id.rb_sch_mid:
                level = 6;
                break;
            case R.id.rb_sch_high:
                level = 7;
                break;
            case R.id.rb_pyeon:
                level = 8;
                break;
            case R.id.rb_gong:
                level = 9;
                break;
            case R.id.rb_toeic:
                level = 10;
                break;
            case R.id.rb_toefl:
                level = 11;
                break;
            case R.id.rb_13000:
                level = 12;
                break;
        }

        // 선택된 단어장이 있을 때만 저장
        if(level != -1){
            SharedPreferences.Editor editor = app.prefs.edit();
            // Saved under vocaNando2 and mirrored into the main activity's vocaLevel, so both the
            // preferences and the running app carry the new level.
            editor.putInt("vocaNando2",level);
            editor.apply();
            AppState.application.vocaLevel = level;
        }

        // Starts VocaQuizActivity through the activity field before the ad is shown and before
        // this dialog closes.
        activity.startActivity(new Intent(context, VocaQuizActivity.class));
        // adDisplay is the main activity's interstitial; the quiz starts whether or not one
        // exists.
        com.google.android.gms.ads.InterstitialAd quizAd = AppState.application.adDisplay;
        if(quizAd != null){
            quizAd.show();
        }
        // quizMode is set after startActivity. It is read later, when the new activity starts.
        AppState.application.quizMode = quizMode;
        // The dialog is dismissed last, after the quiz start, the ad and the mode flag.
        dialog.dismiss();
    }

    /**
     * Three words are picked independently, so the same word can appear more than once. A missing
     * word list leaves the text unchanged. On dismiss, the banner is destroyed and the first
     * element of each non-null list is notified.
     */
    public void showMoveDialog(final int position, List<ReadActivity> readContent, List<WriteActivity> wrContent, List<GramActivity> grContent, List<ListenActivity> liContent, List<SpeakActivity> anContent){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Needs the activity field for the inflater, while the builder uses context.
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_move, null);

        BannerAdView mAdView =  dialogView.findViewById(R.id.adView_dialmove);
        // The banner uses the kaad_back key, like the bookmark move dialog and the exit dialog.
        loadBanner(context.getString(R.string.kaad_back),mAdView);
        TextView eangEt = dialogView.findViewById(R.id.move_tv);

        try{
            // Each index comes from a fresh Random; an empty list makes nextInt throw
            // IllegalArgumentException, which is caught and leaves move_tv as the layout set it.
            int randWordIndex = new Random().nextInt(AppState.application.audioController.words.size());
            int randWordIndex2 = new Random().nextInt(AppState.application.audioController.words.size());
            int randWordIndex3 = new Random().nextInt(AppState.application.audioController.words.size());
            String randWord =
                    AppState.application.audioController.words.get(randWordIndex) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex)+"\n"+
                            AppState.application.audioController.words.get(randWordIndex2) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex2)+"\n"+
                            AppState.application.audioController.words.get(randWordIndex3) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex3);
            eangEt.setText(randWord);
        }catch (NullPointerException e){
        }catch (IllegalArgumentException e){
        }

        final EditText et = (EditText) dialogView.findViewById(R.id.dialog_name_et);
        // Focus and the forced keyboard are requested before the dialog exists.
        focusAndShowKeyboard(et);
        final TextView ok = (TextView) dialogView.findViewById(R.id.dialog_ok);
        // Enter in the field clicks Ok, so both run NumberConfirmClickListener.
        setEnterKeyAction(et,ok);
        // NumberConfirmClickListener gets this helper, the field and position, so it can read the
        // typed number and close the dialog kept in the field.
        ok.setOnClickListener(new NumberConfirmClickListener(this, et, position));

        TextView cancel = (TextView) dialogView.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new DialogDismissClickListener(this, et));

        builder.setView(dialogView);
        // The dialog is kept in the field so the Ok and Cancel listeners can dismiss it.
        dialog = builder.create();

        dialog.setOnDismissListener(dialogInterface -> {
            destroyAdView(mAdView);
            // Each non-null list must hold at least one element, since get(0) throws otherwise;
            // only its first element is told that the dialog closed.
            if(readContent!=null) readContent.get(0).onMoveDialogDismissed();
            if(wrContent!=null) wrContent.get(0).onMoveDialogDismissed();
            if(grContent!=null) grContent.get(0).onMoveDialogDismissed();
            if(liContent!=null) liContent.get(0).onMoveDialogDismissed();
            if(anContent!=null) anContent.get(0).onMoveDialogDismissed();
        });
        // The dismiss listener is set before show, so closing with the back key also notifies the
        // screens.
        dialog.show();
    }

    /**
     * Same flow as showMoveDialog, but for bookmark lists, with listeners that take the bookmark
     * position.
     */
    public void showBookmarkMoveDialog(final int bookPosition, List<ReadBookmarkActivity> readContent, List<WriteBookmarkActivity> wrContent, List<GramBookmarkActivity> grContent, List<ListenBookmarkActivity> liContent, List<SpeakBookmarkActivity> anContent){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_move, null);
        BannerAdView mAdView =  dialogView.findViewById(R.id.adView_dialmove);
        loadBanner(context.getString(R.string.kaad_back),mAdView);
        TextView eangEt = dialogView.findViewById(R.id.move_tv);

        try{
            int randWordIndex = new Random().nextInt(AppState.application.audioController.words.size());
            int randWordIndex2 = new Random().nextInt(AppState.application.audioController.words.size());
            int randWordIndex3 = new Random().nextInt(AppState.application.audioController.words.size());
            String randWord =
                    AppState.application.audioController.words.get(randWordIndex) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex)+"\n"+
                            AppState.application.audioController.words.get(randWordIndex2) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex2)+"\n"+
                            AppState.application.audioController.words.get(randWordIndex3) +" : "+
                            AppState.application.audioController.meanings.get(randWordIndex3);
            eangEt.setText(randWord);
        }catch (NullPointerException e){
        }catch (IllegalArgumentException e){
        }

        final EditText et = (EditText) dialogView.findViewById(R.id.dialog_name_et);
        focusAndShowKeyboard(et);
        final TextView ok = (TextView) dialogView.findViewById(R.id.dialog_ok);
        setEnterKeyAction(et,ok);
        // NumberRetryClickListener gets bookPosition, the bookmark list's position, in place of a
        // content position.
        ok.setOnClickListener(new NumberRetryClickListener(this, et, bookPosition));

        TextView cancel = (TextView) dialogView.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new DialogDismissClickListener(this, et));

        builder.setView(dialogView);
        // Shares the dialog field with showMoveDialog, so opening one replaces the other there.
        dialog = builder.create();

        dialog.setOnDismissListener(dialogInterface -> {
            destroyAdView(mAdView);
            if(readContent!=null)   readContent.get(0).onMoveDialogDismissed();
            if(wrContent!=null)     wrContent.get(0).onMoveDialogDismissed();
            if(grContent!=null)     grContent.get(0).onMoveDialogDismissed();
            if(liContent!=null)     liContent.get(0).onMoveDialogDismissed();
            if(anContent!=null)     anContent.get(0).onMoveDialogDismissed();
        });
        dialog.show();
    }

    /**
     * The inflated view is stored in dialogView, so each call replaces the previous one. Only "종료"
     * finishes the activity. Every dismissal destroys the banner.
     */
    public void showExitDialog(Activity activity){
        try{
            final BannerAdView mAdViewBack;

            // Inflated from the passed activity, while the builder below uses context.
            dialogView = activity.getLayoutInflater().inflate(R.layout.backdialog, null);
            mAdViewBack = dialogView.findViewById(R.id.adview_back);

            // The banner key is read through the main activity, not context.
            loadBanner(AppState.application.getString(R.string.kaad_back),mAdViewBack);

            TextView backT = (TextView) dialogView.findViewById(R.id.backdial_tv);
            try{
                // Four random lines here, one more than the move dialogs show; the same empty and
                // null cases are caught.
                int randWordIndex = new Random().nextInt(AppState.application.audioController.words.size());
                int randWordIndex2 = new Random().nextInt(AppState.application.audioController.words.size());
                int randWordIndex3 = new Random().nextInt(AppState.application.audioController.words.size());
                int randWordIndex4 = new Random().nextInt(AppState.application.audioController.words.size());

                String randWord =
                        AppState.application.audioController.words.get(randWordIndex) +" : "+
                                AppState.application.audioController.meanings.get(randWordIndex)+"\n"+
                                AppState.application.audioController.words.get(randWordIndex2) +" : "+
                                AppState.application.audioController.meanings.get(randWordIndex2)+"\n"+
                                AppState.application.audioController.words.get(randWordIndex3) +" : "+
                                AppState.application.audioController.meanings.get(randWordIndex3)+"\n"+
                                AppState.application.audioController.words.get(randWordIndex4) +" : "+
                                AppState.application.audioController.meanings.get(randWordIndex4)
                        ;
                backT.setText(randWord);
            }catch (NullPointerException e){
            }catch (IllegalArgumentException e){
            }

            AlertDialog.Builder dlg = new AlertDialog.Builder(context);
            dlg.setTitle("앱을 종료하시겠습니까?")
                    .setView(dialogView)
                    .setPositiveButton("종료", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int which) {
                            // finish is called on the passed activity, not on the activity field.
                            activity.finish();
                        }
                    })
                    .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setOnDismissListener(dialogInterface -> destroyAdView(mAdViewBack));
            dlg.create().show();
        }catch (IllegalStateException e){
        }
    }

    /**
     * firstUser is cleared before the dialog is shown, so the intro appears once even if it is
     * closed early. The microphone permission prompt runs at most once, guarded by
     * permission_denied (default true).
     */
    public void showIntroDialog(){

        SharedPreferences.Editor editor = app.prefs.edit();
        editor.putBoolean("firstUser",false);
        editor.apply();

        // Confirm only closes the dialog; the permission step runs from the dismiss listener.
        DialogInterface.OnClickListener ok = (dialogInterface, i) -> {
        };

        DialogInterface.OnClickListener video = (dialogInterface, i) -> {
            // Starts the video link through the activity field, so it needs a constructor that
            // sets activity.
            Intent intent =  new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/example-video"));
            activity.startActivity(intent);
        };


        androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
        dlg.setTitle("어플 소개 및 안내");
        dlg.setMessage("★무료 버전은 광고가 많습니다. 구매하시거나 무료 체험(30초가량 영상 시청 후 12시간 광고 제거)을 이용하시면 광고 없이 편하게 이용하실 수 있습니다.\n광고를 줄이면 기능 제한을 할 수 밖에 없으니 양해 부탁드립니다. 현재는 거의 모든 기능이 무료입니다.\n\n앱의 특징\n" +
                        "1. 자료가 글자 수 순서로 정렬 돼 있어 학습자의 영어 수준에 맞게 공부 할 수 있습니다.\n" +
                        "2. 한 문제를 풀면서 독해(작문), 문법, 단어 3가지 공부를 할 수 있습니다.\n" +
                        "3. 문제를 풀며 모르는 단어는 암기장에 바로 추가하여 따로 암기 할 수 있습니다.\n" +
                        "4. 토스트 기능은 앱을 종료하고 다른 앱을 사용하면서도 단어 공부를 할 수 있습니다.\n" +
                        "5. 단어 퀴즈에서 보기를 길게 누르시면 암기장에 추가되고, 다시 길게 누르시면 삭제됩니다.\n" +
                        "6. 영어 오디오북도 무료로 이용 하실 수 있습니다.\n" +
                        "\n" +"※ 단어·숙어 4,219개\n\n" +

                        "★단어 & 숙어 알림 서비스 안내\n" +
                        "매일 푸시 메시지로 단어 숙어 10개를 보내드립니다.\n" +
                        "※메시지 거부는 푸시 메시지 수신시, 상태바에서 메시지 알림 설정을 통해 수신 거부 하실 수 있습니다.(※앱 내에 거부하는 기능은 없습니다.)\n" +
                        "\n" +
                        "숨겨진 기능(?) : 해설 부분에서 단어를 길게 누르시면 사전 검색으로 이어집니다.\n" +
                        "\u3147독해 / 듣기 문제 풀이, 해설 화면 문장 단위 학습에서 지문 / 해석을 클릭하시면 지문 / 해석을 숨길 수 있습니다.\n" +
                        "\u3147학습 해설 페이지에서 '이 문제 다시 안보기'를 누르시면 다음 회독시 해당 문제가 다시 나오지 않습니다.\n" +
                        "\u3147듣기와 말하기에서 힌트를 길게 누르시면 정답을 한번에 볼 수 있습니다.\n" +
                        "\u3147자율 학습 듣기랑에서 오토를 누르시고 홈키를 누르시면 랜덤 원어민 음성을 일정 시간동안 들으실 수 있습니다.\n" +
                        "\n★공부에 도움이 되셨다면 별점 부탁드립니다^_^");
        dlg.setPositiveButton("확인", ok);
        dlg.setNeutralButton("어플 사용 영상", video);

        Dialog dialog = dlg.create();
        dialog.setOnDismissListener(dialogInterface -> {
            if(app.prefs.getBoolean("permission_denied",true)
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                        !=PackageManager.PERMISSION_GRANTED){

                // requestRecordPermission shows its own explanation first; the system request
                // follows when that closes.
                requestRecordPermission();
                SharedPreferences.Editor deniedEditor = app.prefs.edit();
                deniedEditor.putBoolean("permission_denied",false);
                // The flag is cleared after the request, so later dismissals skip it even if the
                // user refused.
                deniedEditor.apply();
            }
        });

        dialog.show();
    }

    /**
     * Counts as online when Wi-Fi or mobile data is both available and connecting or connected.
     * When offline, it shows a toast, finishes the activity and returns false. Any exception
     * leaves the default of true.
     */
    public Boolean checkNetworkAndFinish(Activity activity){

        Boolean isOnline = true;

        try{
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // getNetworkInfo returns null for a network type the device lacks, such as mobile data
            // on a Wi-Fi-only tablet; the resulting exception keeps the default true.
            boolean is3G = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isAvailable();
            boolean is3GC = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
            boolean iswifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isAvailable();
            boolean iswificon = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();

            // For example, Wi-Fi available but not connecting, with mobile data connected, still
            // counts as online.
            if ((iswifi && iswificon)||(is3G && is3GC)){
                SharedPreferences.Editor editor = app.prefs.edit();
                // Being online also writes first_user as false.
                editor.putBoolean("first_user",false);
                editor.apply();
            }else{
                Toast.makeText(activity, "데이터 전송을 위해 데이터 연결이 필요합니다.", Toast.LENGTH_LONG).show();
                // The activity finishes before false is returned, so the caller should stop right
                // after.
                activity.finish();
                isOnline = false;
            }
        }catch (Exception e){

        }

        // isOnline is a boxed Boolean, returned as true or false, never null.
        return isOnline;
    }

    /**
     * Uses the same online test as checkNetworkAndFinish, but only shows a toast when offline.
     * Errors also return true here.
     */
    public Boolean checkNetwork(){

        Boolean isOnline = true;

        try{
            // The test uses the same four flags as checkNetworkAndFinish, but nothing is written
            // to preferences here.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            boolean is3G = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isAvailable();
            boolean is3GC = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
            boolean iswifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isAvailable();
            boolean iswificon = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();

            // The online branch does nothing; only the offline branch changes the result.
            if ((iswifi && iswificon)||(is3G && is3GC)){
            }else{
                // The toast uses context, so it can show without an activity.
                Toast.makeText(context, "데이터를 연결해주세요.", Toast.LENGTH_LONG).show();
                isOnline = false;
            }
        }catch (Exception e){

        }

        return isOnline;
    }

    /**
     * Does nothing when ads are removed. Otherwise it stores a new rewarded ad in bannerAd and
     * requests it.
     */
    public void loadRewardAd(){
        // Returns before touching bannerAd when ads are removed, so an earlier ad stays stored.
        if(AppState.adRemoved) return;

        // The new ad replaces any earlier bannerAd on the main activity, which showRewardedAd
        // reads.
        AppState.application.bannerAd = new RewardedAd(context,
                context.getString(R.string.ad_rewardkey));

        // The load callback overrides nothing, so the outcome is only seen later through isLoaded.
        RewardedAdLoadCallback adCallback = new RewardedAdLoadCallback() {};

        RewardedAd rewardedAd = AppState.application.bannerAd;
        AdRequest ad2Request = new AdRequest.Builder().build();
        // The request carries no extra options; the ad key comes from the ad_rewardkey resource.
        rewardedAd.loadAd(ad2Request, adCallback);
    }

    /**
     * Run by MainRefreshTask a second after the start: loads the rewarded ad that the free trial
     * (showRewardedAd) offers.
     */
    public void refresh(){
        loadRewardAd();
    }

    /**
     * Run by MainRefreshRunnable after a purchase: starts the app again, so that it starts as pro.
     */
    public void refresh(Activity activity){
        restartApp(activity);
    }

    /**
     * Shows the ad stored by loadRewardAd only if it reports loaded. Otherwise it tells the user
     * and starts a new load for the next attempt.
     */
    public void showRewardedAd(){
        RewardedAd loadedAd = AppState.application.bannerAd;
        boolean isLoaded;
        // Needs bannerAd from an earlier loadRewardAd; with ads removed that call returns early
        // and bannerAd may be unset.
        isLoaded = loadedAd.isLoaded();

        if(isLoaded){
            final RewardedAdCallback adc = new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // The trial: 12 hours without ads from now, applied as a purchase state is.
                    AppState.application.settings.prefs.edit().putLong("rewardTime", System.currentTimeMillis() + 12 * 60 * 60 * 1000L).apply();
                    // apply updates the in-memory preferences at once, so updatePurchaseState can
                    // already read the new value; for example, a reward earned at time T ms stores
                    // T + 43200000.
                    AppState.application.purchaseHelper.updatePurchaseState();
                }
            };

            MainActivity mainActivity = AppState.application;
            final RewardedAd rewadAd = mainActivity.bannerAd;
            // show receives the main activity and the callback; the reward arrives only through
            // onUserEarnedReward.
            rewadAd.show(mainActivity, adc);

        }else{
            Toast.makeText(context,"광고 송출에 실패했습니다.\n나중에 다시 시도해주세요.",Toast.LENGTH_LONG).show();
            // A failed attempt starts a new load, so the next tap may find it ready.
            loadRewardAd();
        }
    }

    /**
     * The calls run in order: resume, pause, destroy. None of them run when ads are removed or the
     * view is null.
     */
    public void destroyAdView(BannerAdView bannerAdView){

        if (!AppState.adRemoved && bannerAdView !=null) {
            bannerAdView.resume();
        }
        if (!AppState.adRemoved && bannerAdView !=null) {
            bannerAdView.pause();
        }
        if (!AppState.adRemoved && bannerAdView !=null) {
            bannerAdView.destroy();
        }
    }

    /**
     * Checks whether a PlayService instance appears among the running services, compared by class
     * name.
     */
    public boolean isPlayServiceRunning(){

        // The service list is read fresh on every call.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // On newer Android versions getRunningServices lists only the app's own services, which
        // still covers PlayService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PlayService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call steps dayCount through 1000, 2000, 3000, then 0, so the fallback banner is
     * scheduled at 26, 27, 28 and then 25 seconds. Both views start hidden.
     */
    @SuppressLint("MissingPermission")
    public void loadBannerAd(AdView mAdView, String key, BannerAdView mAdViewK){

        try{
            // dayCount lives on the main activity, so every banner on every screen, and
            // hideAdViews too, advances one shared rotation.
            if((AppState.application.dayCount += 1000) > 3000){
                AppState.application.dayCount =0;
            }

            mAdViewK.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);

            if(!AppState.adRemoved){
                AdRequest adRequest = new AdRequest.Builder().build();
                // The primary banner's request goes out while both views are still hidden.
                mAdView.loadAd(adRequest);
                // AdBannerListener receives this helper, both views and the key.
                mAdView.setAdListener(new AdBannerListener(this, mAdViewK, mAdView, key));

                // The fallback is scheduled whether or not the primary banner loads.
                new Handler().postDelayed(() -> loadAdFitBanner(mAdView, key, mAdViewK),
                        AppState.application.dayCount + 25000);
            }else{
                mAdView.setVisibility(View.GONE);
                mAdViewK.setVisibility(View.GONE);
            }
        }catch (Exception e){}
    }

    /**
     * The fallback banner becomes visible only once appReady is set. A click reschedules a task
     * after 1 s, and a failure reschedules one after 3 s.
     */
    public void loadAdFitBanner(AdView mAdView, String key, BannerAdView mAdViewK){
        try{
            // The client id is set before loading, and the listener is attached after the request
            // goes out.
            mAdViewK.setClientId(key);
            mAdViewK.loadAd();

            mAdViewK.setAdListener(new AdCallback() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClicked() {
                    // AdLoadedTask receives the listener, both views and the key, and runs 1 s
                    // after the click.
                    new Handler().postDelayed(new AdLoadedTask(this, mAdView, key, mAdViewK), 1000);
                }

                @Override
                public void onAdFailed(int i) {
                    // After a failure, AdFailedTask gets the same arguments 3 s later.
                    new Handler().postDelayed(new AdFailedTask(this, mAdView, key, mAdViewK), 3000);
                }
            });

            // With appReady false both views keep their visibility, so the fallback stays hidden.
            if(AppState.application.appReady) {
                mAdView.setVisibility(View.GONE);
                mAdViewK.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
    }

    /**
     * Advances dayCount the same way loadBannerAd does and hides both banners.
     */
    @SuppressLint("MissingPermission")
    public void hideAdViews(AdView mAdView, BannerAdView mAdViewK){
        try{
            // The rotation advances even though nothing loads, so the next loadBannerAd still gets
            // the following delay.
            if((AppState.application.dayCount += 1000) > 3000){
                AppState.application.dayCount =0;
            }
            mAdViewK.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);

        }catch (Exception e){}
    }

    /**
     * Only counts the 1000 files named as in checkAndDownloadAudio, and is true when all are present. It
     * shows no dialog.
     */
    public boolean hasAllAudioFiles() {
        File firstFile;
        String firstFileName;
        int count=0;

        for (int i=1; i<1001; i++){

            // The nested ternary gives the same names as checkAndDownloadAudio; for example, 57
            // gives a057 and 100 gives a100.
            String ix = (i<10? "a00" : (i<100? "a0" : "a")) + i;
            firstFileName = ix +".mp3";
            firstFile = new File(AppState.application.getFilesDir(),firstFileName );
            if(firstFile.exists()) count++;

        }
        // Unlike checkAndDownloadAudio, a false result shows nothing and starts no download.
        return count >= 1000;
    }

    /**
     * 앱 내에서 녹음 권한이 비활성화 되어 있을 시 해당 권한을 요청하게 하는 메소드
     */
    public void requestRecordPermission(){
        try{
            // Built on the activity field; a BadTokenException while showing drops the whole step
            // silently.
            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(activity);
            dlg.setTitle("권한 사용 안내");
            dlg.setMessage("오디오 녹음 권한 : 음성 메모, Voice 사전 검색 및 녹음을 위해 필요합니다.");
            // The Ok button does nothing itself; every close runs the dismiss listener.
            dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                @TargetApi(23)
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            Dialog dialog = dlg.create();
            dialog.setOnDismissListener(dialog2 -> {
                // Checked and requested on the main activity, not on the activity field.
                if (AppState.application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_DENIED) {

                    // Request code 1 comes back in the main activity's permission result callback.
                    AppState.application.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                }
            });
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Enter clicks the confirm view. Returning false leaves the key event to the text field as
     * well.
     */
    public void setEnterKeyAction(EditText editText,TextView confirm){
        editText.setOnKeyListener((view, keyCode, event) -> {
            // Only ACTION_DOWN counts, so one Enter press clicks once rather than on both down and
            // up.
            if(event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                //enter key implement
                confirm.performClick();
            }
            return false;
        });
    }

    /**
     * The keyboard is forced open for the field. A NullPointerException is ignored, so the dialog
     * still opens without the keyboard.
     */
    public void focusAndShowKeyboard(EditText editText){

        try{
            // Focus is requested first, so the keyboard has a target.
            editText.requestFocus();
            inputMethod = (InputMethodManager)AppState.application.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; HIDE_IMPLICIT_ONLY
            // is the hide flag passed with it.
            inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }catch (NullPointerException e){

        }

    }

    /**
     * giveup is a preference key that defaults to true. The flag is cleared before showing, so
     * each message appears only once per key.
     */
    public void showMessageDialog(String title,String informM,String giveup){

        // The flag defaults to true, so a key that was never written shows the message.
        if(app.prefs.getBoolean(giveup,true)){
            String info = informM;

            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
            dlg.setTitle(title);
            dlg.setMessage(info);
            dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int which) {
                }
            });

            // Written before show, so a show that fails still counts as shown.
            SharedPreferences.Editor editor = app.prefs.edit();
            editor.putBoolean(giveup,false);
            editor.apply();
            dlg.create().show();

        }
    }

    /**
     * Uses the same one-time rule as showMessageDialog, with a fixed title.
     */
    public void showTipDialog(String tipInfoMSG,String giveup){

        if(app.prefs.getBoolean(giveup,true)){
            String tipInfo = tipInfoMSG;
            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
            dlg.setTitle("학습 안내");
            dlg.setMessage(tipInfo);
            dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int which) {
                }
            });

            SharedPreferences.Editor editor = app.prefs.edit();
            editor.putBoolean(giveup,false);
            editor.apply();
            dlg.create().show();
        }
    }

    /**
     * The rewarded ad is shown on dismissal, so closing the notice in any way starts the ad.
     */
    public void showFreeTrialDialog() {

        // The message promises 12 hours, matching the time added in showRewardedAd.
        String tipInfo = "동영상 광고 시청 완료 시, 12시간 동안 모든 광고가 제거되고, 기능제한이 해제됩니다.";
        androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
        dlg.setTitle("무료 체험 안내");
        dlg.setMessage(tipInfo);
        dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        Dialog dialog = dlg.create();

        // showRewardedAd checks whether the ad has loaded, so closing the notice early gives its
        // failure toast and a new load instead.
        dialog.setOnDismissListener(dialogInterface -> showRewardedAd());

        dialog.show();
    }

    /**
     * Shows the update notes with a rating button each time it is called: no stat is recorded and
     * no one-time flag is checked.
     */
    public void showUpdateDialog(){
        try{
            androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
            AppState.adRemoved.booleanValue();

            String info = "독해·문법·작문 문장 학습에 문장 읽기 TTS 기능을 추가했습니다.\n" +
                    "\n" +
                    "Famous Motivational Quotes 45,000 기능 추가(Quote 하단 탭)\n" +
                    "\n" +
                    "\u2B50학습에 도움이 되셨다면 아래 버튼을 통해 별점 부탁드려요~!\uD83D\uDE04\n" +
                    "\n" +
                    "무료 운영 정책은 언제든 바뀔 수 있습니다.";
            dlg.setMessage(info);
            dlg.setTitle("\uD83C\uDF1E업데이트 안내");
            dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int which) {

                }
            });
            // The rating button opens the listing through the Play Store app package, so the
            // intent needs that app to be installed.
            dlg.setNegativeButton("\u2B50별점 주러 가기", (view,tt)-> {
                // The store listing opens through the activity field.
                Intent intent =  new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.studyapp"));
                // setPackage limits the intent to the Play Store app.
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
            });
            Dialog dialog = dlg.create();
            dialog.setOnDismissListener(dialog1 -> {

            });
            dialog.show();

        }catch (WindowManager.BadTokenException e){
        }
    }
}
