/*
 * Turns listen-mode repeat off: queued repeat messages are dropped, speed goes back to 1.0 and the
 * repeat counter is reset to 10.
 */
package app.core;

import android.view.View;

public final class AutoScrollResetListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        reader.listenRepeatHandler.removeMessages(1);
        reader.setListenSpeed(1.0f, true);
        reader.listenRepeatOn = false;
        reader.listenRepeatCount = 10;
    }

    public AutoScrollResetListener(HomeTab reader) {
        this.reader = reader;
    }
}
