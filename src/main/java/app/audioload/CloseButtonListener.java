/*
 * Closes the download progress dialog held by an AudioBookLoader; checkAndDownloadAudio attaches
 * it to the dialog's finish button after storing the dialog on the loader.
 */
package app.audioload;

import android.view.View;

/**
 * Click listener that dismisses the loader's current dialog; dialog must be set first.
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final AudioBookLoader owner;

    public CloseButtonListener(AudioBookLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }
}
