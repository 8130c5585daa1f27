/*
 * Click handler that first shows an info dialog through fragment.tts and then switches autoplay on
 * or off. The label's own text holds the state. When it reads " 중지 ", the handler sets
 * fragment.stopped, puts back the "자동 넘김" label and stops speech. Otherwise it clears stopped,
 * shows " 중지 " and posts message 1 to fragment.handler one second later.
 */
package app.notelist;

import android.view.View;
import android.widget.TextView;

import app.core.AppState;

public final class AutoplayToggleListener implements View.OnClickListener {
    public final VocaListAdapter fragment;
    public final TextView label;

    public AutoplayToggleListener(VocaListAdapter fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        VocaListAdapter fragment = this.fragment;
        TextView label = this.label;
        // The dialog appears on every click, in both directions, before the state changes.
        fragment.tts.showMessageDialog(
                "\uD83C\uDF20자동 넘김 안내\n",

                "1.자동 넘김 중 스크롤 시 위치가 꼬이거나 멈출 수 있습니다.\n" +
                        "\n" +
                        "2.자동 넘김 시간 간격과 뜻 음성 재생 여부는 메인 좌상단 메뉴 '설정'에서 설정하실 수 있습니다.(기본 3초)\n" +
                        "\n" +
                        "3.재생 시작 할때와 맨 위에서 재생시 위치가 약간 안 맞을 수 있습니다.\n" +
                        "\n" +
                        "4.재생중인 단어 삭제시 바로 다음 단어가 재생됩니다.\n" +
                        "\n" +
                        "5.맨 아래 도달하면 자동으로 맨 위부터 다시 시작합니다.",
                "vocalist_autoplay51"
        );
        // The state is read back from the label text, so any other code that rewrites this text
        // changes what the next click does.
        if ((label.getText().toString()).equals(" 중지 ")) {
            fragment.stopped = true;
            label.setText("자동 넘김");
            AppState.application.stopSpeaking();
        } else {
            fragment.stopped = false;
            label.setText(" 중지 ");
            fragment.handler.sendEmptyMessageDelayed(1, 1000L);
        }
    }
}
