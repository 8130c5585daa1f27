/*
 * Keeps the word pager in step with the seek bar. Each progress change copies the secret toggle
 * into AppState, jumps the pager without animation, refreshes the adapter and updates the page
 * label.
 */
package app.core;

import android.widget.SeekBar;

import com.syrovia.reading_project.VocaActivity;

public class VocaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final VocaActivity voca;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        AppState.secretMode = voca.secretToggle.isChecked();
        voca.viewPager.setCurrentItem(progress, false);
        voca.wordAdapter.refresh();
        // Progress is zero-based, so position 0 in a list of 20 words reads 1 / 20.
        voca.pageNumText.setText((seekBar.getProgress() + 1) + " / " + voca.wordList.size());
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    public VocaSeekBarListener(VocaActivity voca) {
        this.voca = voca;
    }
}
