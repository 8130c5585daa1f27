/*
 * Runnable that sets a TextView to the fixed count 1000 over the loader's total field, for example
 * "1000 / 250"; it must run on the UI thread.
 */
package app.audioload;

import android.widget.TextView;

public final class ShowCountLabel implements Runnable {
    public final AudioBookLoader source;
    public final TextView label;

    public ShowCountLabel(AudioBookLoader source, TextView label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public final void run() {
        label.setText("1000 / " + source.total);
    }
}
