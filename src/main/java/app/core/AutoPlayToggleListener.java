/*
 * Toggles automatic word playback and uses the label text as its state: "Auto" means idle and
 * "Stop" means playing.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.VocaImageActivity;

public final class AutoPlayToggleListener implements View.OnClickListener
{
    public final VocaImageActivity activity;
    public final TextView label;

    @Override
    public final void onClick(View v)
    {
        if (label.getText().equals("Auto")) {
            label.setText ("Stop");
            // Message 1 starts the handler's playback loop after 100 ms; the else branch removes
            // every pending message 1 to stop it.
            activity.vocaReadHandler.sendEmptyMessageDelayed(1, 100);
        }
        else {
            AppState.application.doNothing();
            activity.vocaReadHandler.removeMessages(1);
            label.setText ("Auto");
        }
    }

    public AutoPlayToggleListener(VocaImageActivity activity, TextView label)
    {
        this.activity = activity;
        this.label = label;
    }
}
