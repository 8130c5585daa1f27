/*
 * Keeps a foreground service alive while it cycles through saved words using one Handler on the
 * main looper. onStartCommand posts the first SHOW_WORD. Each SHOW_WORD schedules the next one and
 * a HIDE_WORD, then showRandomWord queries Voca, replaces the current toast and starts the
 * KEEP_SHOWING chain that re-shows it. The database and both speech engines are created in
 * onCreate, shared by every message, and released in onDestroy once the handler's queue is empty.
 */
package com.syrovia.reading_project.service;

import androidx.core.app.NotificationCompat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppState;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;

import java.util.Locale;
import java.util.Random;

/**
 * Word toasts while other apps are in use. The toast dialog starts this foreground service with
 * ACTION_START_FOREGROUND_SERVICE and stops it with ACTION_STOP_FOREGROUND_SERVICE (stopService
 * below Android O). Every AppState.term seconds a random row of the saved-word table (Voca) is
 * shown as "word : meaning" for AppState.time seconds, at AppState.xPosition/yPosition in
 * AppState.textSize, and spoken in English (toastSound) and Korean (toastSoundHan).
 */
public class ToastService extends Service {
    /**
     * Message codes carried in wordHandler's what field.
     */
    public static final int SHOW_WORD = 1;
    public static final int KEEP_SHOWING = 2;
    public static final int HIDE_WORD = 3;

    /**
     * Used both for the channel created on Android O and later and for the notification builder,
     * so the two refer to the same channel.
     */
    public String channelId = "ToastMessage";
    public SQLiteDatabase database;
    public TextToSpeech englishTts, koreanTts;
    public Toast toast;
    public Random random = new Random();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        database = openOrCreateDatabase("elangDB.db", MODE_PRIVATE, null);
        englishTts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) englishTts.setLanguage(Locale.ENGLISH);
        });
        koreanTts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) koreanTts.setLanguage(Locale.KOREAN);
        });
    }

    // SHOW_WORD shows a new word and comes back after the interval; KEEP_SHOWING shows the same
    // toast again until HIDE_WORD ends the duration, since one toast lasts 3.5 s at most.
    @SuppressLint("HandlerLeak")
    public Handler wordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_WORD) {
                // Pending messages of the previous word are dropped, so they cannot re-show or
                // hide the new one.
                removeMessages(KEEP_SHOWING);
                removeMessages(HIDE_WORD);
                // Both delays are at least one second, because a setting of 0 or less becomes 1.
                // Example: time 5 and term 10 show a word for 5 s, hide it, and show the next at
                // 10 s. With time 15 and term 10, the next SHOW_WORD removes the pending HIDE_WORD
                // first, so one toast follows another directly.
                sendEmptyMessageDelayed(HIDE_WORD, Math.max(AppState.time, 1) * 1000L);
                sendEmptyMessageDelayed(SHOW_WORD, Math.max(AppState.term, 1) * 1000L);
                showRandomWord();
            } else if (msg.what == KEEP_SHOWING && toast != null) {
                toast.show();
                // Re-shown every 3 s until HIDE_WORD or the next SHOW_WORD removes this message.
                sendEmptyMessageDelayed(KEEP_SHOWING, 3000L);
            } else if (msg.what == HIDE_WORD) {
                removeMessages(KEEP_SHOWING);
                if (toast != null) toast.cancel();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action falls through both branches and only returns.
        String action = intent == null ? null : intent.getAction();
        if ("ACTION_START_FOREGROUND_SERVICE".equals(action)) {
            startForeground(1, buildNotification());
            // Clears any earlier loop, so a second start command does not run two SHOW_WORD chains
            // side by side.
            wordHandler.removeCallbacksAndMessages(null);
            wordHandler.sendEmptyMessage(SHOW_WORD);
        } else if ("ACTION_STOP_FOREGROUND_SERVICE".equals(action)) {
            // true removes the notification, and onDestroy then empties the handler's queue.
            stopForeground(true);
            stopSelf();
        }
        // After the process is killed, the system does not recreate the service; it stays stopped
        // until started again.
        return START_NOT_STICKY;
    }

    public Notification buildNotification() {
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for pending
        // intents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Channels exist from Android O on, and creating one with an existing id changes nothing,
        // so every call may create it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Toast",
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.i_toast)
                .setContentTitle("토스트 메시지 단어 공부 중")
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .build();
    }

    /**
     * Shows and speaks one random saved word; an empty table shows nothing.
     */
    public void showRandomWord() {
        Cursor cursor = database.rawQuery("SELECT dan, mean FROM Voca", null);
        try {
            // An empty table returns here, and the finally block still closes the cursor.
            if (cursor.getCount() <= 0) return;
            cursor.moveToPosition(random.nextInt(cursor.getCount()));
            String word = cursor.getString(0);
            String meaning = cursor.getString(1);
            // Only one toast is kept: the previous word's toast is cancelled before the new one
            // replaces the field that KEEP_SHOWING and HIDE_WORD act on.
            if (toast != null) toast.cancel();
            toast = Toast.makeText(this, word + " : " + meaning, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP | Gravity.START, AppState.xPosition, AppState.yPosition);
            try {
                TextView text = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppState.textSize);
            } catch (NullPointerException e) {
                // Toasts without their own view keep the system text size.
            }
            toast.show();
            wordHandler.sendEmptyMessageDelayed(KEEP_SHOWING, 3000L);
            // English speech flushes this engine's queue, while the Korean engine queues the
            // meaning after its own earlier speech.
            if (AppState.toastSound) englishTts.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
            if (AppState.toastSoundHan) koreanTts.speak(meaning, TextToSpeech.QUEUE_ADD, null, null);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed first, so no handler call reaches a closed database or a
        // shut-down engine.
        wordHandler.removeCallbacksAndMessages(null);
        if (toast != null) toast.cancel();
        englishTts.shutdown();
        koreanTts.shutdown();
        database.close();
    }
}
