/*
 * Opens the vocabulary-quiz level picker for a VocaFragment. After the network gate used by the
 * other quiz listeners, it inflates a dialog with thirteen level radio buttons and pre-checks the
 * one that matches the stored vocaNando2 preference. It then hands the dialog and radio group to
 * the listeners on the two mode labels and shows the dialog over a transparent window. Any
 * BadTokenException raised while building or showing the dialog becomes a long error toast.
 */
package app.audio.listener;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syrovia.reading_project.R;

import app.core.AppState;
import app.core.ApplyChoiceListener;
import app.core.NoOpDismissListener;
import app.core.SaveRadioChoiceListener;
import app.core.DialogHelper;

public final class QuizModeClickListener implements View.OnClickListener {
    public final VocaFragment owner;

    public QuizModeClickListener(VocaFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        VocaFragment f = this.owner;
        // When ads are removed, the picker opens without checking the network.
        if (!AppState.adRemoved) {
            DialogHelper player = AppState.application.tabManager;
            f.getActivity();
            if (!player.checkNetwork()) return;
        }
        DialogHelper m = AppState.application.tabManager;
        try {
            // The builder and inflater come from the tab manager's context and activity, not from
            // the fragment, so the dialog belongs to the activity the tab manager holds.
            AlertDialog.Builder builder = new AlertDialog.Builder(m.context);
            LayoutInflater li = m.activity.getLayoutInflater();
            // The layout is inflated with a null parent because the dialog supplies its own
            // window, so layout parameters on the XML root are not applied.
            final View dialogView = li.inflate(R.layout.dialog_select_vocaquiz_mode, null);
            TextView tv1 = dialogView.findViewById(R.id.tv_mode_1);
            TextView tv2 = dialogView.findViewById(R.id.tv_mode_2);
            RadioGroup rg = dialogView.findViewById(R.id.rg);
            RadioButton rb_cho = dialogView.findViewById(R.id.rb_cho);
            RadioButton rb_chojung = dialogView.findViewById(R.id.rb_chojung);
            RadioButton rb_junggo = dialogView.findViewById(R.id.rb_junggo);
            RadioButton rb_jung = dialogView.findViewById(R.id.rb_jung);
            RadioButton rb_go = dialogView.findViewById(R.id.rb_go);
            RadioButton rb_schcho = dialogView.findViewById(R.id.rb_sch_cho);
            RadioButton rb_schmid = dialogView.findViewById(R.id.rb_sch_mid);
            RadioButton rb_schhigh = dialogView.findViewById(R.id.rb_sch_high);
            RadioButton rb_toeic = dialogView.findViewById(R.id.rb_toeic);
            RadioButton rb_13000 = dialogView.findViewById(R.id.rb_13000);
            RadioButton rb_gong = dialogView.findViewById(R.id.rb_gong);
            RadioButton rb_toefl = dialogView.findViewById(R.id.rb_toefl);
            RadioButton rb_pyeon = dialogView.findViewById(R.id.rb_pyeon);
            // Maps the stored vocaNando2 index to a button: 0 cho, 1 jung, 2 go, 3 chojung, 4
            // junggo, 5 sch_cho, 6 sch_mid, 7 sch_high, 8 pyeon, 9 gong, 10 toeic, 11 toefl, 12
            // 13000. A stored 4 checks rb_junggo. A value outside 0 to 12 leaves every button
            // unchecked, and a null settings object checks rb_junggo.
            if (AppState.application.settings != null) {
                // A missing key reads as 0, so rb_cho is checked until a level is saved. The
                // preference is read again for each comparison, but its value does not change
                // between reads.
                if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 0)
                    rb_cho.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 1)
                    rb_jung.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 2)
                    rb_go.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 3)
                    rb_chojung.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 4)
                    rb_junggo.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 5)
                    rb_schcho.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 6)
                    rb_schmid.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 7)
                    rb_schhigh.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 8)
                    rb_pyeon.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 9)
                    rb_gong.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 10)
                    rb_toeic.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 11)
                    rb_toefl.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaNando2", 0) == 12)
                    rb_13000.setChecked(true);
            } else rb_junggo.setChecked(true);
            builder.setView(dialogView);
            // The dialog has to be created here, before the listeners below, because they are
            // constructed with this instance.
            final AlertDialog dialog = builder.create();
            // Both mode labels receive the dialog and the radio group, so the checked level can be
            // read from rg when a label is tapped. What each label then does with it is decided in
            // its listener class.
            tv1.setOnClickListener(new SaveRadioChoiceListener(m, dialog, rg));
            tv2.setOnClickListener(new ApplyChoiceListener(m, dialog, rg));
            // The dismiss listener gets only the tab manager, not the dialog or the radio group.
            dialog.setOnDismissListener(new NoOpDismissListener(m));
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(m.context, "오류가 발생했습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }
}
