/*
 * Keeps audiobook playback running as a foreground service with a persistent notification, and
 * stops that service on pause or stop requests. onStartCommand dispatches on the intent action:
 * the start action creates a notification channel on API 26 and later, builds a notification whose
 * tap opens AudioReadActivity, and calls startForeground. The pause and stop actions call
 * stopPlaybackService. A handler resumes the player shared through AppState when it receives a
 * message. Binding is not supported, so the service is driven only by start intents.
 */
package com.syrovia.reading_project.audiobook;

import androidx.core.app.NotificationCompat;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import app.core.AppState;

import com.syrovia.reading_project.R;

public class PlayService extends Service {
    /**
     * Set only on API 26 and later, when the channel is created; on older versions it stays null.
     */
    public String channelId;
    public static final int DEFAULT_STATE = 0;
    public PlayService() {
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    // Resumes the shared player if it is currently paused.
    @SuppressLint("HandlerLeak")
    public Handler playbackHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Drops any queued messages with what 1, so repeated resume requests collapse into
                // this single one.
                playbackHandler.removeMessages(1);
                if (AppState.mediaPlayer == null)
                    return;
                if (!AppState.mediaPlayer.isPlaying())
                    AppState.mediaPlayer.start();
            } catch (IllegalStateException e) {
                stopPlaybackService();
            }
        }
    };
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, and this check
        // makes such a restart do nothing.
        if (intent != null) {
            switch (intent.getAction()) {
                case "ACTION_START_FOREGROUND_SERVICE":
                    try {
                        Intent notificationIntent = new Intent(this, AudioReadActivity.class);
                        PendingIntent pendingIntent =
                                PendingIntent.getActivity(this, DEFAULT_STATE,
                                        notificationIntent, DEFAULT_STATE);
                        NotificationCompat.Builder builder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The low-importance channel is registered again on each start
                            // command.
                            channelId = "ToastMessage";
                            NotificationChannel channel = new NotificationChannel(
                                    channelId,
                                    "Toast",
                                    NotificationManager.IMPORTANCE_LOW
                            );
                            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                                    .createNotificationChannel(channel);
                            builder = new NotificationCompat.Builder(this, channelId);
                        } else {
                            // Channels do not exist before API 26, so the builder gets a null
                            // channel id.
                            builder = new NotificationCompat.Builder(this, null);
                        }
                        // Icon, content intent, title, priority, large icon and timestamp visibility
                        builder.setSmallIcon(R.drawable.ic_ebook);
                        builder.setContentIntent(pendingIntent);
                        builder.setContentTitle("Audio eBook Playing");
                        builder.setPriority(NotificationCompat.PRIORITY_MAX);
                        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                                R.drawable.ic_512);
                        builder.setLargeIcon(icon);
                        builder.setShowWhen(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder.setFullScreenIntent(pendingIntent, true);
                            Intent intentPause = new Intent(this, PlayService.class);
                            intentPause.setAction("ACTION_PAUSE");
                            PendingIntent pendingIntentPause =
                                    PendingIntent.getService(
                                            this,
                                            DEFAULT_STATE,
                                            intentPause,
                                            DEFAULT_STATE
                                    );
                        }
                        // Notification id 1 ties this notification to the service;
                        // stopForeground(true) later removes it.
                        startForeground(1, builder.build());
                    } catch (Exception e) {
                        // On failure the error is logged and the service stops, so it does not
                        // keep running without its notification.
                        Log.e("PlayService", "Could not start foreground notification", e);
                        stopPlaybackService();
                    }
                    break;
                case "ACTION_PAUSE":
                case "ACTION_STOP_FOREGROUND_SERVICE":
                    stopPlaybackService();
                    break;
            }
        }
        return START_STICKY;
    }
    /**
     * Removes the foreground notification first and then stops the service; any exception from
     * either call is ignored.
     */
    public final void stopPlaybackService() {
        try {
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
        }
    }
}
