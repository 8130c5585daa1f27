/*
 * Stops voice input for the speak section and resets it, showing a new random item and clearing
 * the memo field before refocusing it.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ResetVoiceListener implements View.OnClickListener {
   public final HomeTab host;

   public ResetVoiceListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab ctx = this.host;
      ctx.speakRepeatHandler.removeMessages(1);
      ctx.speakRepeatCount = 10;
      AppState.application.stopVoiceInput();
      ctx.speakVoiceBtn.setImageResource(R.drawable.ic_mic_white_24dp);
      // The recognizer is released, its flag cleared, and the record view hidden, since 8 is
      // View.GONE.
      ctx.speechRecognizer.release();
      ctx.speakRecording = false;
      ctx.speakRecordSpeak.setVisibility(8);
      ctx.showRandomSpeak();
      // Outside auto mode, the English text is hidden and the eye icon reset, so the new item
      // starts concealed.
      if(!ctx.speakAutoOn) {
         ctx.speakEng.setVisibility(View.GONE);
         ctx.speakView.setImageResource(R.drawable.ic_visibility_w_24dp);
      }

      ctx.speakMemo.setText("");

      ctx.focusEditText(ctx.speakMemo);
   }
}
