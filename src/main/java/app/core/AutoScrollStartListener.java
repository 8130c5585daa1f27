/*
 * Starts listen-mode repeat from a clean state: any queued message 1 is removed first so only one
 * loop runs, then one is sent immediately.
 */
package app.core;

import android.view.View;

public final class AutoScrollStartListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.listenRepeatHandler.removeMessages(1);
        reader.listenRepeatOn = true;
        reader.listenRepeatCount = 10;
        reader.setListenSpeed(1.0f, true);
        reader.listenRepeatHandler.sendEmptyMessage(1);
    }

    public AutoScrollStartListener(HomeTab reader) {
        this.reader = reader;
    }
}
