/*
 * Turns each incoming data-payload push message into a local notification that opens MainActivity.
 * The "title" and "msg" values of the payload become the notification's title and text. They are
 * also copied into the launch intent, with a "state" flag set to true, so the activity can tell it
 * was opened from a notification. Messages whose data map is empty produce nothing.
 */
package com.syrovia.reading_project.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public MyFirebaseMessagingService(){

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String ,String> data = remoteMessage.getData();
        // Only data messages are handled; either key may be absent, in which case null is passed
        // on as the title or text.
        if(data != null && data.size()>0){
            String title = data.get("title");
            String msg = data.get("msg");

            NotificationManager manager =(NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;

            // API 26 and later need a channel; creating one with an id that already exists does
            // not add a second channel, so repeating this for every message still leaves a single
            // channel.
            if(Build.VERSION.SDK_INT >= 26){
                String ch = "ch01";
                String channelName = "channel 01";
                NotificationChannel notificationChannel = new NotificationChannel(ch,channelName,NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(notificationChannel);

                builder = new NotificationCompat.Builder(this,ch);
            }else{
                builder = new NotificationCompat.Builder(this,(String) null);
            }

            //小さいアイコン
            builder.setSmallIcon(R.drawable.ic_512);
            //大タイトル
            builder.setContentTitle(title);
            //小文字
            builder.setContentText(msg);
            //大きいアイコン
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.mipmap.ic_launcher));


            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("state",true);
            i.putExtra("title",title);
            i.putExtra("msg",msg);

            //Notify
            PendingIntent pendingIntent = PendingIntent.getActivity(this,100,i,PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            //notification click -> close
            builder.setAutoCancel(true);

            Notification notification = builder.build();

            // The fixed id 1 makes each new message replace the previous notification instead of
            // stacking beside it.
            manager.notify(1,notification);
        }
    }
}
