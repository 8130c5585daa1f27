/*
 * Click handler whose only action is to stop the reader's listen repeat.
 */
package app.core;

import android.view.View;

public final class ReaderRefreshListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v) {
        reader.stopListenRepeat();
    }

    public ReaderRefreshListener(HomeTab reader) {
        this.reader = reader;
    }
}
