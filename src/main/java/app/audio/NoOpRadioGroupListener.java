/*
 * Checked-change listener for a RadioGroup whose constructor drops the StorageHolder and whose
 * callback is empty.
 */
package app.audio;

import android.widget.RadioGroup;

public class NoOpRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public NoOpRadioGroupListener(StorageHolder holder) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }
}
