/*
 * Dismiss listener that MoveDialogListener attaches to its dialog; both the constructor argument
 * and the dismiss event are ignored.
 */
package app.pageclick;

import android.content.DialogInterface;

import com.syrovia.reading_project.mungram.Mun6;

public class MoveDialogDismissListener implements DialogInterface.OnDismissListener {
    public MoveDialogDismissListener(Mun6 activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
