/*
 * Dialog click listener with an empty onClick; the DialogHelper argument is ignored.
 */
package app.core;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(DialogHelper dialogHelper) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
