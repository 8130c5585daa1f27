/*
 * Click handler that shows a tip dialog under the "autodialog" key and then toggles the vocabulary
 * auto mode. Turning it on stops the idiom auto mode and starts the voca handler; turning it off
 * stops both modes.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class AutoDialogClickListener implements View.OnClickListener {
    public final HomeTab host;

    public AutoDialogClickListener(HomeTab host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HomeTab host = this.host;
        host.voicePlayer.showTipDialog("설정에서 뜻 음성 여부와 반복 간격을 설정 할 수 있습니다.\n단어랑 : 3,150여 개\n숙어랑(숙어 + 혼합어) 500여 개", "autodialog");
        if (!host.vocaAutoOn) {
            host.stopIdiomAuto();
            // The 10 ms delay queues the first what=1 message instead of handling it inside this
            // click. vocaAutoOn is written only on this branch; the else branch does not write it.
            host.vocaAutoHandler.sendEmptyMessageDelayed(1, 10L);
            host.vocaAuto.setImageResource(R.drawable.ic_brightness_auto_black_24dp);
            host.vocaAutoOn = true;
        } else {
            host.stopVocaAuto();
            host.stopIdiomAuto();
        }
    }
}
