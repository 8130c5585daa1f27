/*
 * Runs a dictionary search, through the activity's dialogHelper, for the word typed into
 * dictInput.
 */
package app.bookmark.listener;

import android.view.View;
import android.widget.Toast;

import app.core.DialogHelper;
import app.util.StringUtils;
import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkSearchClick implements View.OnClickListener {
   public final SpeakBookmarkActivity speakActivity;

   public SpeakBookmarkSearchClick(SpeakBookmarkActivity activity) {
      this.speakActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      SpeakBookmarkActivity activity = this.speakActivity;
      // Empty input shows a long toast prompting for a word and skips the search.
      if(StringUtils.textEquals(activity.dictInput, "")) {
         Toast.makeText(activity, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
      } else {
         DialogHelper helper = activity.dialogHelper;
         StringUtils.searchWord(activity.dictInput, helper);
         // Clearing after the search readies the field for the next word; the empty branch leaves
         // the field untouched.
         activity.dictInput.setText("");
      }
   }
}
