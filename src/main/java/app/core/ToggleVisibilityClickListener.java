/*
 * Click handler for the speaking exercise that shows or hides speakEng with the matching eye icon
 * and then returns focus to speakMemo.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final HomeTab host;

    public ToggleVisibilityClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        AppState.application.doNothing();
        // Any state other than GONE, INVISIBLE included, is treated as shown and is hidden on this
        // click. Focus is restored after either branch.
        if (host.speakEng.getVisibility() == View.GONE) {
            host.speakEng.setVisibility(View.VISIBLE);
            host.speakView.setImageResource(R.drawable.ic_visibility_off_white_24dp);
        } else {
            host.speakEng.setVisibility(View.GONE);
            host.speakView.setImageResource(R.drawable.ic_visibility_w_24dp);
        }
        host.focusEditText(host.speakMemo);
    }
}
