/*
 * Shows a book one text page at a time, taken from a JSON page list, and plays that page's audio
 * through a MediaPlayer kept in the static AppState.mediaPlayer. The seek bar, the time labels and
 * optional auto-scroll follow playback. Audio lives under
 * filesDir/AudioBook/<bookId>/<bookId><page> as .mp3 or .ogg; a missing file is fetched from
 * Firebase Storage, mp3 first and ogg on failure, and playback starts once it arrives. Main-thread
 * Handlers poll shared flags or the playback position on short delays. Page index, scroll offset,
 * playback position and speed are saved through AppSettings when the page changes or the screen
 * closes. Phone calls and onDestroy end in stopAndFinish, which stops the playback service, saves
 * state and releases the player.
 */
package com.syrovia.reading_project.audiobook;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.AppState;
import app.core.DialogHelper;
import app.audioload.AudioBookLoader;
import app.audioload.AudioLoadFailDialogListener;
import app.audioload.AudioLoadSuccessDialogListener;
import app.audioload.ProgressDialogUpdater;
import app.audio.callback.ActionKeyListener;
import app.audio.callback.AudioAdListener;
import app.audio.callback.AudioDownloadFailListener;
import app.audio.callback.AudioLoadSuccessListener;
import app.audio.callback.AudioProgressListener;
import app.audio.callback.ButtonClickRunnable;
import app.audio.callback.DeleteFileRunnable;
import app.audio.callback.DeleteFileRunnable2;
import app.audio.callback.EmptyDialogClickListener;
import app.audio.callback.EnterKeyListener;
import app.audio.callback.ExitAffinityDialogListener;
import app.audio.callback.ExitDialogClickListener;
import app.audio.callback.NextPageRunnable;
import app.reader.core.callback.PageChangeRunnable;
import app.audio.callback.PageSpeedToastRunnable;
import app.reader.core.callback.PendingActionFallbackRunnable;
import app.reader.core.callback.PendingActionRunnable;
import app.audio.callback.PlayButtonClickRunnable;
import app.audio.callback.PlaybackResumeDismissListener;
import app.audio.callback.PlaySpeedToastRunnable;
import app.audio.callback.PreviousPageRunnable;
import app.audio.callback.ShowAudioIntroRunnable;
import app.audio.callback.SpeedToastDisplay;
import app.audio.callback.StartPlaybackRunnable;
import app.audio.callback.StartTtsListener;
import app.audio.callback.TimerDialogClickListener;
import app.audio.callback.TogglePlayLaterRunnable;
import app.audio.callback.TogglePlayRunnable;
import app.audio.AppSettings;

import com.syrovia.reading_project.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.kakao.adfit.ads.ba.BannerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most shared state sits in static AppState fields, not in this instance: page index, player, stop
 * flag, speed and style. Code reading AppState therefore sees the same values this screen writes.
 * Many fields are public because the callback objects from app.audio.callback are built with this
 * activity, or with one of the inner listener classes below, as their argument.
 */
public class AudioReadActivity extends AppCompatActivity {

    /**
     * Message 1 on this handler starts a poll that waits for AppState.application.rewardShown.
     * onCreate sends it when ads are shown and the audio file already exists, and downloadPage
     * sends it on success while the flag is still false.
     */
    @SuppressLint("HandlerLeak")
    public Handler startHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Clearing queued messages first keeps only one poll chain alive even if several
            // senders fire at once.
            startHandler.removeMessages(1);
            try {
                // Retries every 250 ms until the audio load is done (rewardShown). It then starts
                // playback exactly once.
                if(AppState.application.rewardShown){
                    startPlayback();
                } else {
                    startHandler.sendEmptyMessageDelayed(1, 250);
                }
            } catch (NullPointerException e){
                // If AppState.application is null the flag cannot be read, so playback starts at
                // once instead of polling forever.
                startPlayback();
            }

        }
    };

    public static final int DEFAULT_INDEX = 0;
    /**
     * Action strings set on AppState.serviceIntent. onPause sends the start action while audio
     * plays; onResume and stopAndFinish send the stop action through startService on API 26 and
     * above.
     */
    private static final String ACTION_STOP = "ACTION_STOP_FOREGROUND_SERVICE";
    private static final String ACTION_START = "ACTION_START_FOREGROUND_SERVICE";
    /**
     * Boxed Boolean. onCreate sets it to FALSE before any listener unboxes it, because `if
     * (playing)` on a null value would throw.
     */
    public Boolean playing;
    /**
     * Set to true by onBackPressed when it pauses running audio; initViews starts it at FALSE.
     */
    public Boolean wasPlaying;
    /**
     * Text of each page, taken from the "con" field of the matching pageList entry, so pages[i]
     * and pageList entry i describe the same page.
     */
    public String[] pages;
    /**
     * One third of the display height in pixels. Auto-scroll keeps the spoken position this far
     * below the top of the view. Example: a 2400 px tall display gives 800.
     */
    public int scrollThreshold;
    /**
     * Height of the ScrollView's only child. It is re-read on every progress tick, so auto-scroll
     * follows font size and spacing changes made during playback.
     */
    public int contentHeight;
    /**
     * Content pixel offset proportional to playback progress. It persists between ticks, so a tick
     * that cannot read the player reuses the last value.
     */
    public double scrollOffset;

    /**
     * Layout inflated for the exit dialog in onBackPressed; it holds the banner view looked up
     * into backAdView.
     */
    public View backDialogView;
    public BannerAdView backAdView;
    /**
     * Banner above the text; clickview hides it when the bottom panel opens, and stopAndFinish
     * destroys it.
     */
    public BannerAdView topAdView;

    /**
     * Built in initViews; it exposes the prefs and context used for reading and saving page state,
     * speed, style and the bold flag.
     */
    public AppSettings settings;
    /**
     * Registered by startPlayback. It is kept so it can be unregistered before a replacement is
     * registered and again in onDestroy.
     */
    public PhoneCallListener callListener;
    /**
     * Created in onCreate before initViews, which needs it for the banner load; it also formats
     * times, checks the network and opens the dictionary.
     */
    public DialogHelper dataHelper;
    /**
     * Scratch holder for the JSON entry being read while initViews fills pages.
     */
    public JSONObject currentPage;
    /**
     * Parsed page entries for the book from readJsonFile. Its length is the total shown in the
     * page counter.
     */
    public JSONArray pageList;

    /**
     * Playback tick, re-sent every 15 ms while audio runs. It updates the seek bar, auto-scrolls,
     * and near the end of a clip hands over to the next page. It stops as soon as a player exists
     * but is not playing, so every resume must send message 1 again; playClickListener does so 800
     * ms after resuming.
     */
    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new PageCallback() {
        @Override
        public void handleMessage(Message message) {
            try {
                // A null player passes this check. The later null checks then skip every player
                // read, and the tick keeps rescheduling itself until a player exists.
                if (AppState.mediaPlayer!=null && !AppState.mediaPlayer.isPlaying()) {
                    progressHandler.removeMessages(1);
                    return;
                }
            } catch (NullPointerException | IllegalStateException e){
                // A released player throws IllegalStateException from isPlaying; the tick then
                // ends without rescheduling.
                return;
            }
            // Measured on every tick, because text size and line spacing can change while audio
            // plays.
            contentHeight = scrollView.getChildAt(0).getHeight();
            if(AppState.mediaPlayer!=null) {
                progressBar.setMax(AppState.mediaPlayer.getDuration());
            }
            try {
                if(AppState.mediaPlayer!=null){
                    progressBar.setProgress(AppState.mediaPlayer.getCurrentPosition());
                }
            } catch (IllegalStateException ignored){ }
            if(AppState.autoScroll){
                try {
                    if(AppState.mediaPlayer!=null){
                        // Fraction played times content height. Example: 30 s into a 120 s clip
                        // with 4000 px of content gives 1000 px; with scrollThreshold 800 the view
                        // scrolls to 200.
                        scrollOffset = ((double) AppState.mediaPlayer.getCurrentPosition() / (double) AppState.mediaPlayer.getDuration()) * (double) contentHeight;
                    }
                } catch (IllegalStateException ignored){ }
                // No scrolling happens until the spoken point passes the threshold, so the first
                // third of the page stays still.
                if (!(scrollOffset <= scrollThreshold)) {
                    scrollView.scrollTo(0, (int) scrollOffset - scrollThreshold);
                }
            }
            try {
                if(AppState.mediaPlayer!=null){
                    // The last 100 ms count as finished, because the reported position may stop a
                    // little short of the duration.
                    if(AppState.mediaPlayer.getCurrentPosition() >= AppState.mediaPlayer.getDuration()-100){
                        progressHandler.removeMessages(1);
                        // On the last page the tick shows a toast and ends without advancing or
                        // rescheduling.
                        if(AppState.pageIndex >= pages.length-1){
                            Toast.makeText(AudioReadActivity.this, "마지막 페이지입니다.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Shows the 1-based number of the following page, pageIndex + 2. Example:
                        // index 4 shows 6 / N. AppState.pageIndex itself is not changed here and
                        // is saved as is.
                        pageNumText.setText(((AppState.pageIndex + 2) + " / " + (pageList.length())));
                        scrollView.scrollTo(0,0);
                        // Reads the scroll back after scrollTo(0, 0), so the saved offset matches
                        // the view.
                        AppState.savedScroll = scrollView.getScrollY();
                        settings.savePageState(AppState.bookId, AppState.pageIndex, AppState.savedScroll, AppState.savedPosition);
                        // The page change is left to StartPlaybackRunnable one second later. It
                        // gets this handler, whose activity field leads back to the screen, and
                        // the tick does not reschedule itself.
                        new Handler().postDelayed(new StartPlaybackRunnable(this), 1000);
                        return;
                    }
                }
            } catch (IllegalStateException ignored) { }
            // 15 ms between ticks is about 66 seek-bar and scroll updates per second.
            progressHandler.sendEmptyMessageDelayed(1, 15);
        }
    };

    /**
     * One-shot restore of the saved playback position and scroll offset. startPlayback sends it
     * 100 ms after creating the player, when the layout and player are set up.
     */
    @SuppressLint("HandlerLeak")
    public Handler restoreHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                contentHeight = scrollView.getChildAt(0).getHeight();
                // The seek bar is set even when the player is null, so it shows the saved position
                // before any audio is loaded.
                progressBar.setProgress(AppState.savedPosition);
                if(AppState.mediaPlayer!=null){
                    AppState.mediaPlayer.seekTo(AppState.savedPosition);
                }
                scrollView.scrollTo(0, AppState.savedScroll);
                // The message is removed only after all restore steps. If one throws
                // IllegalStateException, the catch swallows it and nothing retries.
                restoreHandler.removeMessages(1);
            } catch (IllegalStateException ignored){
            }
        }
    };

    /**
     * Handles play/pause, the 10-second skips, the speed steps and the auto-scroll toggle. On page
     * 0, which never gets an audio file in this screen, every one of these buttons does nothing.
     */
    public View.OnClickListener playClickListener = new SpeedCallback() {
        @Override
        public void onClick(View view) {
            if(AppState.pageIndex == 0) {
                return;
            }
            switch (view.getId()) {
                case R.id.read_play:
                    try {
                        // The page's audio counts as present when either format exists. Names are
                        // bookId followed directly by the page number: book "b7", page 12 gives
                        // AudioBook/b7/b712.mp3.
                        if (AppState.pageIndex != 0 && !(new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg").isFile()) && !(new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3").isFile())) {
                            // When checkNetworkAndFinish returns false, the tap ends with a toast
                            // and nothing is downloaded.
                            if (!dataHelper.checkNetworkAndFinish(AudioReadActivity.this)) {
                                Toast.makeText(AudioReadActivity.this, "데이터를 연결해주세요.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Once stopAndFinish has set stopped, a missing file no longer starts
                            // a download, and the tap falls through to the play/pause logic below.
                            if (!AppState.stopped) {
                                // audio file is missing, download it first
                                try {
                                    // The spinner cannot be cancelled by the user. A later resume
                                    // through this listener dismisses it if it is still showing.
                                    // If the window is already gone, BadTokenException is
                                    // swallowed and the download still starts.
                                    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    loadingDialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.");
                                    loadingDialog.setCanceledOnTouchOutside(false);
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.show();
                                } catch (WindowManager.BadTokenException ignored) {
                                } catch (IllegalStateException ill) {
                                    AppState.log("IllegalStateException");
                                } catch (Exception ignored){
                                }
                                // The download runs in the background, and its listener classes
                                // handle the result; this tap ends here with the player state
                                // untouched.
                                downloadAudio(AudioReadActivity.this, AppState.pageIndex);
                                return;
                            }
                        }
                        // Pausing also clears the tick, so no update runs against a paused player.
                        if (playing) {
                            progressHandler.removeMessages(1);
                            playing = false;
                            playButton.setImageResource(R.drawable.ic_play_circle);
                            if(AppState.mediaPlayer!=null){
                                AppState.mediaPlayer.pause();
                            }
                        } else {
                            if (AppState.mediaPlayer != null) {
                                playing = true;
                                playButton.setImageResource(R.drawable.ic_pause_circle);
                                // A new seek listener is installed on every resume. It writes the
                                // elapsed time into the start label and seeks only on user drags,
                                // so setProgress calls from the tick never cause a seek.
                                progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        try {
                                            startTimeText.setText(dataHelper.formatTime(progress));
                                            if (fromUser) {
                                                if (AppState.mediaPlayer != null) {
                                                    AppState.mediaPlayer.seekTo(progress);
                                                }
                                            }
                                        } catch (IllegalStateException e){
                                            Toast.makeText(AudioReadActivity.this, "Error", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) { }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) { }
                                });
                                try {
                                    // A stopped screen returns here, before speed is applied,
                                    // before the tick is scheduled and before the spinner is
                                    // dismissed, although the pause icon and playing flag are
                                    // already set.
                                    if (AppState.stopped) {
                                        return;
                                    }
                                    if (AppState.mediaPlayer!=null && !AppState.mediaPlayer.isPlaying()) {
                                        try {
                                            if (AppState.stopped) {
                                                return;
                                            }
                                            AppState.mediaPlayer.setPlaybackParams(AppState.mediaPlayer.getPlaybackParams().setSpeed((float) AppState.playSpeed));
                                            // The end label is reset from the clip length on each
                                            // resume, using the same formatter as the start label.
                                            endTimeText.setText(dataHelper.formatTime(AppState.mediaPlayer.getDuration()));
                                        } catch (NullPointerException e) {
                                            Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    }
                                } catch (IllegalStateException ignored){
                                } catch (NullPointerException e){
                                    Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                                // The first tick comes 800 ms after a resume. After that the tick
                                // keeps itself alive while the player reports playing.
                                progressHandler.sendEmptyMessageDelayed(1, 800);
                                if (loadingDialog.isShowing()) { loadingDialog.dismiss(); }
                            } else {
                                // There is no player yet, for example on the first tap or after a
                                // release. startPlayback builds one from the file on disk.
                                startPlayback();
                            }
                        }
                    } catch (IllegalArgumentException ill) {
                        // setPlaybackParams throws IllegalArgumentException for an unsupported
                        // speed; the screen then closes after an error toast.
                        Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case R.id.audio_prev:
                    if(AppState.mediaPlayer!=null){
                        try {
                            // Moves 10 000 ms back from the current position and moves the seek
                            // bar by the same step.
                            AppState.mediaPlayer.seekTo(AppState.mediaPlayer.getCurrentPosition() - 10000);
                            progressBar.setProgress(AppState.mediaPlayer.getCurrentPosition() - 10000);
                        } catch (IllegalStateException ignored) { }
                    }
                    break;
                case R.id.audio_next:
                    if(AppState.mediaPlayer!=null){
                        try {
                            // Moves 10 000 ms forward; the seek bar follows with the same offset.
                            AppState.mediaPlayer.seekTo(AppState.mediaPlayer.getCurrentPosition() + 10000);
                            progressBar.setProgress(AppState.mediaPlayer.getCurrentPosition() + 10000);
                        } catch (IllegalStateException ignored) { }
                    }
                    break;
                case R.id.audio_speed_down:
                    try {
                        // Speed steps are a paid feature. isUnlocked already shows a toast when
                        // locked, and PlaySpeedToastRunnable is also posted 3 s later.
                        if(!isUnlocked(AudioReadActivity.this)){
                            new Handler().postDelayed(new PlaySpeedToastRunnable(this), 3000);
                            return;
                        }
                        // Lower bound check. Speed changes in steps of 0.1 held in a double, so
                        // the value carries small rounding, for example 0.5000000000000001.
                        if(AppState.playSpeed <= 0.5){
                            return;
                        }
                        if(AppState.mediaPlayer!=null){
                            // The player is paused before the step, so the isPlaying test below
                            // passes and the new speed is applied to a paused player.
                            AppState.mediaPlayer.pause();
                            AppState.playSpeed -= 0.1;
                            AppState.log(AppState.playSpeed + "");
                            // Keeps the first three characters of the double's text. Example:
                            // 1.2000000000000002 is shown as "1.2". Java's text for a double
                            // always has at least three characters, such as "1.0".
                            String speed = (AppState.playSpeed + "").substring(0, 3);
                            Toast.makeText(AudioReadActivity.this, "Play Speed : " + speed + " x", Toast.LENGTH_SHORT).show();
                            if(AppState.mediaPlayer!=null && !AppState.mediaPlayer.isPlaying()){
                                AppState.mediaPlayer.setPlaybackParams(AppState.mediaPlayer.getPlaybackParams().setSpeed((float) AppState.playSpeed));
                            }
                            // Saved at once through AppSettings, so the value outlives this
                            // screen.
                            settings.savePlaySpeed(AppState.playSpeed);
                            playButton.setImageResource(R.drawable.ic_pause_circle);
                            playing = true;

                        }
                    } catch (IllegalArgumentException ignored){
                    } catch (IllegalStateException ill){
                        // If pausing or setting params fails on the player's state, the player is
                        // started again, but only when one exists and is not already playing.
                        try {
                            if(AppState.mediaPlayer==null || AppState.mediaPlayer.isPlaying()){
                                return;
                            }
                            AppState.mediaPlayer.start();
                        } catch (NullPointerException e){
                            Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                    break;
                case R.id.audio_speed_up:
                    try {
                        if(!isUnlocked(AudioReadActivity.this)){
                            new Handler().postDelayed(new SpeedToastDisplay(this), 3000);
                            return;
                        }
                        // Upper bound; the same 0.1 step and rounding apply as for the lower
                        // bound.
                        if(AppState.playSpeed >= 2.5){
                            return;
                        }
                        if(AppState.mediaPlayer!=null){
                            AppState.mediaPlayer.pause();
                            AppState.playSpeed += 0.1;
                            String speed = (AppState.playSpeed + "").substring(0, 3);
                            AppState.log("" + AppState.playSpeed);
                            Toast.makeText(AudioReadActivity.this, "Play Speed : " + speed + " x", Toast.LENGTH_SHORT).show();
                            if(AppState.mediaPlayer!=null && !AppState.mediaPlayer.isPlaying()){
                                AppState.mediaPlayer.setPlaybackParams(AppState.mediaPlayer.getPlaybackParams().setSpeed((float) AppState.playSpeed));
                            }
                            settings.savePlaySpeed(AppState.playSpeed);
                            playButton.setImageResource(R.drawable.ic_pause_circle);
                            playing = true;
                        }
                    } catch (IllegalArgumentException ignored){
                    } catch (IllegalStateException ill){
                        try {
                            if(AppState.mediaPlayer==null || AppState.mediaPlayer.isPlaying()){
                                return;
                            }
                            AppState.mediaPlayer.start();
                        } catch (NullPointerException e){
                            Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                    break;
                case R.id.auto_scroll:
                    // The toggle is saved at once. progressHandler reads AppState.autoScroll on
                    // each tick, so the change takes effect on the next tick.
                    if(AppState.autoScroll){
                        Toast.makeText(AudioReadActivity.this, "AutoScroll Off", Toast.LENGTH_SHORT).show();
                        autoScrollButton.setImageResource(R.drawable.ic_auto_scroll_off);
                        AppState.autoScroll = false;
                        settings.saveAutoScroll(false);
                    } else {
                        Toast.makeText(AudioReadActivity.this, "AutoScroll On", Toast.LENGTH_SHORT).show();
                        autoScrollButton.setImageResource(R.drawable.ic_auto_scroll);
                        AppState.autoScroll = true;
                        settings.saveAutoScroll(true);
                    }
                    break;
            }
        }
    };

    /**
     * Handles page back and forward, the page jump, the dictionary lookup and the bold toggle.
     * Back and forward fall through to the shared tail, which updates the counter, scrolls to the
     * top and saves the page with position 0. Every other case returns before that tail.
     */
    public View.OnClickListener pageClickListener = new PlayCallback() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.page_prev:
                    // Index 0 is the first page; going back from it only shows a toast.
                    if (AppState.pageIndex <= 0) {
                        Toast.makeText(AudioReadActivity.this, "첫번째 페이지입니다.", Toast.LENGTH_SHORT).show();
                    } else {
                        // The old player is released before the index moves, so loadMedia below
                        // builds a new one for the new page.
                        releasePlayer();
                        AppState.pageIndex--;
                        pageText.setText(pages[AppState.pageIndex]);
                        // Stepping back onto page 0 creates no player, since that page has no
                        // audio here.
                        if (AppState.pageIndex > 0) {
                            loadMedia();
                            progressBar.setProgress(0);
                            playing = false;
                        }
                    }
                    playButton.setImageResource(R.drawable.ic_play_circle);
                    // The play icon is reset first, and 200 ms later PlayButtonClickRunnable runs
                    // with this listener as its argument.
                    new Handler().postDelayed(new PlayButtonClickRunnable(this), 200);
                    break;
                case R.id.page_next:
                    if (AppState.pageIndex >= pages.length - 1) {
                        Toast.makeText(AudioReadActivity.this, "마지막 페이지입니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // pageReady gates the advance. While it is false, a spinner is shown and
                    // nextPageHandler polls every 100 ms, then clicks this button again once the
                    // flag is set.
                    if(AppState.application.pageReady){
                        goNextPage();
                        playButton.setImageResource(R.drawable.ic_play_circle);
                    } else {
                        pageDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        pageDialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.");
                        pageDialog.setCanceledOnTouchOutside(false);
                        pageDialog.show();
                        nextPageHandler.sendEmptyMessage(1);
                    }
                    break;
                case R.id.bottom_move_btn:
                    moveToPage();
                    return;
                case R.id.bottom_dict_btn:
                    lookupDictionary();
                    return;
                case R.id.text_bold:
                    // The stored flag is inverted: true means the text is now normal and this tap
                    // makes it bold. initViews follows the same rule and shows bold when the flag
                    // is false.
                    if(settings.prefs.getBoolean("bold", true)){
                        pageText.setTypeface(null, Typeface.BOLD);
                        SharedPreferences.Editor editor = settings.prefs.edit();
                        editor.putBoolean("bold", false);
                        editor.apply();
                    } else {
                        pageText.setTypeface(null, Typeface.NORMAL);
                        SharedPreferences.Editor editor = settings.prefs.edit();
                        editor.putBoolean("bold", true);
                        editor.apply();
                    }
                    return;
                default:
                    break;
            }
            // 1-based counter. Example: index 4 of 20 pages shows "5 / 20".
            pageNumText.setText(((AppState.pageIndex + 1) + " / " + pageList.length()));
            scrollView.scrollTo(0, 0);
            AppState.savedScroll = scrollView.getScrollY();
            AppState.savedPosition = 0;
            settings.savePageState(AppState.bookId, AppState.pageIndex, AppState.savedScroll, AppState.savedPosition);
        }
    };

    /**
     * Holds the page text. Its first child's height drives auto-scroll, and its scroll offset is
     * what gets saved.
     */
    public ScrollView scrollView;
    public TextView pageText;
    public CoordinatorLayout coordinatorLayout;
    public LinearLayout bottomLayout;
    public EditText pageInput;
    public EditText dictInput;
    public TextView termText;
    public TextView sizeText;
    public Button prevPageButton;
    public Button nextPageButton;
    public Button moveButton;
    public Button dictButton;
    public ImageView boldButton;
    public ImageView playButton;
    /**
     * Shows "current / total" using 1-based numbers.
     */
    public TextView pageNumText;
    public CircleImageView fontColor1View;
    public CircleImageView fontColor2View;
    public CircleImageView fontColor3View;
    public CircleImageView fontColor4View;
    public CircleImageView fontColor5View;
    public CircleImageView fontColor6View;
    public CircleImageView backColor1View;
    public CircleImageView backColor2View;
    public CircleImageView backColor3View;
    public CircleImageView backColor4View;
    public CircleImageView backColor5View;
    public CircleImageView backColor6View;
    public CircleImageView termMinusButton;
    public CircleImageView termPlusButton;
    public CircleImageView sizeMinusButton;
    public CircleImageView sizePlusButton;
    public ImageView audioPrevButton;
    public ImageView audioNextButton;
    public ImageView speedUpButton;
    public ImageView speedDownButton;
    public ImageView autoScrollButton;
    /**
     * Maximum is the clip duration in ms, set on every tick; progress is the player position in
     * ms, and user drags seek the player.
     */
    public SeekBar progressBar;
    public AdView bottomAdView;
    public AdView readAdView;
    public TextView startTimeText;
    public TextView endTimeText;

    /**
     * Each tap applies one style change: a text colour, a background colour, line spacing or font
     * size. All four current values are then written to the "setting" preferences and reapplied to
     * the page text.
     */
    public View.OnClickListener styleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fontcolor_1:
                    AppState.fontColor = getResources().getColor(R.color.black);
                    break;
                case R.id.fontcolor_2:
                    AppState.fontColor = getResources().getColor(R.color.dark_gray);
                    break;
                case R.id.fontcolor_3:
                    AppState.fontColor = getResources().getColor(R.color.jaju);
                    break;
                case R.id.fontcolor_4:
                    AppState.fontColor = getResources().getColor(R.color.orange);
                    break;
                case R.id.fontcolor_5:
                    AppState.fontColor = getResources().getColor(R.color.blue);
                    break;
                case R.id.fontcolor_6:
                    AppState.fontColor = getResources().getColor(R.color.white);
                    break;
                case R.id.back_col_1:
                    AppState.backColor = getResources().getColor(R.color.black);
                    break;
                case R.id.back_col_2:
                    AppState.backColor = getResources().getColor(R.color.red_1);
                    break;
                case R.id.back_col_3:
                    AppState.backColor = getResources().getColor(R.color.green_1);
                    break;
                case R.id.back_col_4:
                    AppState.backColor = getResources().getColor(R.color.green_2);
                    break;
                case R.id.back_col_5:
                    AppState.backColor = getResources().getColor(R.color.sepia);
                    break;
                case R.id.back_col_6:
                    AppState.backColor = getResources().getColor(R.color.white);
                    break;
                case R.id.bottom_font_term_minus:
                    // Spacing moves 2 px per tap; its label shows half the value, so 60 appears as
                    // 30.
                    AppState.lineSpacing = AppState.lineSpacing - 2;
                    break;
                case R.id.bottom_font_term_plus:
                    AppState.lineSpacing = AppState.lineSpacing + 2;
                    // The warning shows only once. The flag is cleared the first time spacing goes
                    // above 40, and later taps skip the toast.
                    if(AppState.lineSpacing > 40 && settings.prefs.getBoolean("term_dial1", true)){
                        settings.prefs.edit().putBoolean("term_dial1", false).apply();
                        Toast.makeText(AudioReadActivity.this, "값이 너무 크면 자동 스크롤이 맞지 않을 수 있습니다.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.bottom_font_size_minus:
                    // Size moves one unit per tap; the label shows it truncated to an int.
                    AppState.fontSize = AppState.fontSize - 1;
                    break;

                case R.id.bottom_font_size_plus:
                    AppState.fontSize = AppState.fontSize + 1;
                    // Same one-time warning as for spacing, with its own flag, the first time size
                    // goes above 23.
                    if(AppState.fontSize > 23 && settings.prefs.getBoolean("term_dial2", true)){
                        settings.prefs.edit().putBoolean("term_dial2", false).apply();
                        Toast.makeText(AudioReadActivity.this, "값이 너무 크면 자동 스크롤이 맞지 않을 수 있습니다.", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
            // Colours are applied on every tap, even when only spacing or size changed.
            pageText.setTextColor(AppState.fontColor);
            coordinatorLayout.setBackgroundColor(AppState.backColor);
            // Written to the same "setting" file initViews reads; fontterm and fontsize are stored
            // as floats.
            SharedPreferences.Editor editor = settings.context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
            editor.putInt("fontcolor", AppState.fontColor);
            editor.putInt("backcolor", AppState.backColor);
            editor.putFloat("fontterm", AppState.lineSpacing);
            editor.putFloat("fontsize", AppState.fontSize);
            editor.apply();
            // Label is the spacing cast to int and then halved. Example: 61.0 becomes 61, then 30.
            termText.setText((int) (AppState.lineSpacing) / 2 + "");
            sizeText.setText((int) (AppState.fontSize) + "");
            pageText.setLineSpacing(AppState.lineSpacing, 0);
            pageText.setTextSize(AppState.fontSize);
        }
    };
    /**
     * Started by the next-page button while pageReady is false. Once the flag is set, it dismisses
     * the spinner and clicks next again, and that tap then takes the goNextPage branch.
     */
    @SuppressLint("HandlerLeak")
    public Handler nextPageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            nextPageHandler.removeMessages(1);
            if (AppState.application.pageReady) {
                if(pageDialog!=null){
                    pageDialog.dismiss();
                }
                nextPageButton.performClick();
            } else {
                nextPageHandler.sendEmptyMessageDelayed(1, 100);
            }
        }
    };

    // Polls the shared flag and runs the pending action once it is set
    @SuppressLint("HandlerLeak")
    public Handler pendingActionHandler = new PlayControlCallback() {
        @Override
        public void handleMessage(Message message) {
            try {
                pendingActionHandler.removeMessages(0);
                // The flag is cleared right after the action is posted, so one setting of the flag
                // runs one action. Polling then stops until message 0 is sent again.
                if (AppState.application.actionPending) {
                    new Handler().postDelayed(new PendingActionRunnable(this), 100);
                    AppState.application.actionPending = false;
                } else {
                    pendingActionHandler.sendEmptyMessageDelayed(0, 100);
                }
            } catch (Exception e) {
                // On any exception the flag is cleared as well and a fallback runnable is posted,
                // so a failure does not leave the poll spinning.
                AppState.application.actionPending = false;
                new Handler().postDelayed(new PendingActionFallbackRunnable(this), 100);
            }
        }
    };

    /**
     * Builds the player for the current page from the local mp3, or else the ogg, and posts a
     * runnable 300 ms later that acts on it. If neither file exists, ButtonClickRunnable is posted
     * after 800 ms instead. It resets playing to false first, and posts a speed toast after 2 s
     * and an intro runnable after 5 s on every call, page 0 included. It schedules the position
     * and scroll restore only on non-zero pages.
     */
    public void startPlayback() {
        long start = System.currentTimeMillis();
        // Speed text for the toast. Example: 1.5 becomes "1.5", and 1.2000000000000002 becomes
        // "1.2".
        String speed = (AppState.playSpeed + "").substring(0, 3);
        new Handler().postDelayed(new PageSpeedToastRunnable(this, speed), 2000);
        playing = false;
        if(AppState.pageIndex!=0){
        // mp3 wins when both formats exist, the same order loadMedia uses.
        if ((AppState.pageIndex != 0 && (new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3").isFile()))) {
                AppState.mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir() + "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3"));
                new Handler().postDelayed(new TogglePlayLaterRunnable(this), 300);
            } else if (AppState.pageIndex != 0 && (new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg").isFile())) {
                AppState.mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir() + "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg"));
                new Handler().postDelayed(new TogglePlayRunnable(this), 300);
            } else {
                // No local file. The player is left as it is, and ButtonClickRunnable gets the
                // activity after 800 ms.
                new Handler().postDelayed(new ButtonClickRunnable(this), 800);
            }
            // The restore runs on every non-zero page, even when no file was found, seeking to
            // AppState.savedPosition.
            restoreHandler.sendEmptyMessageDelayed(1, 100);
        }
        new Handler().postDelayed(new ShowAudioIntroRunnable(this), 5000);
        // Every call replaces the phone-state listener. A ringing or active call ends the
        // activity through stopAndFinish.
        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Unregistering the old listener before registering a new one means repeated calls leave
        // only one listener attached.
        if (callListener != null) {
            manager.listen(callListener, PhoneStateListener.LISTEN_NONE);
        }
        callListener = new PhoneCallListener();
        manager.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * loadingDialog covers audio downloads. pageDialog covers the wait for pageReady and is passed
     * to preloader.loadAudio. Both are created in onCreate before initViews runs.
     */
    public ProgressDialog loadingDialog, pageDialog;

    // Shows a notice when the paid feature is not unlocked
    public static boolean isUnlocked(AudioReadActivity activity) {
        // The toast appears only when ads are not removed. The caller gets the same flag back and
        // decides whether to go on.
        if (!AppState.adRemoved) {
            Toast.makeText(activity, "유료 기능으로, 구매하시거나, 기능 제한 해제 후 사용 가능합니다.", Toast.LENGTH_LONG).show();
        }
        return AppState.adRemoved;
    }

        /**
         * The first back press with the panel open only hides it and reloads the banners.
         * Otherwise it saves page, scroll, position and speed, and pauses running audio. It then
         * finishes directly when ads are removed, or shows an exit dialog with a banner.
         */
        @Override
    public void onBackPressed () {
        if(bottomLayout!=null && bottomLayout.getVisibility() == View.VISIBLE){
            bottomLayout.setVisibility(View.GONE);
            AppState.application.bottomHidden = true;
            dataHelper.loadBannerAd(readAdView, getString(R.string.kaad_41), topAdView);
        } else {
            // Scroll and position are captured before pausing, so the saved position is where
            // playback stood when back was pressed.
            AppState.savedScroll = scrollView.getScrollY();
            try {
                if(AppState.mediaPlayer!=null){
                    AppState.savedPosition = AppState.mediaPlayer.getCurrentPosition();
                }
            } catch (NullPointerException | IllegalStateException ignored){ }
            settings.savePageState(AppState.bookId, AppState.pageIndex, AppState.savedScroll, AppState.savedPosition);
            settings.savePlaySpeed(AppState.playSpeed);
            try {
                if (AppState.mediaPlayer!=null && AppState.mediaPlayer.isPlaying()) {
                    playButton.setImageResource(R.drawable.ic_play_circle);
                    AppState.mediaPlayer.pause();
                    // Set only when this press paused audio that was running; a paused player
                    // leaves it unchanged.
                    wasPlaying = true;
                }
            } catch(IllegalStateException ignored){}
            // With ads removed there is no dialog; finish leads to onDestroy, which runs
            // stopAndFinish.
            if (AppState.adRemoved) { finish();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                backDialogView = inflater.inflate(R.layout.backdialog, null);
                builder.setView(backDialogView);
                builder.setTitle("종료하시겠습니까?");
                // If the banner view cannot be found or set up, the dialog shows a plain message
                // instead of the ad.
                try {
                    backAdView = backDialogView.findViewById(R.id.adview_back);
                    backAdView.setClientId(getString(R.string.kaad_11));
                    backAdView.setAdListener(new AudioAdListener(this));
                    if (!AppState.adRemoved) {
                        backAdView.loadAd();
                    }
                } catch (Exception e) {
                    builder.setMessage("좋은 하루 되세요.");
                }
                // A one-element array gives the two exit buttons and the dismiss listener one
                // mutable flag they all share.
                final boolean[] sleepOrNot = {true};

                builder.setPositiveButton("취소", new EmptyDialogClickListener(this));
                builder.setNegativeButton("뒤로가기", new ExitDialogClickListener(this, sleepOrNot));
                builder.setNeutralButton("앱 종료", new ExitAffinityDialogListener(this, sleepOrNot));
                // Runs on every dismissal, including after the cancel button, and receives the
                // shared flag.
                builder.setOnDismissListener(new PlaybackResumeDismissListener(this, sleepOrNot));
                builder.create().show();
            }
        }
    }

    /**
     * Loads the page list, builds the views, shows the saved page, and then downloads missing
     * audio, waits through startHandler, or starts playback directly. initViews needs pageList and
     * dataHelper already set, and the download path needs loadingDialog, so these steps come
     * first.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_audioread);
            AppState.activeFlag = true;
            AppState.application.bottomHidden = true;
            dataHelper = new DialogHelper(AudioReadActivity.this);
            dataHelper.recordStat("Audio_","");
            // The file name is the book author and id joined by an underscore.
            pageList = dataHelper.readJsonFile(AppState.bookId, AppState.bookAuthor + "_" + AppState.bookId);
            // Set true here, so the first tap on next page goes straight to goNextPage.
            AppState.application.pageReady = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            playing = Boolean.FALSE;
            loadingDialog = new ProgressDialog(this);
            pageDialog = new ProgressDialog(this);
            // Cleared before anything reads it; stopAndFinish sets it again, and the download and
            // playback paths check it.
            AppState.stopped = Boolean.FALSE;
            initViews();
            try {
                pageText.setText(pages[AppState.pageIndex]);
            } catch (NullPointerException en){
                AppState.pageIndex =0;
                pageText.setText(pages[0]);
            }
            // Counter for the restored page. Example: saved index 1 in a 30-page list shows "2 /
            // 30".
            pageNumText.setText(((AppState.pageIndex + 1) + " / " + pageList.length()));
            // Only when ads are not removed and an ad display object exists. The ad is shown
            // first. A missing audio file is then downloaded behind a progress dialog, or, when
            // the file exists, startHandler waits for rewardShown before playing. In every other
            // case playback starts directly.
            if(!AppState.adRemoved){
                if(AppState.application.adDisplay != null){
                    AppState.application.adDisplay.show();
                    // Page 0 skips the download check, because audio is never loaded for it.
                    if (AppState.pageIndex != 0 && !(new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg").isFile()) && !(new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3").isFile())) {
                        if (!dataHelper.checkNetworkAndFinish(AudioReadActivity.this)) {
                            Toast.makeText(AudioReadActivity.this, "데이터를 연결해주세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // downloadPage gets this dialog and updates its message with a percentage,
                        // then dismisses it on success.
                        if (!AppState.stopped) {
                            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            loadingDialog.setMessage(getString(R.string.down_loading));
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();
                            downloadPage(AppState.pageIndex, loadingDialog);
                        }
                        return;
                    }
                    // Audio is already on disk, so only the wait on rewardShown remains before
                    // playback.
                    startHandler.sendEmptyMessage(1);
                    return;
                }
            }
            startPlayback();
            return;
        } catch(ArrayIndexOutOfBoundsException aryidx) {
            new AudioBookLoader(this).loadJsonData(AppState.bookAuthor + "_" + AppState.bookId);
        } catch (NullPointerException ignored){ }
        Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
        finish();

    }

    /**
     * A tap on the page toggles the bottom settings panel. Each call also looks up the panel's
     * controls and attaches their listeners again, and refreshes the spacing and size labels.
     */
    public void clickview(View v) {
        // Hiding the panel brings back the top and reading banners through loadBannerAd; opening
        // it hides both.
        if (bottomLayout!=null && bottomLayout.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            AppState.application.bottomHidden = true;
            dataHelper.loadBannerAd(readAdView, getString(R.string.kaad_41), topAdView);
        } else {
            AppState.application.bottomHidden = false;
            bottomLayout.setVisibility(View.VISIBLE);
            topAdView.setVisibility(View.GONE);
            readAdView.setVisibility(View.GONE);
        }
        // When ads are not removed, a new request for the bottom banner is loaded on every toggle,
        // open or close.
        if(!AppState.adRemoved) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bottomAdView = findViewById(R.id.admob_bottom);
            bottomAdView.loadAd(adRequest);
            bottomAdView.setVisibility(View.VISIBLE);
        }
        ImageView bottomDictVoiceBtn = findViewById(R.id.bottom_dict_voice);
        bottomDictVoiceBtn.setOnClickListener(new StartTtsListener(this));

        // These lookups and the listener setup below repeat on every tap. Assigning the same
        // listener again replaces it, so taps do not add duplicate handlers.
        fontColor1View = findViewById(R.id.fontcolor_1);
        fontColor2View = findViewById(R.id.fontcolor_2);
        fontColor3View = findViewById(R.id.fontcolor_3);
        fontColor4View = findViewById(R.id.fontcolor_4);
        fontColor5View = findViewById(R.id.fontcolor_5);
        fontColor6View = findViewById(R.id.fontcolor_6);
        backColor1View = findViewById(R.id.back_col_1);
        backColor2View = findViewById(R.id.back_col_2);
        backColor3View = findViewById(R.id.back_col_3);
        backColor4View = findViewById(R.id.back_col_4);
        backColor5View = findViewById(R.id.back_col_5);
        backColor6View = findViewById(R.id.back_col_6);
        termMinusButton = findViewById(R.id.bottom_font_term_minus);
        termPlusButton = findViewById(R.id.bottom_font_term_plus);
        sizeMinusButton = findViewById(R.id.bottom_font_size_minus);
        sizePlusButton = findViewById(R.id.bottom_font_size_plus);
        termText = findViewById(R.id.bottom_font_term);
        sizeText = findViewById(R.id.bottom_font_size);
        prevPageButton = findViewById(R.id.page_prev);
        nextPageButton = findViewById(R.id.page_next);
        moveButton = findViewById(R.id.bottom_move_btn);
        dictButton = findViewById(R.id.bottom_dict_btn);
        pageInput = findViewById(R.id.bottom_et);
        dictInput = findViewById(R.id.bottom_dict_et);
        boldButton = findViewById(R.id.text_bold);

        // The timer dialog listener gets the label it should update; the two key listeners get the
        // activity.
        ImageView timerImg = findViewById(R.id.img_timer);
        TextView timerText = findViewById(R.id.tv_timer);
        timerImg.setOnClickListener(new TimerDialogClickListener(this, timerText));
        dictInput.setOnKeyListener(new EnterKeyListener(this));
        pageInput.setOnKeyListener(new ActionKeyListener(this));

        fontColor1View.setOnClickListener(styleClickListener);
        fontColor2View.setOnClickListener(styleClickListener);
        fontColor3View.setOnClickListener(styleClickListener);
        fontColor4View.setOnClickListener(styleClickListener);
        fontColor5View.setOnClickListener(styleClickListener);
        fontColor6View.setOnClickListener(styleClickListener);
        backColor1View.setOnClickListener(styleClickListener);
        backColor2View.setOnClickListener(styleClickListener);
        backColor3View.setOnClickListener(styleClickListener);
        backColor4View.setOnClickListener(styleClickListener);
        backColor5View.setOnClickListener(styleClickListener);
        backColor6View.setOnClickListener(styleClickListener);
        termMinusButton.setOnClickListener(styleClickListener);
        termPlusButton.setOnClickListener(styleClickListener);
        sizeMinusButton.setOnClickListener(styleClickListener);
        sizePlusButton.setOnClickListener(styleClickListener);

        // Page buttons share pageClickListener, which switches on the view id, so each button
        // needs its id in that switch to do anything.
        prevPageButton.setOnClickListener(pageClickListener);
        nextPageButton.setOnClickListener(pageClickListener);
        moveButton.setOnClickListener(pageClickListener);
        dictButton.setOnClickListener(pageClickListener);
        boldButton.setOnClickListener(pageClickListener);

        // Same formula as styleClickListener: spacing halved, size truncated.
        termText.setText((int) (AppState.lineSpacing) / 2 + "");
        sizeText.setText((int) (AppState.fontSize) + "");
    } // End of clickview()


    /**
     * Marks the screen stopped, cancels the exit timer, stops the playback service, saves page
     * state and speed, clears the polling handlers, releases the player, destroys the banners and
     * finishes. It runs on phone-call events and from onDestroy. If any reference is null, the
     * catch still releases the player and finishes, but the remaining steps are skipped.
     */
    public void stopAndFinish () {
        try {
            // The panel is marked hidden so shared state does not report an open panel after the
            // screen is gone.
            AppState.application.bottomHidden = true;
            // Set first, so download callbacks and the play paths that check it stop acting while
            // the rest of teardown runs.
            AppState.stopped = Boolean.TRUE;
            if (AppState.application.exitTimer!=null) {
                AppState.application.exitTimer.cancel();
            }
            // The scroll and position are refreshed first, and the state is saved after both.
            AppState.savedScroll = scrollView.getScrollY();
            // On API 26 and above, the service is told to stop by sending it the stop action
            // through startService; on older versions stopService is called directly.
            if (dataHelper.isPlayServiceRunning()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppState.serviceIntent.setAction(ACTION_STOP);
                    startService(AppState.serviceIntent);
                } else {
                    stopService(AppState.serviceIntent);
                }
            }
            // The position is read before releasePlayer clears the player; reading it after would
            // leave the previous saved value.
            try{
                if(AppState.mediaPlayer!=null){
                    AppState.savedPosition = AppState.mediaPlayer.getCurrentPosition();
                }
            } catch(NullPointerException | IllegalStateException ignored){}
            settings.savePageState(AppState.bookId, AppState.pageIndex, AppState.savedScroll, AppState.savedPosition);
            settings.savePlaySpeed(AppState.playSpeed);
            // Removing these messages ends their poll loops, so none of them touch the player or
            // views after release.
            nextPageHandler.removeMessages(1);
            restoreHandler.removeMessages(1);
            progressHandler.removeMessages(1);
            startHandler.removeMessages(1);
            // Releasing also sets AppState.mediaPlayer to null, so later checks in any handler see
            // no audio.
            releasePlayer();
            if(topAdView!=null){
                topAdView.destroy();
            }
            if(backAdView!=null){
                backAdView.destroy();
            }
            finish();
        } catch (NullPointerException ignored){
            // The fallback still releases the player and finishes, so a partly built screen does
            // not keep audio alive.
            releasePlayer();
            finish();
        }
    }

    /**
     * Restores style, page position, speed and auto-scroll from the "setting" preferences. It
     * binds the reading views and transport buttons, computes the scroll threshold and fills pages
     * from pageList. Whether the prefs file exists on disk decides whether saved values are used
     * or hard-coded defaults.
     */
    public final void initViews(){
        // preloader must exist before goNextPage or downloadPage run, since both call it.
        preloader = new AudioBookLoader(this);
        settings = new AppSettings(this);
        // the settings file only exists after something has been saved
        if(new File(settings.context.getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" + "setting" + ".xml").exists()){
            SharedPreferences sharedPreferences = settings.context.getSharedPreferences("setting", Context.MODE_PRIVATE);
            AppState.fontColor = sharedPreferences.getInt("fontcolor", settings.context.getResources().getColor(R.color.black));
            AppState.backColor = sharedPreferences.getInt("backcolor", settings.context.getResources().getColor(R.color.white));
            AppState.lineSpacing = sharedPreferences.getFloat("fontterm", 60f);
            AppState.fontSize = sharedPreferences.getFloat("fontsize", 15f);
        } else {
            AppState.fontColor = settings.context.getResources().getColor(R.color.black);
            AppState.backColor = settings.context.getResources().getColor(R.color.white);
            AppState.lineSpacing = 60;
            AppState.fontSize = 16;
        }
        String bookId = AppState.bookId;
        if(new File(settings.context.getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" + "setting" + ".xml").exists()){
            SharedPreferences sharedPreferences = settings.context.getSharedPreferences("setting", Context.MODE_PRIVATE);
            // Keys are the book id plus a suffix, so each book keeps its own page, scroll and
            // position. The default page is 1; page 0 never has audio here.
            AppState.pageIndex = sharedPreferences.getInt(bookId + "_pagea", 1);
            AppState.savedScroll = sharedPreferences.getInt(bookId + "_scrolla", 0);
            AppState.savedPosition = sharedPreferences.getInt(bookId + "_playa", 0);
        } else {
            AppState.pageIndex = 1;
            AppState.savedScroll = 0;
            AppState.savedPosition = 0;
        }
        // Speed is stored as the raw bits of a double inside a long, so it round-trips exactly.
        // The default 1.0 is encoded the same way.
        AppState.playSpeed = Double.longBitsToDouble(settings.prefs.getLong("playSpeed2", Double.doubleToLongBits(1.0)));
        if(new File(settings.context.getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" + "setting" + ".xml").exists()){
            AppState.autoScroll = settings.context.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("checkAutoScroll", true);
        } else {
            AppState.autoScroll = true;
        }
        // Stores the current time under "resume" each time the screen is set up.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor resumeEditor = settings.prefs.edit();
        resumeEditor.putLong("resume", currentTimeMillis);
        resumeEditor.apply();
        new String();
        scrollView = findViewById(R.id.scrollview);
        pageText = findViewById(R.id.tv_read);
        try {
            pageText.setTextColor(AppState.fontColor);
        } catch (NullPointerException e){
            AppState.fontColor = getResources().getColor(R.color.black);
        }
        pageText.setLineSpacing(AppState.lineSpacing, 0);
        pageText.setTextSize(AppState.fontSize);
        // Inverted flag: bold when it is false, normal when true or absent.
        if(!settings.prefs.getBoolean("bold", true)){
            pageText.setTypeface(null, Typeface.BOLD);
        } else {
            pageText.setTypeface(null, Typeface.NORMAL);
        }
        pageNumText = findViewById(R.id.tv_read_page_num);
        bottomLayout = findViewById(R.id.bottom_linear);

        // The play button gets its icon and listener here, then again in the try block below.
        playButton = findViewById(R.id.read_play);
        progressBar = findViewById(R.id.read_seekbar);
        playButton.setImageResource(R.drawable.ic_play_circle);
        playButton.setOnClickListener(playClickListener);

        try{
            playButton.setImageResource(R.drawable.ic_play_circle);
            playButton.setOnClickListener(playClickListener);
        } catch (IllegalStateException illegalStateException){
            AppState.log("illegal");
            if(playButton.getParent()!=null){
                ((ViewGroup) playButton.getParent()).removeView(playButton);
            }
        }
        // Background colour comes from the restored AppState.backColor.
        coordinatorLayout = findViewById(R.id.read_coordinator);
        coordinatorLayout.setBackgroundColor(AppState.backColor);
        audioPrevButton = findViewById(R.id.audio_prev);
        audioPrevButton.setOnClickListener(playClickListener);
        audioNextButton = findViewById(R.id.audio_next);
        audioNextButton.setOnClickListener(playClickListener);
        speedUpButton = findViewById(R.id.audio_speed_up);
        speedDownButton = findViewById(R.id.audio_speed_down);
        autoScrollButton = findViewById(R.id.auto_scroll);
        autoScrollButton.setOnClickListener(playClickListener);
        speedUpButton.setOnClickListener(playClickListener);
        speedDownButton.setOnClickListener(playClickListener);
        startTimeText = findViewById(R.id.tv_time_start);
        endTimeText = findViewById(R.id.tv_time_end);
        wasPlaying = Boolean.FALSE;
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(point);
        // Example: a display 1920 px tall gives a threshold of 640.
        scrollThreshold = point.y / 3;
        if(AppState.autoScroll){
            autoScrollButton.setImageResource(R.drawable.ic_auto_scroll);
        } else {
            autoScrollButton.setImageResource(R.drawable.ic_auto_scroll_off);
        }
        int i;
        int pageLength = pageList.length();
        try {
            // The array is sized to the JSON array. An entry without "con" ends the loop through
            // the JSONException catch and leaves later slots null.
            pages = new String[pageList.length()];
            for (i = 0; i < pageLength; i++) {
                currentPage = pageList.getJSONObject(i);
                pages[i] = currentPage.getString("con");
            }
        } catch (JSONException ignored) {
        } catch (NullPointerException ignored) {
            // A null pageList lands here. The book JSON is requested again, the user is asked to
            // pick the book again, and the screen finishes.
            new AudioBookLoader(this).loadJsonData(AppState.bookAuthor + "_" + AppState.bookId);
            Toast.makeText(AudioReadActivity.this, "책을 다시 한 번 선택해주세요.", Toast.LENGTH_SHORT).show();
            finish();
        }catch (ArrayIndexOutOfBoundsException aryidx) {
            pageList = AppState.application.tabManager.readJsonFile(AppState.bookId, AppState.bookAuthor + "_" + AppState.bookId);
            pages = new String[pageList.length()];
            for (i = 0; i < pageLength; i++) {
                try {
                    currentPage = pageList.getJSONObject(i);
                    pages[i] = currentPage.getString("con");
                } catch (JSONException ignored) {
                }

            }
        }

        new AppSettings(this);
        readAdView = findViewById(R.id.admob_read);
        topAdView = findViewById(R.id.adView_kabook_up);
        // Banners load only when ads are not removed; otherwise they keep their layout state.
        if(!AppState.adRemoved){
            dataHelper.loadBannerAd(readAdView, getString(R.string.kaad_41), topAdView);
        }
    }

    /**
     * Pauses audio and opens a web dictionary for the typed word, then clears the field and hides
     * the keyboard.
     */
    public void lookupDictionary() {
        // Empty input only shows a hint toast.
        if (dictInput.getText().toString().equals("")) {
            Toast.makeText(AudioReadActivity.this, getString(R.string.bottom_dial_dict_et), Toast.LENGTH_SHORT).show();
            return;
        }
        // playing is set false with the pause, so the next tap on play resumes instead of pausing.
        playing = false;
        if(AppState.mediaPlayer!=null)
            AppState.mediaPlayer.pause();
        playButton.setImageResource(R.drawable.ic_play_circle);
        dataHelper.showWebDictionary(dictInput.getText().toString(), AudioReadActivity.this);
        dictInput.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dictInput.getWindowToken(), 0);
    }

    /**
     * Jumps to a 1-based page number typed by the user. It saves the new page with position 0,
     * rebuilds the player and simulates a play tap.
     */
    public void moveToPage() {
        if (pageInput.getText().toString().equals("")) {
            Toast.makeText(AudioReadActivity.this, "페이지를 다시 입력하세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        int prevPage = AppState.pageIndex;
        // Converts to a 0-based index. Example: input 5 gives index 4.
        AppState.pageIndex = Integer.parseInt(pageInput.getText().toString()) - 1;
        // Anything outside 1..pages.length restores the previous index and shows a toast; nothing
        // else changes.
        if (AppState.pageIndex > pages.length - 1 || AppState.pageIndex < 0) {
            Toast.makeText(AudioReadActivity.this, "페이지를 다시 입력하세요.", Toast.LENGTH_SHORT).show();
            AppState.pageIndex = prevPage;
            return;
        }
        pageText.setText(pages[AppState.pageIndex]);
        pageInput.setText("");
        // prevPage was captured before the index changed, so the previous page's files are the
        // ones passed on.
        new Handler().postDelayed( () -> prefetchAudio(prevPage), 10);
        // PageChangeRunnable gets the old index 15 ms later, after the call scheduled above.
        new Handler().postDelayed(new PageChangeRunnable(this, prevPage), 15);
        pageNumText.setText(((AppState.pageIndex + 1) + " / " + pageList.length()));
        scrollView.scrollTo(0,0);
        AppState.savedScroll = scrollView.getScrollY();
        AppState.savedPosition = 0;
        // Saved with position 0, so reopening the book starts the new page from the beginning.
        settings.savePageState(AppState.bookId, AppState.pageIndex, AppState.savedScroll, AppState.savedPosition);
        playButton.setImageResource(R.drawable.ic_play_circle);
        playing = false;
        // Release first, then loadMedia, so the shared player holds the new page's audio.
        releasePlayer();
        loadMedia();
        progressBar.setProgress(0);
        // Runs playClickListener directly. With a missing file it starts a download; otherwise
        // playing is false, so it takes the resume branch, or startPlayback when no player could
        // be built.
        playButton.callOnClick();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pageInput.getWindowToken(), 0);
    }

    /**
     * Posts a DeleteFileRunnable for the given page's ogg path after 500 ms and a
     * DeleteFileRunnable2 for its mp3 path after 450 ms. Both paths are built the same way as in
     * the playback code.
     */
    public final void prefetchAudio(int prevPage){
        try{
            File oggfile = new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + prevPage + ".ogg");
            File mp3file = new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + prevPage + ".mp3");
            new Handler().postDelayed(new DeleteFileRunnable(oggfile), 500);
            new Handler().postDelayed(new DeleteFileRunnable2(mp3file), 450);
        } catch (NullPointerException ignored){}
    }

    /**
     * Stops and releases the shared player and sets it to null. Every later null check then treats
     * audio as not loaded, and loadMedia or startPlayback must build a new one.
     */
    public void releasePlayer(){
        try{
            AppState.log("exitMedia");
            if (AppState.mediaPlayer!=null) {
                // stop comes before release; on an invalid state the exception is swallowed and
                // the later steps are skipped.
                AppState.mediaPlayer.stop();
                AppState.mediaPlayer.release();
                AppState.mediaPlayer = null;
            }
        } catch(IllegalStateException | NullPointerException ignored){}
    }

    /**
     * Unregisters the call listener and then runs stopAndFinish, so state is saved and the player
     * released whenever the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listening with LISTEN_NONE stops call-state updates reaching this instance after it is
        // destroyed.
        if (callListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
        }
        stopAndFinish();
    }

    /**
     * When audio is playing and the screen goes to the background, the playback service is started
     * with the start action. On API 26 and above this is a foreground service, and any failure is
     * ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only a playing player triggers the service. A paused or null one leaves it alone.
        if (AppState.mediaPlayer!=null && AppState.mediaPlayer.isPlaying()) {
            AppState.serviceIntent.setAction(ACTION_START);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                try {
                    startForegroundService(AppState.serviceIntent);
                } catch (Exception ignored) { }
            else {
                startService(AppState.serviceIntent);
            }
        }
        if(topAdView!=null){ topAdView.pause(); }
        if(backAdView!=null){ backAdView.pause(); }
    }


    /**
     * Coming back stops the service in the same way stopAndFinish does, and resumes the banners.
     */
    @Override
    public void onResume(){
        super.onResume();
        if (dataHelper.isPlayServiceRunning()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppState.serviceIntent.setAction(ACTION_STOP);
                startService(AppState.serviceIntent);
            } else {
                stopService(AppState.serviceIntent);
            }
        }
        if(topAdView!=null){ topAdView.resume(); }
        if(backAdView!=null){ backAdView.resume(); }
    }
    /**
     * Set in initViews; it loads the next page's audio ahead of time.
     */
    public AudioBookLoader preloader;
    /**
     * Advances one page. It preloads audio for the page after the new one, swaps the text,
     * releases the old player, loads the new one and resets the seek bar. PreviousPageRunnable is
     * posted for 100 ms and NextPageRunnable for 150 ms, so the first one runs first.
     */
    public void goNextPage(){
        try{
            AppState.pageIndex++;
            settings.saveFlag(AppState.application.currentTitle + "\n - " + AppState.application.currentPath, false);
            // Checks both formats for index + 1 after the increment. Example: moving from index 3
            // to 4 checks, and if needed preloads, index 5.
            if (!(new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + (AppState.pageIndex + 1) + ".ogg").isFile()) && !(new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + (AppState.pageIndex + 1) + ".mp3").isFile())) {
                preloader.loadAudio(AppState.pageIndex+1,pages.length,true, pageDialog);
            }
            // Posted before the text and player change, but it runs 150 ms later, after they are
            // done.
            new Handler().postDelayed(new NextPageRunnable(this), 150);
            playing = false;
            releasePlayer();
            pageText.setText(pages[AppState.pageIndex]);
            loadMedia();
            // Measured right after the text changes, so it may still be the old layout height
            // until the next progress tick updates it.
            contentHeight = scrollView.getChildAt(0).getHeight();
            progressBar.setProgress(0);
            new Handler().postDelayed(new PreviousPageRunnable(this), 100);
        } catch(ArrayIndexOutOfBoundsException aryidx){
            // An index past the end of pages ends the screen after an error toast.
            Toast.makeText(AudioReadActivity.this, "오류가 있습니다. 나중에 다시 실행 부탁드립니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    /**
     * Downloads one page's mp3 into the book folder, updating the dialog with the percentage. If
     * the mp3 fails, it falls back to the ogg, handled by the loader's dialog listeners. On mp3
     * success it preloads the next page's mp3 if absent and starts playback, directly when
     * rewardShown is set, else through startHandler.
     */
    public final void downloadPage(final int pageNo, final ProgressDialog dialog){
        FirebaseStorage storage;
        StorageReference storageRef;
        // A fixed bucket is used. If getting its root reference throws, the default bucket of the
        // app is used instead.
        storage = FirebaseStorage.getInstance("gs://storage-bucket.example");
        try{
            storageRef = storage.getReference();
        } catch (Exception e){
            storageRef = FirebaseStorage.getInstance().getReference();
        }

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(getFilesDir(), "/AudioBook");
        // mkdir creates one level at a time, so the AudioBook folder is made before the per-book
        // folder inside it.
        if (!dir.isDirectory()) {
            dir.mkdir();
        }

        File dir2 =  new File(getFilesDir(), "/AudioBook/" + AppState.bookId);
        if(!dir2.isDirectory()){
            dir2.mkdir();
        }

        StorageReference riversRef;
        // The local name matches the lookup in startPlayback and loadMedia, so a finished download
        // is found by them.
        File rootPath = new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + pageNo + ".mp3");
        riversRef = storageRef.child("novel/" + AppState.bookId + "/" + AppState.bookId + pageNo + ".mp3");
        // getFile writes the remote object to this local file; the listeners below report the
        // outcome on the main thread.
        FileDownloadTask downloadTask = riversRef.getFile(rootPath);

        downloadTask.addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                AppState.log("성공 loadData4 " + AppState.application.rewardShown);
                // A success after stopAndFinish does nothing, so a late download cannot restart
                // audio on a closed screen.
                if(!AppState.stopped) {
                    // Only the next page's mp3 is checked here, while goNextPage checks both
                    // formats before preloading.
                    if (!new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + (AppState.pageIndex + 1) + ".mp3").isFile()) {
                        preloader.loadAudio(AppState.pageIndex + 1, pages.length, false, null);
                    }
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // With rewardShown already set, playback starts now; otherwise startHandler
                    // polls every 250 ms until it is set.
                    if(AppState.application.rewardShown && !AppState.stopped){
                        startPlayback();
                    } else {
                        startHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
        downloadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AppState.log("실패 loadData4");
                // no mp3 for this page, fall back to the ogg file
                AudioBookLoader loader = preloader;
                // The ogg fallback always uses the default bucket's reference, not the reference
                // chosen above.
                StorageReference oggStorageRef = FirebaseStorage.getInstance().getReference();
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File oggDir = new File(getFilesDir(), "/AudioBook");
                if (!oggDir.isDirectory()) {
                    oggDir.mkdir();
                }
                File oggDir2 = new File(getFilesDir(), "/AudioBook/" + AppState.bookId);
                if (!oggDir2.isDirectory()) {
                    oggDir2.mkdir();
                }
                // Same folder and name as the mp3, with the .ogg extension, which startPlayback
                // and loadMedia look for second.
                File oggPath = new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + pageNo + ".ogg");
                FileDownloadTask oggTask = oggStorageRef.child("novel/" + AppState.bookId + "/" + AppState.bookId + pageNo + ".ogg").getFile(oggPath);
                // The loader, the activity and the same dialog go to the ogg listeners, which
                // handle success, failure and progress for this second attempt.
                oggTask.addOnSuccessListener(new AudioLoadSuccessDialogListener(loader, AudioReadActivity.this, dialog));
                oggTask.addOnFailureListener(new AudioLoadFailDialogListener(loader, dialog, AudioReadActivity.this));
                oggTask.addOnProgressListener(new ProgressDialogUpdater(loader, dialog));
            }
        });
        downloadTask.addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Integer percent. Example: 150 000 of 600 000 bytes gives 25. The multiply is
                // done on long byte counts before dividing.
                int progress = (int) ((taskSnapshot.getBytesTransferred() * 100) / taskSnapshot.getTotalByteCount());
                if (dialog != null) {
                    dialog.setMessage("로딩 중입니다.\n로딩을 중단하면 오류가 발생해서 못 끄도록 해놨습니다. 조금만 기다려주세요.\n"+progress+"%");
                }
            }
        });
    }

    /**
     * Static variant used by the play button. It runs the same mp3 download into the same path.
     * The outcome goes to listener classes that get the activity, and the page number too for the
     * failure case.
     */
    public static void downloadAudio(final AudioReadActivity audioReadActivity, final int page){
        FirebaseStorage storage;
        StorageReference storageRef;
        storage = FirebaseStorage.getInstance("gs://storage-bucket.example");
        try{
            storageRef = storage.getReference();
        } catch (Exception e){
            storageRef = FirebaseStorage.getInstance().getReference();
        }

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(audioReadActivity.getFilesDir(), "/AudioBook");
        if (!dir.isDirectory()) {
            dir.mkdir();
        }

        File dir2 =  new File(audioReadActivity.getFilesDir(), "/AudioBook/" + AppState.bookId);
        if(!dir2.isDirectory()){
            dir2.mkdir();
        }

        StorageReference riversRef;
        File rootPath = new File(audioReadActivity.getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + page + ".mp3");
        // Remote path mirrors the local name under novel/<bookId>/.
        riversRef = storageRef.child("novel/" + AppState.bookId + "/" + AppState.bookId + page + ".mp3");


        FileDownloadTask downloadTask = riversRef.getFile(rootPath);
        // Unlike downloadPage, no dialog is passed here; the listeners reach the activity's own
        // loadingDialog through the activity if they need it.
        downloadTask.addOnSuccessListener(new AudioLoadSuccessListener(audioReadActivity));
        downloadTask.addOnFailureListener(new AudioDownloadFailListener(audioReadActivity, page));
        downloadTask.addOnProgressListener(new AudioProgressListener(audioReadActivity));
    }

    /** Base of playClickListener; the runnables it posts reach this screen through activity. */
    public abstract class SpeedCallback implements View.OnClickListener {
        public final AudioReadActivity activity = AudioReadActivity.this;
    }

    /** Base of pageClickListener; the runnables it posts reach this screen through activity. */
    public abstract class PlayCallback implements View.OnClickListener {
        public final AudioReadActivity activity = AudioReadActivity.this;
    }

    /** Base of progressHandler; the runnables it posts reach this screen through activity. */
    @SuppressLint("HandlerLeak")
    public abstract class PageCallback extends Handler {
        public final AudioReadActivity activity = AudioReadActivity.this;
    }

    /** Base of pendingActionHandler; the runnables it posts reach this screen through activity. */
    @SuppressLint("HandlerLeak")
    public abstract class PlayControlCallback extends Handler {
        public final AudioReadActivity activity = AudioReadActivity.this;
    }

    /**
     * A call-state listener bound to this activity, registered by startPlayback.
     */
    public class PhoneCallListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber){
            super.onCallStateChanged(state, incomingNumber);
            // RINGING and OFFHOOK both close the screen through stopAndFinish; IDLE and other
            // states fall through with no effect.
            switch(state){
                case TelephonyManager.CALL_STATE_RINGING:
                    AppState.log("1212");
                    stopAndFinish();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    AppState.log("2222");
                    stopAndFinish();
                    break;
            }
        }
    }
    /**
     * Builds the player for the current page from whichever local file exists, mp3 first. On page
     * 0, or with no file, AppState.mediaPlayer is left as it is, which is why callers release it
     * first. MediaPlayer.create returns null when it cannot prepare the file, leaving the shared
     * player null.
     */
    public void loadMedia(){
        if ((AppState.pageIndex != 0) && new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3").isFile()) {
            AppState.mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir() + "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3"));
        } else if ((AppState.pageIndex != 0) && new File(getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg").isFile()) {
            AppState.mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir() + "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg"));
        }
    }
}
