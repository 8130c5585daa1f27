/*
 * Mun9 cancel handler: closes the dialog that MoveDialogListener9 stored in activity.dialog when
 * clicked.
 */
package app.pageclick;

import android.view.View;

import com.syrovia.reading_project.mungram.Mun9;

public final class CancelMoveDialogListener9 implements View.OnClickListener {
    public final Mun9 activity;

    public CancelMoveDialogListener9(Mun9 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
