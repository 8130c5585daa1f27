/*
 * Each click appends the next word of rowData to the sentence text, revealing the sentence one
 * word at a time.
 */
package app.handler;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadNextWordClick implements View.OnClickListener {
    private final ReadActivity activity;

    public ReadNextWordClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.p < activity.rowData.length) {
            activity.binding.sentenceText.setVisibility(View.VISIBLE);
            TextView textView = activity.binding.sentenceText;
            StringBuilder sb = new StringBuilder();
            sb.append(activity.binding.sentenceText.getText());
            sb.append(activity.rowData[activity.p]);
            sb.append(" ");
            textView.setText(sb.toString());
            activity.p++;
        }
    }
}
