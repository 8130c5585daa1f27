/*
 * Runs one Robolectric session that starts the app through Driver, then executes the steps from
 * the system property steps one at a time. After the start and after each step it calls show to
 * report the new state. Counters for toasts, speech and clips index into lists that keep growing,
 * so each report prints only what appeared since the last one, and pages does the same for each
 * WebView. A step that throws is reported, and the session goes on to the next step and still
 * takes its screenshot.
 */
package com.syrovia.reading_project;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches the manifest's launcher activity under Robolectric and lets a person
 * drive it with steps given on the command line, for example
 * {@code mvn -q test -Dtest=AppStart -Dsteps="click:tab_home;type:search_edit:apple;back;wait:500"}.
 * Steps: click:ID, longclick:ID, clicktext:TEXT, type:ID:TEXT, back, menu:ID, wait:MS, allow, deny,
 * say:TEXT, restart, offline, online.
 * After each step it prints the foreground activity, the texts the top window shows, and the
 * toasts, speech, audio and web pages of the step, and saves a PNG of that window under
 * target/screens/. It is not one of the tests.
 */
@RunWith(AppStart.Runner.class)
public class AppStart {

    /** Draws real pixels where Robolectric has its native graphics (x86_64). */
    public static class Runner extends RobolectricTestRunner {
        static {
            // The static block runs when the runner class is loaded, before Robolectric reads
            // robolectric.graphicsMode; other architectures keep the default mode.
            String arch = System.getProperty("os.arch", "");
            if (arch.equals("amd64") || arch.equals("x86_64")) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    private Driver driver;
    /**
     * Numbers the screenshots in order, so file names sort by step.
     */
    private int shot;
    /** How many toasts, spoken texts and played clips were printed. */
    private int toasts, spoken, played;
    /** The address each WebView showed when last printed. */
    private final Map<View, String> pages = new WeakHashMap<>();

    @Test
    public void start() throws Exception {
        // Robolectric decodes no audio: every audio file that exists plays as a 3 s clip.
        Driver.playFiles(3000);
        try {
            driver = Driver.start();
        } catch (IllegalStateException e) {
            System.out.println(e.getMessage() + "; nothing to start.");
            return;
        }
        show("start");
        // An unset property gives one empty step, which is skipped, so only the start is reported.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            try {
                run(step.trim());
            } catch (RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            show(step.trim());
        }
    }

    private void run(String step) {
        // The text before the first colon picks the step and the rest is its argument: "wait:500"
        // gives wait and "500", and "back" gives back with an empty argument.
        int colon = step.indexOf(':');
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (colon < 0 ? step : step.substring(0, colon)) {
            case "click":
                driver.click(arg);
                break;
            case "longclick":
                driver.longClick(arg);
                break;
            case "clicktext":
                driver.clickText(arg);
                break;
            case "type":
                // A framework id holds a colon of its own: type:android:id/edit:60.
                int cut = arg.indexOf(':', arg.startsWith("android:") ? "android:".length() : 0);
                // Example: "type:search_edit:apple" gives arg "search_edit:apple", cut 11, the id
                // search_edit and the text apple. For "android:id/edit:60" the search starts at
                // index 8, so cut is 15.
                driver.type(cut < 0 ? arg : arg.substring(0, cut), cut < 0 ? "" : arg.substring(cut + 1));
                break;
            case "back":
                driver.back();
                break;
            case "menu":
                driver.menu(arg);
                break;
            case "wait":
                // A non-number throws NumberFormatException, which start prints as a failed step.
                driver.waitMs(Long.parseLong(arg));
                break;
            case "allow":
            case "deny":
                driver.answerPermission(step.equals("allow"));
                break;
            case "say":
                driver.say(arg);
                break;
            case "restart":
                driver.restart();
                break;
            case "offline":
            case "online":
                driver.network(step.equals("online"));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void show(String step) throws Exception {
        View root = driver.topWindow();
        // The top window differs from the foreground activity's decor view when a dialog or popup
        // sits above it.
        System.out.println("== " + step + " -> " + driver.top().getClass().getName()
                + (root != driver.top().getWindow().getDecorView() ? " (dialog on top)" : ""));
        for (String t : driver.texts()) {
            System.out.println("   " + t);
        }
        // Each intent for another app is printed once and then removed.
        while (driver.outside.size() > 0) {
            System.out.println("   opened outside the app: " + driver.outside.remove(0));
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // Robolectric's toast shadow keeps the text in a field, which is read by reflection.
            System.out.println("   toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
        }
        for (; spoken < ShadowSpokenTextToSpeech.spoken.size(); spoken++) {
            System.out.println("   spoken: " + ShadowSpokenTextToSpeech.spoken.get(spoken));
        }
        for (; played < ShadowSpeedMediaPlayer.played.size(); played++) {
            System.out.println("   playing: " + ShadowSpeedMediaPlayer.played.get(played));
        }
        for (View window : driver.windows()) {
            printPages(window);
        }
        // The size is at least 1 by 1, since a bitmap cannot have a zero dimension, and the white
        // fill shows through transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Example: shot 3 and step type:search_edit:apple give 03-type_search_edit_apple.png,
        // because each run of other characters becomes one underscore.
        File file = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_]+", "_")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   [" + file.getPath() + "]");
    }

    /** Prints the address a WebView shown in this view loaded since it was last printed. */
    private void printPages(View v) {
        if (v instanceof WebView && v.isShown()) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            // Map.put returns the previous address, so a page is printed only when it differs from
            // the one last printed for that view.
            if (url != null && !url.equals(pages.put(v, url))) {
                System.out.println("   page: " + url);
            }
        }
        // Descends into every child, shown or not; the test above skips WebViews that are not
        // shown.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printPages(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
