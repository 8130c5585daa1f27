/*
 * Shadows the hidden SpeechRecognizerImpl so that every startListening, after Robolectric's own
 * handling, stores this shadow in the static listening field, where test code finds the recognizer
 * that should receive a spoken result.
 */
package com.syrovia.reading_project;

import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowSpeechRecognizerImpl;

/**
 * Robolectric's speech recognizer (SDK 35 and later, where a SpeechRecognizer hands its work to a
 * SpeechRecognizerImpl) that also remembers which recognizer started listening last, so that
 * Driver.say answers that one, as the phone's microphone would. Registered for every run in
 * robolectric.properties.
 */
@Implements(className = "android.speech.SpeechRecognizerImpl", isInAndroidSdk = false, minSdk = 35)
public class ShadowListeningSpeechRecognizer extends ShadowSpeechRecognizerImpl {
    /** The recognizer that started listening last and has heard nothing since, or null. */
    public static ShadowSpeechRecognizer listening;

    @Implementation
    protected void startListening(Intent intent) {
        // Robolectric's handling runs first, so the shadow is already in its listening state
        // before code can reach it through the field.
        super.startListening(intent);
        listening = this;
    }
}
