/*
 * Number-entry dialog handler that accepts a number from 1 to maxValue and writes a question index
 * derived from it into AppState. Otherwise it moves AppState.questionIndex back by one and shows a
 * toast. The dialog is dismissed in both cases.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.StringUtils;

public final class NumberRetryClickListener implements View.OnClickListener {
    public final DialogHelper dialogHolder;
    public final EditText input;
    public final int maxValue;

    public NumberRetryClickListener(DialogHelper dialogHolder, EditText input, int maxValue) {
        this.dialogHolder = dialogHolder;
        this.input = input;
        this.maxValue = maxValue;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper dialogHolder = this.dialogHolder;
        EditText input = this.input;
        int maxValue = this.maxValue;

        // The blank test short-circuits ahead of parseInput. For maxValue 20, an input of 20
        // passes, while 21 or -3 fail.
        if (StringUtils.isBlankInput(input, dialogHolder.inputMethod, 0, "")
                || StringUtils.parseInput(input) > maxValue
                || StringUtils.parseInput(input) <= 0) {
            --AppState.questionIndex;
            Toast.makeText(dialogHolder.context, "번호를 다시 입력해주세요.", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.parseInput(input) > 0) {
            // Values that reach here have already passed the range check above; the index is
            // derived with an offset of -2.
            AppState.questionIndex = StringUtils.parseInputWithOffset(input, -2);
        }
        dialogHolder.dialog.dismiss();
    }
}
