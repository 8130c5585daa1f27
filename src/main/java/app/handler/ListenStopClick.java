package app.handler;

import android.media.MediaPlayer;
import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

import app.core.AppState;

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
        // The move dialog's listeners work on AppState.questionIndex, so it starts at this
        // screen's index.
        AppState.questionIndex = AppState.listenIndex;
        // The move dialog opens in either case, with the item count as its first argument.
        activity.speechHelper.showMoveDialog(activity.items.size(), null, null, null, activity.activityList, null);
    }
}
