/*
 * Unlike the shared-instance card listeners, this one is built per fragment. On each click it
 * records a stat, then launches a view intent for a store listing through that fragment.
 */
package app.audio.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppState;

public final class VocaListFragmentStockNemoCardListener implements View.OnClickListener {
    /**
     * The click is launched through this fragment, so it must be attached to an activity when the
     * click happens.
     */
    public final AudioTabFragment fragment;

    public VocaListFragmentStockNemoCardListener(AudioTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The concatenation yields "Aucl-stock_", the same key shape the other card listeners use.
        AppState.application.tabManager.recordStat("Aucl-stock"  + "_", "");
        // setPackage limits the intent to the store app. If that package is not installed,
        // startActivity throws ActivityNotFoundException.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.dividendapp"))
                .setPackage("com.android.vending"));
    }
}
