/*
 * Long-press handler that shows the current Listen item's mun text in munText.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ListenActivity;

/** 길게 누르기 — 힌트(전체 문장) 표시 */
public final class ListenHintLongClickListener implements View.OnLongClickListener {

    private final ListenActivity activity;

    public ListenHintLongClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // Sets wordIndex one past the last index of words.
        activity.wordIndex = activity.words.length;
        activity.binding.munText.setVisibility(View.VISIBLE);
        activity.binding.munText.setText(activity.items.get(AppState.listenIndex).mun);
        // Returning false leaves the press unconsumed, so a normal click may still fire on
        // release.
        return false;
    }
}
