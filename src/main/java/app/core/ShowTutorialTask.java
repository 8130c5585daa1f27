/*
 * Runnable that constructs a BookList for the main activity. The object is not kept, so any effect
 * comes from its constructor.
 */
package app.core;

import app.audio.callback.BookList;

import com.syrovia.reading_project.MainActivity;

public final class ShowTutorialTask implements Runnable {
    public final MainActivity activity;

    public ShowTutorialTask(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        new BookList(this.activity);
    }
}
