/*
 * Dismiss callback whose constructor and onDismiss have empty bodies, so closing the dialog
 * triggers nothing.
 */
package app.core;

import android.content.DialogInterface;

public class EmptyDismissListener implements DialogInterface.OnDismissListener
{
    public EmptyDismissListener(DialogHelper voice)
    {

    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {

    }
}
