/*
 * Search button handler for the Gram screen. If the search field is empty it shows a toast;
 * otherwise it searches the field's text and empties the field.
 */
package app.handler;

import android.view.View;
import android.widget.Toast;

import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** 검색 버튼 클릭 */
public final class GramSearchClickListener implements View.OnClickListener {

    private final GramActivity activity;

    public GramSearchClickListener(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.textEquals(activity.edDanSearch, "")) {
            Toast.makeText(activity, "\uac80\uc0c9\ud560 \ub2e8\uc5b4\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_LONG).show();
        } else {
            StringUtils.searchWord(activity.edDanSearch, activity.helper);
            // The field is cleared only after searchWord has been given it, so the search sees the
            // typed text.
            activity.edDanSearch.setText("");
        }
    }
}
