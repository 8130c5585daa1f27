/*
 * Confirm handler for a number-entry dialog. It checks the typed number against 1..maxValue, then
 * either sets AppState.questionIndex from it or steps the index back by one and shows a retry
 * toast. The dialog is dismissed in every case.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.StringUtils;

public final class NumberConfirmClickListener implements View.OnClickListener {
    public final DialogHelper dialogHolder;
    public final EditText input;
    public final int maxValue;

    public NumberConfirmClickListener(DialogHelper dialogHolder, EditText input, int maxValue) {
        this.dialogHolder = dialogHolder;
        this.input = input;
        this.maxValue = maxValue;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper dialogHolder = this.dialogHolder;
        EditText input = this.input;
        int maxValue = this.maxValue;

        // isBlankInput is checked first, so the parse calls run only on non-blank text. With
        // maxValue 50, inputs of 0 and 51 both take this branch.
        if (StringUtils.isBlankInput(input, dialogHolder.inputMethod, 0, "")
                || StringUtils.parseInput(input) > maxValue
                || StringUtils.parseInput(input) <= 0) {
            Toast.makeText(dialogHolder.context, "번호를 다시 입력해주세요.", Toast.LENGTH_SHORT).show();
            AppState.questionIndex = AppState.questionIndex - 1;
        } else if (StringUtils.parseInput(input) > 0) {
            // Reached only for values from 1 to maxValue. The new index comes from the input
            // through parseInputWithOffset with an offset of -2.
            AppState.questionIndex = StringUtils.parseInputWithOffset(input, -2);
        }
        dialogHolder.dialog.dismiss();
    }
}
