/*
 * Calls resetIdiom and then speakIdiom, so speech starts from whatever state the reset leaves
 * behind.
 */
package app.core;

import android.view.View;

public final class ResetAndRefreshListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.resetIdiom();
        reader.speakIdiom();
    }

    public ResetAndRefreshListener(HomeTab reader) {
        this.reader = reader;
    }
}
