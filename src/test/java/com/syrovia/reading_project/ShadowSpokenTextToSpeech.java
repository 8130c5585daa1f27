/*
 * Wraps Robolectric's TextToSpeech shadow so that every speak call, on any engine, that returns
 * SUCCESS adds its text to one static spoken list, in call order.
 */
package com.syrovia.reading_project;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's text-to-speech engine that also keeps what every engine of the app speaks, in
 * order, as a person hears it; the start runner prints it. Registered for every run in
 * robolectric.properties.
 */
@Implements(TextToSpeech.class)
public class ShadowSpokenTextToSpeech extends ShadowTextToSpeech {
    /** What the engines spoke, in order. */
    public static final List<String> spoken = new ArrayList<>();

    @Implementation
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        int result = super.speak(text, queueMode, params, utteranceId);
        // A failed speak still returns its code unchanged but adds nothing, so the list holds only
        // accepted utterances.
        if (result == TextToSpeech.SUCCESS) {
            spoken.add(text.toString());
        }
        return result;
    }
}
