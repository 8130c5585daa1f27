/*
 * Opens the word-list activity with a slide animation. When AppState.adRemoved is false, the click
 * first needs the tab manager's network check to pass, and a failed check returns before anything
 * opens.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.VocaActivity;

import app.core.AppState;

/**
 * 단어장 다이얼로그에서 단어장 화면(VocaActivity)으로 이동 버튼을 눌렀을 때 실행되는 동작을 정의한 클래스입니다.
 */
public final class VocabDialogFragmentVocaActivityOpenClick implements View.OnClickListener {
    /**
     * This fragment launches the activity, so it has to be attached when the click arrives.
     */
    public final VocaFragment fragment;

    public VocabDialogFragmentVocaActivityOpenClick(VocaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(!AppState.adRemoved) {
            fragment.getActivity();
            if(!AppState.application.tabManager.checkNetwork()) return;
        }
        if(!AppState.adRemoved) {
            fragment.getActivity();
            if(!AppState.application.tabManager.checkNetwork()) return;
        }
        // The intent is built from the application object but started through the fragment.
        fragment.startActivity(new Intent(AppState.application, VocaActivity.class));
        // The animation override is called right after startActivity so that it applies to this
        // launch.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
