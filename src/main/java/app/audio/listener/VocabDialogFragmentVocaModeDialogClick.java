/*
 * Builds and shows a dialog for picking the word-list mode, after the same network gate used by
 * the other dialog buttons when ads are not removed. The activity is wrapped in a StorageHolder,
 * and its inflater, builder and toast all come from it. Button labels are set in code. The saved
 * "vocaListMode" preference decides which button starts checked. The mode text view's listener
 * receives the dialog and the radio group.
 */
package app.audio.listener;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syrovia.reading_project.R;

import app.audio.NoOpCheckedListener;
import app.audio.NoOpDismissListener;
import app.audio.StorageHolder;
import app.audio.VocaListModeClickListener;
import app.core.AppState;

/**
 * 단어장 다이얼로그의 보기 모드 선택 버튼을 눌렀을 때 실행되는 동작을 정의한 클래스입니다.
 */
public final class VocabDialogFragmentVocaModeDialogClick implements View.OnClickListener {
    public final VocaFragment fragment;

    public VocabDialogFragmentVocaModeDialogClick(VocaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With ads not removed, a failed network check returns before any dialog is built.
        if(!AppState.adRemoved) {
            fragment.getActivity();
            if(!AppState.application.tabManager.checkNetwork()) return;
        }
        // The holder is created outside the try block so that the catch can still reach
        // holder.activity for its toast.
        final StorageHolder holder = new StorageHolder(fragment.getActivity());
        // show() can throw WindowManager.BadTokenException when the activity's window is no longer
        // valid. That case ends in a long toast instead of a crash.
        try {
            AlertDialog.Builder wordmode_dialogBuilder = new AlertDialog.Builder(holder.activity);
            // Inflating with a null parent means the root's layout_ attributes are not applied
            // until the view is placed in the dialog.
            View vocamode_layout = holder.activity.getLayoutInflater().inflate(R.layout.dialog_select_vocalist_mode, null);

            TextView text = vocamode_layout.findViewById(R.id.tv_mode_1);
            RadioGroup rg1 = vocamode_layout.findViewById(R.id.rg);
            RadioButton mode1_bt1 = vocamode_layout.findViewById(R.id.rb_cho);
            RadioButton mode1_bt2 = vocamode_layout.findViewById(R.id.rb_jung);
            RadioButton mode1_bt3 = vocamode_layout.findViewById(R.id.rb_go);
            RadioButton mode1_bt4 = vocamode_layout.findViewById(R.id.rb_chojung);
            RadioButton mode1_bt5 = vocamode_layout.findViewById(R.id.rb_junggo);
            RadioButton mode1_bt6 = vocamode_layout.findViewById(R.id.rb_sch_cho);
            RadioButton mode1_bt7 = vocamode_layout.findViewById(R.id.rb_sch_mid);
            RadioButton mode1_bt8 = vocamode_layout.findViewById(R.id.rb_sch_high);
            RadioButton mode1_bt9 = vocamode_layout.findViewById(R.id.rb_toeic);
            RadioButton mode1_bt10 = vocamode_layout.findViewById(R.id.rb_13000);
            RadioButton mode1_bt11 = vocamode_layout.findViewById(R.id.rb_gong);
            RadioButton mode1_bt12 = vocamode_layout.findViewById(R.id.rb_toefl);
            RadioButton mode1_bt13 = vocamode_layout.findViewById(R.id.rb_pyeon);
            // Labels set here replace whatever text the layout gives these buttons.
            mode1_bt1.setText("초급(741개)");
            mode1_bt2.setText("중급(2,430개)");
            mode1_bt3.setText("고급(1,048개)");
            mode1_bt4.setText("초·중급(3,171개)");
            mode1_bt5.setText("중·고급(3,480개)");
            mode1_bt6.setText("초등(800개)");
            mode1_bt7.setText("중등(1,800개)");
            mode1_bt8.setText("고등(3,000개)");
            mode1_bt13.setText("편입(11,297개)");
            mode1_bt11.setText("공무원(10,009개)");
            mode1_bt9.setText("토익(5,595개)");
            mode1_bt12.setText("토플(2,385개)");
            mode1_bt10.setText("원서 빈출 순(13,246개)");

            // Selection changes go to a listener built around the same holder.
            rg1.setOnCheckedChangeListener(new NoOpCheckedListener(holder));

            // Stored values 0 to 7 check buttons 1 to 8 in order. After that the order is not
            // sequential: 8 checks bt13, 9 checks bt11, 10 checks bt9, 11 checks bt12 and 12
            // checks bt10. For example, a stored 10 checks the rb_toeic button. A missing key
            // reads as 0 and checks the first button, and values outside 0 to 12 leave every
            // button unchecked.
            if (AppState.application.settings != null) {
                if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 0) mode1_bt1.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 1) mode1_bt2.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 2) mode1_bt3.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 3) mode1_bt4.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 4) mode1_bt5.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 5) mode1_bt6.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 6) mode1_bt7.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 7) mode1_bt8.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 8) mode1_bt13.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 9) mode1_bt11.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 10) mode1_bt9.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 11) mode1_bt12.setChecked(true);
                else if (AppState.application.settings.prefs.getInt("vocaListMode", 0) == 12) mode1_bt10.setChecked(true);
            } else mode1_bt1.setChecked(true);

            // The layout must be set before create(), since the dialog's contents are fixed from
            // the builder at that point.
            wordmode_dialogBuilder.setView(vocamode_layout);
            // The dialog is created before it is shown because the text listener below needs a
            // reference to it.
            final AlertDialog wordmode_dialog = wordmode_dialogBuilder.create();

            // Tapping the tv_mode_1 text passes the holder, the dialog and the radio group to
            // VocaListModeClickListener.
            text.setOnClickListener(new VocaListModeClickListener(holder, wordmode_dialog, rg1));
            wordmode_dialog.setOnDismissListener(new NoOpDismissListener(holder));
            // A transparent window background lets the layout's own background show without the
            // default dialog frame.
            wordmode_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            wordmode_dialog.show();


        } catch (WindowManager.BadTokenException e) {
            // Reached only when the dialog cannot be attached to the window. No dialog is left
            // showing.
            Toast.makeText(holder.activity, "오류가 발생했습니다. 나중에 다시 시도 부탁드립니다.", Toast.LENGTH_LONG).show();
        }
    }
}
