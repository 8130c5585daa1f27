/*
 * Opens a dialog for adding a vocabulary entry. It inflates the two-field layout, forces the soft
 * keyboard up, and hands the OK and cancel buttons to listeners that share the same input manager
 * and dialog. The OK listener also gets both input fields, so it can read them before closing the
 * dialog.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.audio.AddWordClickListener;
import app.audio.HideKeyboardClickListener;
import app.audio.StorageHolder;

import com.syrovia.reading_project.R;

public final class AddVocaClickListener implements View.OnClickListener
{
    public final StorageHolder host;

    @Override
    public final void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        View view = host.activity.getLayoutInflater().inflate(R.layout.dialog_addvoca, null);
        final EditText etDan = view.findViewById(R.id.et_add_dan);
        final EditText etMean = view.findViewById(R.id.et_add_mean);
        final TextView addDialogOk = view.findViewById(R.id.add_dialog_ok);
        final TextView addDialogCancel = view.findViewById(R.id.add_dialog_cancel);
        // The word field asks the keyboard for an English default input mode and takes focus
        // before the keyboard is toggled, so typing lands there first.
        etDan.setPrivateImeOptions("defaultInputmode=english;");
        etDan.requestFocus();
        final InputMethodManager inputMethod = (InputMethodManager) host.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why both
        // button listeners are given the input manager.
        inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        builder.setView(view);
        // The dialog is created before the button listeners, so each listener can be given the
        // instance it must close.
        final AlertDialog dialog = builder.create();
        addDialogOk.setOnClickListener(new AddWordClickListener(host, etDan, etMean, inputMethod, dialog));
        addDialogCancel.setOnClickListener(new HideKeyboardClickListener(inputMethod, etDan, dialog));
        dialog.show();
    }

    public AddVocaClickListener(StorageHolder host) {
        this.host = host;
    }
}
