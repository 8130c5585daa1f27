package com.syrovia.reading_project;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches the manifest's launcher activity under Robolectric and lets a person
 * drive it with steps given on the command line, for example
 * {@code mvn -q test -Dtest=AppStart -Dsteps="click:tab_home;type:search_edit:apple;back;wait:500"}.
 * Steps: click:ID, longclick:ID, clicktext:TEXT, type:ID:TEXT, back, menu:ID, wait:MS.
 * After each step it prints the foreground activity and the texts the top window shows, and saves
 * a PNG of that window under target/screens/. It is not one of the tests.
 */
@RunWith(AppStart.Runner.class)
public class AppStart {

    /** Draws real pixels where Robolectric has its native graphics (x86_64). */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (System.getProperty("os.arch", "").contains("64") && !System.getProperty("os.arch").contains("aarch")) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shot;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> main;
        try {
            main = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet; nothing to start.");
            return;
        }
        stack.add(Robolectric.buildActivity(main, launch).setup());
        settle();
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            try {
                run(step.trim());
            } catch (RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            settle();
            show(step.trim());
        }
    }

    private void run(String step) {
        String[] parts = step.split(":", 3);
        String verb = parts[0];
        View root = topWindow();
        switch (verb) {
            case "click":
                find(root, parts[1]).performClick();
                break;
            case "longclick":
                find(root, parts[1]).performLongClick();
                break;
            case "clicktext":
                View v = withText(root, step.substring("clicktext:".length()));
                if (v == null) {
                    throw new IllegalArgumentException("no view shows " + step.substring(10));
                }
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                break;
            case "type":
                ((EditText) find(root, parts[1])).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "back":
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "menu":
                int id = id(parts[1]);
                View item = root.findViewById(id);
                if (item != null) {
                    item.performClick();
                } else if (!shadowOf(top()).clickMenuItem(id)) {
                    throw new IllegalArgumentException("no menu item " + parts[1]);
                }
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Runs what is due, then brings up what the app started, as the system would. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            boolean changed = false;
            Intent started = app.getNextStartedService();
            while (started != null) {
                startService(started);
                started = app.getNextStartedService();
                changed = true;
            }
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.get(stack.size() - 1).pause().stop();
                    stack.add(Robolectric.buildActivity(cls, next).setup());
                } catch (ClassNotFoundException e) {
                    System.out.println("started " + next.getComponent().getClassName() + ", which is not in the build");
                }
                changed = true;
            } else if (next != null) {
                System.out.println("started an outside activity: " + next);
            }
            while (stack.size() > 1 && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            System.out.println("service started: " + cls.getName());
        } catch (Exception e) {
            System.out.println("could not start service " + intent + ": " + e);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The newest window: a dialog or popup over the activity, or the activity itself. */
    private View topWindow() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            String[] names = (String[]) global.getMethod("getViewRootNames").invoke(instance);
            Method rootView = global.getMethod("getRootView", String.class);
            for (int i = names.length - 1; i >= 0; i--) {
                View v = (View) rootView.invoke(instance, names[i]);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return top().getWindow().getDecorView();
    }

    private int id(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private View find(View root, String name) {
        View v = root.findViewById(id(name));
        if (v == null || !v.isShown()) {
            throw new IllegalArgumentException(name + " is not on the screen");
        }
        return v;
    }

    private View withText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void texts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private void show(String step) throws Exception {
        View root = topWindow();
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("== " + step + " -> " + top().getClass().getName()
                + (root != top().getWindow().getDecorView() ? " (dialog on top)" : ""));
        for (String t : out) {
            System.out.println("   " + t);
        }
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_]+", "_")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   [" + file.getPath() + "]");
    }
}
