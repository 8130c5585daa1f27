/*
 * Opens the settings dialog for repeating word toasts from a VocaFragment. It opens the fragment's
 * word database; if the table has no rows or the query fails, it shows a short toast and stops.
 * Otherwise it builds a dialog whose start button, cancel button, two sound icons, location icon
 * and text-size icon each get their own listener. It then stores the dialog in the fragment's
 * helper field and shows it. Global AppState fields supply the start button label, the pre-filled
 * interval values and the sound icon states.
 */
package app.audio.listener;

import android.database.SQLException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;

import app.core.AppState;
import app.core.LocationDialogClickListener;
import app.core.TextSizeDialogClickListener;
import app.core.DialogHelper;

public final class ToastDialogClickListener implements View.OnClickListener {
    public final VocaFragment owner;

    public ToastDialogClickListener(VocaFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The database handle and the cursor are written to fields on the fragment, not to locals,
        // so they remain reachable from the fragment after this click returns.
        VocaFragment f = this.owner;

        // ── Open the saved-words database ─────────────────────────────────────
        f.database = AppState.application.openOrCreateDatabase(f.dbName, android.content.Context.MODE_PRIVATE, null);

        // ── Check database has at least 1 word ────────────────────────────────
        boolean vocaSizeZero = false;
        try {
            // Only the row count is read from this cursor; zero rows means there are no saved
            // words.
            f.cursor = f.database.rawQuery("SELECT * FROM " + f.tableName, null);
            if (f.cursor.getCount() <= 0) {
                vocaSizeZero = true;
                android.widget.Toast.makeText(AppState.application,
                        "암기장에 단어가 없습니다.", android.widget.Toast.LENGTH_SHORT).show();
            }
        } catch (SQLException e) {
            // A query failure, for example a table that does not exist yet, is handled the same as
            // zero rows: the same toast is shown and the dialog is not built.
            vocaSizeZero = true;
            android.widget.Toast.makeText(AppState.application,
                    "암기장에 단어가 없습니다.", android.widget.Toast.LENGTH_SHORT).show();
        }

        // The dialog is built only when the table has at least one row.
        if (!vocaSizeZero) {
            // ── Build and configure the toast-settings dialog ─────────────────────
            AlertDialog.Builder builder = new AlertDialog.Builder(f.getActivity());
            LayoutInflater inflater = f.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_toast, null);
            BannerAdView adView = dialogView.findViewById(R.id.adView_toast);
            // The banner is requested for the dialog's ad view before the dialog is shown, using
            // the toast ad-unit string resource.
            AppState.application.tabManager.loadBanner(f.getString(R.string.kaad_toast), adView);
            EditText etTerm = dialogView.findViewById(R.id.toast_et_term);
            EditText etLong = dialogView.findViewById(R.id.toast_et_long);
            Button btnStart  = dialogView.findViewById(R.id.toast_btn_start);
            Button btnCancel = dialogView.findViewById(R.id.toast_btn_cancel);
            ImageView imgSpeakEnglish = dialogView.findViewById(R.id.toast_speak);
            ImageView imgSpeakKorean  = dialogView.findViewById(R.id.toast_speak_han);
            ImageView imgLocation     = dialogView.findViewById(R.id.toast_location);
            ImageView imgTextSize     = dialogView.findViewById(R.id.toast_textsize);

            // While the service runs (checkPlay false), the start button offers to stop it.
            if (AppState.checkPlay == false) {
                btnStart.setText("토스트 메시지 종료");
            }
            // The fields are pre-filled only when the stored term is below 800; term 30 and time 5
            // show "30" and "5", while a term of 800 or more leaves both fields as the layout
            // defines them. The string concatenation matters, because setText with an int would
            // look the number up as a string resource id.
            if (AppState.term < 800) {
                etTerm.setText(AppState.term + "");
                etLong.setText(AppState.time + "");
            }

            // The start listener receives both input fields and the button itself, so it can work
            // with the entered values and the button label when tapped.
            btnStart.setOnClickListener(new VocabDialogFragmentServiceToggleClick(
                    f, etTerm, etLong, btnStart));
            btnCancel.setOnClickListener(new DismissDialogClickListener(f));

            // Each speaker icon shows its current AppState flag, the on image for true and the off
            // image for false. Each toggle listener receives its own icon view.
            if (AppState.toastSound) imgSpeakEnglish.setImageResource(R.drawable.speak_on);
            else imgSpeakEnglish.setImageResource(R.drawable.speak_off);
            if (AppState.toastSoundHan) imgSpeakKorean.setImageResource(R.drawable.speak_on);
            else imgSpeakKorean.setImageResource(R.drawable.speak_off);

            imgSpeakEnglish.setOnClickListener(new ToastSoundToggleListener(imgSpeakEnglish));
            imgSpeakKorean.setOnClickListener(new SoundToggleClickListener(imgSpeakKorean));

            DialogHelper ti = AppState.application.tabManager;
            LayoutInflater infl = f.getLayoutInflater();
            // The location and text-size dialogs are opened through the tab manager; only the
            // location listener also receives this fragment's inflater.
            imgLocation.setOnClickListener(new LocationDialogClickListener(ti, infl));
            imgTextSize.setOnClickListener(new TextSizeDialogClickListener(ti));

            // The inflated view is set on the builder before create, so the created dialog
            // contains it.
            builder.setView(dialogView);
            // The created dialog is kept in f.helper, which the dismiss listener and other
            // fragment code can reach.
            f.helper = builder.create();
            // The animation style is written to the window attributes before show, so it is in
            // place when the dialog first appears.
            f.helper.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            f.helper.show();
            // The tip is shown on top of the settings dialog while the toastDial preference is
            // true, and true is the default when the key is missing. The same key is passed to
            // showTipDialog along with the message.
            if (AppState.application.settings.prefs.getBoolean("toastDial", true)) {
                AppState.application.tabManager.showTipDialog(
                        "앱을 종료하고도 단어 공부를 할 수 있는 있는 메뉴입니다.\n" +
                                "메시지 간격과 지속시간을 넣으시고 '시작'을 누른 후 앱을 종료해보세요.\n" +
                                "다른 앱을 사용하면서도 단어 공부를 할 수 있답니다.\n" +
                                "토스트 메시지의 위치나 글자 크기 설정도 가능해요!\n" +
                                "단어를 추가한 후 사용해주세요!", "toastDial");
            }
            // VocaDismissListener receives the fragment, and it runs whenever f.helper is
            // dismissed after this point.
            f.helper.setOnDismissListener(new VocaDismissListener(f));
        }
    }
}
