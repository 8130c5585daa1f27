/*
 * Searches the word typed into dictInput through audioHelper when clicked, then empties the field.
 * If the field is empty, it only shows a long toast that prompts for a word.
 */
package app.bookmark.listener;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

import static app.util.StringUtils.textEquals;
import static app.util.StringUtils.searchWord;

public final class ListenSearchClickListener implements View.OnClickListener {

    public final ListenBookmarkActivity activity;

    public ListenSearchClickListener(ListenBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenBookmarkActivity act = activity;
        // The comparison is against the empty string, so input made only of spaces still goes to
        // the search.
        if (textEquals(act.dictInput, "")) {
            Toast.makeText(act, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
        } else {
            searchWord(act.dictInput, act.audioHelper);
            // The field is cleared only after a search, so a click on an empty field leaves it
            // untouched.
            act.dictInput.setText("");
        }
    }
}
