/*
 * Click handler that delegates straight to the reader's showVocaLevel.
 */
package app.core;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v) {
        reader.showVocaLevel();
    }

    public NavigateClickListener(HomeTab reader) {
        this.reader = reader;
    }
}
