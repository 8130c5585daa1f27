/*
 * Opens the listening bookmark screen from the listening fragment. Users without ad removal must
 * pass a network check first; then the screen starts and the stored interstitial ad is shown if
 * one exists.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

import app.core.AppState;

/**
 * 듣기 공부 화면의 듣기 북마크 다시듣기 바로가기 버튼을 눌렀을 때 실행되는 동작을 정의한 클래스입니다.
 */
public final class ListenBookmarkClickListener implements View.OnClickListener {
	public final ListenFragment fragment;

	public ListenBookmarkClickListener(ListenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Non-premium users open the bookmark screen only when checkNetwork passes.
		if(!AppState.adRemoved) {
			fragment.getActivity();
			if(!AppState.application.tabManager.checkNetwork()) return;
		}
		// Started through the fragment, with the main activity as the intent's context.
		fragment.startActivity(new Intent(AppState.application, ListenBookmarkActivity.class));
		// Called only when adDisplay exists. Unlike the quiz shortcut, no slide transition is
		// applied here.
		if(AppState.application.adDisplay != null) AppState.application.adDisplay.show();
	}
}
