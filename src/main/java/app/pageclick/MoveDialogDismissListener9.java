/*
 * Mun9 dismiss listener set by MoveDialogListener9; it keeps no reference to the activity and does
 * nothing on dismiss.
 */
package app.pageclick;

import android.content.DialogInterface;

import com.syrovia.reading_project.mungram.Mun9;

public class MoveDialogDismissListener9 implements DialogInterface.OnDismissListener {
    public MoveDialogDismissListener9(Mun9 activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
