/*
 * Builds a MarketLaunchListener on each click and calls its onDismiss directly, so the store page
 * opens as soon as the button is pressed rather than when a dialog closes.
 */
package app.core;

import android.content.DialogInterface;

/**
 * The "Quotes 앱 다운받기" button of the quote guide dialog: opens the developer's apps, where the
 * Quotes app is, in the Play Store app (as MarketLaunchListener does; a toast when it is missing).
 */
public class DialogDownloadListener implements DialogInterface.OnClickListener {
    public final DialogHelper owner;

    public DialogDownloadListener(DialogHelper owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        new MarketLaunchListener(owner, "https://play.google.com/store/apps/developer?id=ExampleDeveloper").onDismiss(dialog);
    }
}
