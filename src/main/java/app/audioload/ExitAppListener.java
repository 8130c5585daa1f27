/*
 * Shared click listener that finishes AppState.application and the activities below it sharing its
 * affinity, then ends the process with System.exit(0).
 */
package app.audioload;

import android.app.Activity;
import android.view.View;

import app.core.AppState;

public final class ExitAppListener implements View.OnClickListener {
    public static final ExitAppListener INSTANCE = new ExitAppListener();

    @Override
    public final void onClick(View view) {
        AppState.application.finish();
        Activity activity = AppState.application;
        activity.finishAffinity();
        System.exit(0);
    }
}
