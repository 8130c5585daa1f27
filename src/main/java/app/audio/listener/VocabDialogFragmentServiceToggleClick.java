/*
 * Starts or stops the message service from the dialog button, once both input fields are filled
 * in. The shared flag AppState.checkPlay picks the direction. The flag's new value is saved
 * through settings, and restorePlayFlag is called right after. Starting also stores both numbers
 * in AppState and in preferences before the intent goes out.
 */
package app.audio.listener;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.core.AppState;

/**
 * 단어장 다이얼로그의 서비스 토글 버튼을 눌렀을 때 실행되는 동작을 정의한 클래스입니다.
 */
public final class VocabDialogFragmentServiceToggleClick implements View.OnClickListener {
    /**
     * Not used inside onClick; kept only as a constructor argument.
     */
    public final VocaFragment externalFragment;
    public final EditText term;
    public final EditText time;
    public final Button check;

    public VocabDialogFragmentServiceToggleClick(VocaFragment externalFragment, EditText term, EditText time, Button check) {
        this.externalFragment = externalFragment;
        this.term = term;
        this.time = time;
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        // The interval field is checked before the duration field, so at most one toast appears,
        // and nothing changes while either field is blank.
        if(term.getText().toString().equals("")) {
            Toast.makeText(AppState.application, "메시지 간격을 넣어주세요.", Toast.LENGTH_SHORT).show();
            return;
        } else if (time.getText().toString().equals("")) {
            Toast.makeText(AppState.application, "지속 시간을 넣어주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        final int SDK_INT = Build.VERSION.SDK_INT;
        // While checkPlay is true, this sends the start action and labels the button for
        // stopping; otherwise it sends the stop action.
        if(AppState.checkPlay) {
            check.setText("토스트 메시지 종료");
            AppState.application.settings.saveCheckPlay(false);
            AppState.application.settings.restorePlayFlag();
            // Only blank input is refused above. Text that is not a whole number within int range
            // makes parseInt throw NumberFormatException.
            AppState.term = Integer.parseInt(term.getText().toString());
            AppState.time = Integer.parseInt(time.getText().toString());
            SharedPreferences.Editor editor = AppState.application.settings.prefs.edit();
            editor.putInt("initTerm", AppState.term);
            editor.putInt("initTime", AppState.time);
            // apply() queues the preference write in the background. AppState.term and
            // AppState.time already hold the values.
            editor.apply();
            AppState.application.tabManager.recordStat("Toast_", "");
            AppState.toastServiceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
            // From Android O on, the service is started as a foreground service.
            if (SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // Any exception from the foreground start is swallowed, so the button text and
                    // saved flag stay changed even if the service did not start.
                    AppState.application.startForegroundService(AppState.toastServiceIntent);
                } catch(Exception e) {
                    // 서비스 시작 실패는 무시
                }
                // Returning skips the startService call at the end. Below O, execution falls
                // through to that call with the start action already set.
                return;
            }
        } else {
            check.setText("토스트 메시지 시작");
            AppState.application.settings.saveCheckPlay(true);
            AppState.application.settings.restorePlayFlag();
            // Below O, stopping uses stopService directly.
            if (SDK_INT < Build.VERSION_CODES.O) {
                AppState.application.stopService(AppState.toastServiceIntent);
                return;
            } else {
                // On O and later, stopping is sent as an action on the same intent and delivered
                // by the startService call below.
                AppState.toastServiceIntent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
            }
        }
        AppState.application.startService(AppState.toastServiceIntent);
    }
}
