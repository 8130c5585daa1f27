/*
 * Wraps the platform SpeechRecognizer for free-form dictation in a given language and relays its
 * events to a SpeechCallback. Each recognizer callback reports its own name through
 * onSpeechStatus, while onResults also hands the first recognized string to onSpeechResult. The
 * listening flag, set by startListening and cleared on delivery, limits this to one result per
 * successful start.
 */
package app.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

public class SpeechHelper implements RecognitionListener {
    public Activity activity;
    public interface SpeechCallback{
        void onSpeechStatus(String status);
        void onSpeechResult(String result);
    }
    public SpeechCallback callback;
    public SpeechRecognizer recognizer;
    public Intent intent;
    /**
     * True between a successful startListening and the next delivered result.
     */
    public boolean listening;
    /**
     * Creates the recognizer with this object as its listener; lang is passed unchanged as the
     * recognizer's language extra.
     */
    public SpeechHelper(Activity activity, SpeechCallback callback,String lang/*en-us, ko-kr*/){
        this.activity = activity;
        this.callback = callback;
        this.recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        this.recognizer.setRecognitionListener(this);
        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH); // 안드로이드 SDK에 내장된 API 사용을 위해서 Intent 객체를 생성
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
    }
    @Override
    public void onBeginningOfSpeech() {
        // 말하기 시작할 준비가되면 호출
        callback.onSpeechStatus("onBeginningOfSpeech");
    }

    @Override
    public void onBufferReceived(byte[] arg0) {
        // 말을 시작하고 인식이 된 단어를 buffer에 담음

        callback.onSpeechStatus("onBufferReceived");
    }

    @Override
    public void onEndOfSpeech() {
        // 말하기를 중지하면 호출
        if(recognizer != null)
            recognizer.stopListening();
        callback.onSpeechStatus("onEndOfSpeech");
    }

    @Override
    public void onError(int errorCode) {
        // 네트워크 또는 인식 오류가 발생했을 때 호출
        callback.onSpeechStatus("onError");

    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        callback.onSpeechStatus("onEvent");
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        callback.onSpeechStatus("onPartialResults");
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        callback.onSpeechStatus("onReadyForSpeech");
    }

    @Override
    public void onResults(Bundle results) {
        // 인식 결과가 준비되면 호출
        if(listening) {
            callback.onSpeechStatus("onResults");
            // Only the first entry of the recognition list is delivered; results that arrive while
            // listening is false are dropped without any status report.
            callback.onSpeechResult(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0));
            listening = false;
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // 입력받는 소리의 크기를 알려줌
        callback.onSpeechStatus("onRmsChanged");
    }

    public void startListening(){
        //권한 안 받고 구글 보이스 허브가 설치안 되있거나 구글 보이스 허브가 실행 안 되있을경우  SecurityException을 catch
        try {
            if(recognizer != null && intent != null){
                // listening is set only after startListening returns, so a SecurityException
                // leaves the flag unchanged and only shows the toast.
                recognizer.startListening(intent);
                listening = true;
            }
        }
        catch (SecurityException e){
            Toast.makeText(activity, "Only available on phones with Google Voice.",Toast.LENGTH_LONG).show();
        }
    }
}
