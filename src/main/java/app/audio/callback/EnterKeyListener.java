/*
 * Key listener that calls lookupDictionary on the attached AudioReadActivity when Enter is pressed
 * down.
 */
package app.audio.callback;

import android.view.KeyEvent;
import android.view.View;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class EnterKeyListener implements View.OnKeyListener {
    public final AudioReadActivity activity;

    public EnterKeyListener(AudioReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            activity.lookupDictionary();
        }
        // Returning false leaves the event unconsumed, so the view's own Enter handling still
        // runs.
        return false;
    }

}
