/*
 * Click handler that saves the vocabulary level chosen in the radio group by passing the dialog,
 * the group and true to the host's saveVocaLevel.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

public final class SaveRadioChoiceListener implements View.OnClickListener
{
    public final DialogHelper host;
    public final AlertDialog dialog;
    public final RadioGroup group;

    @Override
    public final void onClick(View v) {
        host.saveVocaLevel(dialog, true, group);
    }

    public SaveRadioChoiceListener(DialogHelper host, AlertDialog dialog, RadioGroup group)
    {
        this.host = host;
        this.dialog = dialog;
        this.group = group;
    }
}
