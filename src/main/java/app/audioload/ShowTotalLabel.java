/*
 * Same as ShowCountLabel, but it reaches the loader through a TransferProgressListener's loader
 * field, so the label shows 1000 over that loader's total.
 */
package app.audioload;

import android.widget.TextView;

public final class ShowTotalLabel implements Runnable {
    public final TransferProgressListener source;
    public final TextView label;

    public ShowTotalLabel(TransferProgressListener source, TextView label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public final void run() {
        label.setText("1000 / " + source.loader.total);
    }
}
