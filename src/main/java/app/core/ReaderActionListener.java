/*
 * Click handler that has the reader speak its current idiom through speakIdiom.
 */
package app.core;

import android.view.View;

public final class ReaderActionListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v) {
        reader.speakIdiom();
    }

    public ReaderActionListener(HomeTab reader) {
        this.reader = reader;
    }
}
