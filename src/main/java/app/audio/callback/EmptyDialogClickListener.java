/*
 * Dialog button listener for the audio screen; its constructor and its click handler both do
 * nothing with their arguments.
 */
package app.audio.callback;

import android.content.DialogInterface;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener(AudioReadActivity ar) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
