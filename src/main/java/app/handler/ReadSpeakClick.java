/*
 * Click handler that reads the current item's mun aloud through the application's shared
 * englishTts engine.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSpeakClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadSpeakClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReadActivity a = activity;

        // The item is looked up from AppState.currentIndex at tap time, so the spoken text follows
        // the index as it stands then.
        AppState.application.tabManager.englishTts.speak(a.items.get(AppState.currentIndex).mun, 0, null, null);
    }
}
