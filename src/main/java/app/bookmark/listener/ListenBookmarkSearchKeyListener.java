/*
 * Key listener on the dictionary input of the listening bookmark screen. On Enter it either shows
 * a toast asking for a word when the input is empty, or hands the input to StringUtils.searchWord
 * with the activity's audioHelper and then clears it.
 */
package app.bookmark.listener;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

import app.util.StringUtils;

public class ListenBookmarkSearchKeyListener implements View.OnKeyListener {
    public final ListenBookmarkActivity activity;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one Enter press, which sends a down and an up event,
        // triggers one search.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (StringUtils.textEquals(activity.dictInput, "")) {
                Toast.makeText(activity, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
            } else {
                StringUtils.searchWord(activity.dictInput, activity.audioHelper);
                // The input is cleared only after searchWord has read it.
                activity.dictInput.setText("");
            }
        }
        // false leaves every key event unconsumed, so the view's own key handling still runs, even
        // after a search.
        return false;
    }

    public ListenBookmarkSearchKeyListener(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
