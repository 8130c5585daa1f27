/*
 * Accepts an activity in its constructor and does nothing with it.
 */
package app.audio;

import android.app.Activity;

public class NoOpActivityHelper {
    public NoOpActivityHelper(Activity activity) {
    }
}
