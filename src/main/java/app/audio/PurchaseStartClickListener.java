/*
 * Starts a purchase-history restore on the purchase activity. The task is kept in its restoreTask
 * field, so a click while that task is running does nothing.
 */
package app.audio;

import android.os.AsyncTask;
import android.view.View;

import com.syrovia.reading_project.helper.PurchaseActivity;

public final class PurchaseStartClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseStartClickListener(PurchaseActivity purchaseActivity) {
        activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity activity = this.activity;
        AsyncTask asyncTask = activity.restoreTask;
        // Only a missing, pending or finished task gets replaced. A running one is left alone.
        if (asyncTask == null || asyncTask.getStatus() != AsyncTask.Status.RUNNING) {
            AsyncTask asyncTask2 = activity.restoreTask;
            if (asyncTask2 != null) {
                // A task that has not started yet and is cancelled this way never runs.
                asyncTask2.cancel(false);
            }
            activity.restoreTask = new PurchaseActivity.RestoreHistoryTask(activity).execute(new Void[0]);
        }
    }
}
