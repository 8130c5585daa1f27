/*
 * Click handler for the dictionary search box: a box that matches the empty-text check shows a
 * long toast; otherwise the box and voiceHelper go to StringUtils.searchWord and the box is
 * cleared.
 */
package app.handler;

import android.view.View;
import android.widget.Toast;

import app.util.StringUtils;
import app.core.DialogHelper;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakSearchClick implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakSearchClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeakActivity a = activity;

        if (StringUtils.textEquals(a.dictEditText, "")) {
            Toast.makeText(a, "\uac80\uc0c9\ud560 \ub2e8\uc5b4\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_LONG).show();
        } else {
            DialogHelper voiceHelper = a.voiceHelper;

            StringUtils.searchWord(a.dictEditText, voiceHelper);
            // Clearing comes after searchWord, so the search still receives the typed text before
            // it is erased.
            a.dictEditText.setText("");
        }
    }
}
