/*
 * Click handler that opens a fixed web URL with a VIEW intent from the owning fragment, showing a
 * long error toast when no installed app can handle the link.
 */
package app.audio.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class KmongLinkClickListener implements View.OnClickListener {
    public final GramFragment owner;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://kmong.com/gig/000000")));
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(fragment.getContext(), "\uc624\ub958\uac00 \uc788\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4 \ubd80\ud0c1\ub4dc\ub9bd\ub2c8\ub2e4.", Toast.LENGTH_LONG).show();
        }
    }

    public KmongLinkClickListener(GramFragment owner) {
        this.owner = owner;
    }
}
