/*
 * Handles keys on the dictionary input. Pressing Enter searches the typed text through
 * dialogHelper and then clears the field, or shows a long toast prompt if the field is empty.
 */
package app.bookmark.listener;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

import static app.util.StringUtils.textEquals;
import static app.util.StringUtils.searchWord;

public class SpeakSearchKeyListener implements View.OnKeyListener {

    public final SpeakBookmarkActivity activity;

    public SpeakSearchKeyListener(SpeakBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event of Enter acts, so the matching up event does not start a second
        // search.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            SpeakBookmarkActivity act = activity;
            // The check compares against the empty string, so whitespace-only input is still
            // searched.
            if (textEquals(act.dictInput, "")) {
                Toast.makeText(act, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
            } else {
                searchWord(act.dictInput, act.dialogHelper);
                act.dictInput.setText("");
            }
        }
        // The listener returns false on every path, so the key event is never consumed and default
        // handling still runs.
        return false;
    }
}
