/*
 * Click handler that passes its AlertDialog and RadioGroup to the owner's saveVocaLevel with the
 * boolean argument false. How the checked choice is read and saved is left to that method.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

public final class ApplyChoiceListener implements View.OnClickListener {
   public final DialogHelper owner;
   public final AlertDialog dialog;
   public final RadioGroup choiceGroup;

   public ApplyChoiceListener(DialogHelper owner, AlertDialog dialog, RadioGroup choiceGroup) {
      this.owner = owner;
      this.dialog = dialog;
      this.choiceGroup = choiceGroup;
   }

   public final void onClick(View view) {
      this.owner.saveVocaLevel(this.dialog, false, this.choiceGroup);
   }
}
