/*
 * Shows a dialog for picking the vocabulary image list mode from a radio group of thirteen
 * options, but only when a network connection is present. The dialog is inflated, its buttons
 * labelled in code, and one button pre-checked from the saved "VocaImgListMode" preference.
 * Listeners for the radio group, the mode label and dismissal share one StorageHolder that wraps
 * the fragment's activity, and the mode label's listener also receives the dialog and radio group.
 * A bad window token while building or showing the dialog ends in an error toast instead of a
 * crash.
 */
package app.audio.listener;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import app.audio.AppSettings;
import app.audio.NoOpDialogListener;
import app.audio.NoOpRadioGroupListener;
import app.audio.StorageHolder;
import app.audio.VocaImageModeClickListener;
import app.core.AppState;
import app.core.DialogHelper;

import com.syrovia.reading_project.R;

public final class VocabModeDialogClickListener implements View.OnClickListener {
    public final VocaFragment owner;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        DialogHelper helper = AppState.application.tabManager;
        fragment.getActivity();
        // With no connection the user gets a short toast and no dialog is built.
        if (!helper.checkNetwork()) {
            Toast.makeText(fragment.getContext(), "데이터 연결이 필요합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The builder, inflater and error toast all use holder.activity, and this same holder is
        // passed to the radio group, mode label and dismiss listeners.
        final StorageHolder holder = new StorageHolder(fragment.getActivity());
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity);
            View dialogView = holder.activity.getLayoutInflater().inflate(R.layout.dialog_select_vocalist_mode, null);
            TextView modeView = (TextView) dialogView.findViewById(R.id.tv_mode_1);
            RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg);
            RadioButton choButton = (RadioButton) dialogView.findViewById(R.id.rb_cho);
            RadioButton jungButton = (RadioButton) dialogView.findViewById(R.id.rb_jung);
            RadioButton goButton = (RadioButton) dialogView.findViewById(R.id.rb_go);
            RadioButton choJungButton = (RadioButton) dialogView.findViewById(R.id.rb_chojung);
            RadioButton jungGoButton = (RadioButton) dialogView.findViewById(R.id.rb_junggo);
            RadioButton schoolChoButton = (RadioButton) dialogView.findViewById(R.id.rb_sch_cho);
            RadioButton schoolMidButton = (RadioButton) dialogView.findViewById(R.id.rb_sch_mid);
            RadioButton schoolHighButton = (RadioButton) dialogView.findViewById(R.id.rb_sch_high);
            RadioButton toeicButton = (RadioButton) dialogView.findViewById(R.id.rb_toeic);
            RadioButton frequentButton = (RadioButton) dialogView.findViewById(R.id.rb_13000);
            RadioButton gongButton = (RadioButton) dialogView.findViewById(R.id.rb_gong);
            RadioButton toeflButton = (RadioButton) dialogView.findViewById(R.id.rb_toefl);
            RadioButton pyeonButton = (RadioButton) dialogView.findViewById(R.id.rb_pyeon);
            // These labels are set in code and override whatever text the layout gives these
            // buttons.
            choButton.setText("초급(741개)");
            jungButton.setText("중급(2,430개)");
            goButton.setText("고급(1,048개)");
            choJungButton.setText("초·중급(3,171개)");
            jungGoButton.setText("중·고급(3,480개)");
            schoolChoButton.setText("초등(800개)");
            schoolMidButton.setText("중등(1,800개)");
            schoolHighButton.setText("고등(3,000개)");
            pyeonButton.setText("편입(11,297개)");
            gongButton.setText("공무원(10,009개)");
            toeicButton.setText("토익(5,595개)");
            toeflButton.setText("토플(2,385개)");
            frequentButton.setText("원서 빈출 순(13,246개)");
            // The group listener is attached before the saved mode is checked below, so the
            // programmatic setChecked call also reaches it.
            radioGroup.setOnCheckedChangeListener(new NoOpRadioGroupListener(holder));
            AppSettings settings = AppState.application.settings;
            if (settings != null) {
                // The saved mode selects one button: 0 cho, 1 jung, 2 go, 3 choJung, 4 jungGo, 5
                // to 7 the three school buttons, 8 pyeon, 9 gong, 10 toeic, 11 toefl, 12 frequent.
                // A missing key reads as 0. For example, a stored 9 fails the first nine tests and
                // checks gongButton. Any value outside 0 to 12 leaves nothing checked. Every test
                // after the first re-reads the preference through AppState.application.settings.
                if (settings.prefs.getInt("VocaImgListMode", 0) == 0) {
                    choButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 1) {
                    jungButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 2) {
                    goButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 3) {
                    choJungButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 4) {
                    jungGoButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 5) {
                    schoolChoButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 6) {
                    schoolMidButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 7) {
                    schoolHighButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 8) {
                    pyeonButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 9) {
                    gongButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 10) {
                    toeicButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 11) {
                    toeflButton.setChecked(true);
                } else if (AppState.application.settings.prefs.getInt("VocaImgListMode", 0) == 12) {
                    frequentButton.setChecked(true);
                }
            } else {
                // Without settings the first option is checked, the same result as a stored or
                // missing 0.
                choButton.setChecked(true);
            }
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // The mode label's listener is set after create() because it needs the built dialog
            // instance.
            modeView.setOnClickListener(new VocaImageModeClickListener(holder, dialog, radioGroup));
            dialog.setOnDismissListener(new NoOpDialogListener(holder));
            // A color value of 0 is fully transparent, so only the inflated layout's own
            // background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } catch (WindowManager.BadTokenException ignored) {
            Toast.makeText(holder.activity, "오류가 발생했습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }

    public VocabModeDialogClickListener(VocaFragment owner) {
        this.owner = owner;
    }
}
