/*
 * Radio group listener that ignores its StorageHolder argument and does nothing when the checked
 * button changes.
 */
package app.audio;

import android.widget.RadioGroup;

public class NoOpCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public NoOpCheckedListener(StorageHolder holder) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }
}
