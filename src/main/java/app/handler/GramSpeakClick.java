/*
 * Click listener that hands the mun text of the item at AppState.currentIndex to the englishTts
 * held by AppState.application.tabManager. It passes 0 as the second argument and nulls for the
 * rest.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

/**
 * 문법 음성 재생 버튼 클릭 처리
 */
public final class GramSpeakClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramSpeakClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppState.application.tabManager.englishTts.speak(activity.items.get(AppState.currentIndex).mun, 0, null, null);
    }
}
