package app.handler;

import android.media.MediaPlayer;
import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenStopClick implements View.OnClickListener {
    private final ListenActivity activity;

    public ListenStopClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // The player may be null; pausing is skipped then.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Recognition starts in either case, with the item count as its first argument.
        activity.speechHelper.startRecognition(activity.items.size(), null, null, null, activity.callback, null);
    }
}
