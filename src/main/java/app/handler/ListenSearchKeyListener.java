/*
 * Key listener for ListenActivity's input field. On an Enter key-down it shows a toast if the
 * field is empty, or else runs StringUtils.searchWord with the speech helper and then clears the
 * field.
 */
package app.handler;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.ListenActivity;

public class ListenSearchKeyListener implements View.OnKeyListener {
    public final ListenActivity activity;

    public ListenSearchKeyListener(ListenActivity listenActivity) {
        activity = listenActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Action 0 is ACTION_DOWN and key code 66 is KEYCODE_ENTER, so the key-up of the same
        // press does nothing here.
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66) {
            if (StringUtils.textEquals(activity.inputEditText, "")) {
                Toast.makeText(activity, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
            } else {
                StringUtils.searchWord(activity.inputEditText, activity.speechHelper);
                activity.inputEditText.setText("");
            }
        }
        // Returning false leaves every key, Enter included, to the view's own handling.
        return false;
    }
}
