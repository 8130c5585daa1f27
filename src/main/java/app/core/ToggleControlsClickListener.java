/*
 * Click handler that flips the writing exercise's English answer between shown and hidden,
 * swapping the eye icon, and then focuses the writing memo.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ToggleControlsClickListener implements View.OnClickListener {
    public final HomeTab host;

    public ToggleControlsClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        // Only GONE counts as hidden. VISIBLE and INVISIBLE both take the else branch and become
        // GONE.
        if (host.writeEng.getVisibility() == View.GONE) {
            host.writeEng.setVisibility(View.VISIBLE);
            host.writeView.setImageResource(R.drawable.ic_visibility_off_white_24dp);
        } else {
            host.writeEng.setVisibility(View.GONE);
            host.writeView.setImageResource(R.drawable.ic_visibility_w_24dp);
        }
        host.focusEditText(host.writeMemo);
    }
}
