/*
 * Click handler that reveals the listening sentence one word per tap: it makes munText visible,
 * passes its builder, the next entry of words and a space through StringUtils, then advances
 * wordIndex.
 */
package app.handler;

import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenRevealWordClick implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenRevealWordClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenActivity a = activity;
        // Once wordIndex reaches words.length further taps do nothing; with three words the fourth
        // tap is ignored, and wordIndex never passes the array length.
        if (a.wordIndex < a.words.length) {
            a.binding.munText.setVisibility(View.VISIBLE);
            TextView display = a.binding.munText;
            StringBuilder builder = new StringBuilder();
            StringUtils.prepareBuilder(a.binding.munText, builder);
            StringUtils.joinThree(builder, a.words[a.wordIndex], " ", display);
            a.wordIndex++;
        }
    }
}
