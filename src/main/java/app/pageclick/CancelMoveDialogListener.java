/*
 * Cancel button handler for the page-jump dialog; dismisses whatever dialog is stored in the
 * activity's dialog field at click time.
 */
package app.pageclick;

import android.view.View;

import com.syrovia.reading_project.mungram.Mun6;

public final class CancelMoveDialogListener implements View.OnClickListener {
    public final Mun6 activity;

    public CancelMoveDialogListener(Mun6 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
