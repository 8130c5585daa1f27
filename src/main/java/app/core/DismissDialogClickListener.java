/*
 * Closes the host dialog after hiding the soft keyboard. The input's window token is used before
 * the dialog that owns that window is dismissed.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

public final class DismissDialogClickListener implements View.OnClickListener
{
    public final DialogHelper host;
    public final EditText input;

    @Override
    public final void onClick(View v)
    {
        host.inputMethod.hideSoftInputFromWindow(input.getWindowToken(), 0);
        host.dialog.dismiss();
    }

    public DismissDialogClickListener(DialogHelper host, EditText input)
    {
        this.host = host;
        this.input = input;
    }
}
