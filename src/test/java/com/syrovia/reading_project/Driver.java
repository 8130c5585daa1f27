/*
 * Simulates the system around the app inside one Robolectric process. Every action (click, type,
 * back, permission answer, speech result, network change) ends in settle. settle drains the main
 * looper and then does what the system would do with the app's requests: it builds started
 * activities and services, stops services, and pops finished activities. The lists stack, services
 * and outside hold that state between calls. topWindow reads the window list through reflection on
 * WindowManagerGlobal and decides which window find, clickText, back and texts act on.
 */
package com.syrovia.reading_project;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person with a phone would, for the start runner and the job tests: starts
 * the launcher activity, clicks and types on what the top window shows, presses Back, and brings
 * up the activities and services that the app starts, with their intents, as the system would.
 */
public class Driver {
    /** Activities started so far that are still alive, the foreground one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Services the app started, in order. */
    public final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** Intents for activities outside the app (browser, store, ...), in order. */
    public final List<Intent> outside = new ArrayList<>();
    /** The permission requests answered so far. */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    /**
     * Puts on the Realtime Database stand-in what the app's server holds (the version check that
     * MainActivity reads at start; the system properties engVersion, engGongji and engCheckUpdate
     * give other values), then starts the launcher activity and lets its splash run.
     */
    public static Driver start() {
        // Values are written before the launcher activity is built, so its first reads already see
        // them; unset properties give 1.217, an empty engGongji and false.
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference().child("engVersion").setValue(System.getProperty("engVersion", "1.217"));
        db.getReference().child("engGongji").setValue(System.getProperty("engGongji", ""));
        db.getReference().child("engCheckUpdate").setValue(System.getProperty("engCheckUpdate", "false"));
        // The shadows' records are static: a new start hears nothing of an earlier one.
        ShadowListeningSpeechRecognizer.listening = null;
        ShadowSpokenTextToSpeech.spoken.clear();
        ShadowSpeedMediaPlayer.played.clear();
        return new Driver().launch();
    }

    /** Starts the launcher activity with its intent and lets it settle. */
    private Driver launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            // The intent's component names the launcher class, and setup() drives it through
            // create, start and resume and makes its window visible.
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(main, launch).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(launch.getComponent().getClassName() + " is not in the build yet", e);
        }
        return settle();
    }

    /**
     * Closes the app as a person swiping it away does (its activities are destroyed, their windows
     * closed, its services stopped) and starts it again from the launcher. Preferences, databases
     * and files stay, and so does what the app's classes hold in static fields, which a new
     * process would start afresh.
     */
    public Driver restart() {
        // Only the top activity is still resumed, because settle paused and stopped the ones below
        // when they were covered, so those need only destroy, done from the top down.
        stack.get(stack.size() - 1).pause().stop();
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).destroy();
        }
        for (ServiceController<? extends Service> running : services) {
            running.destroy();
        }
        stack.clear();
        services.clear();
        try {
            // Removes every window still registered, such as a dialog left open, so topWindow
            // after the new launch cannot find it.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            global.getMethod("closeAll", IBinder.class, String.class, String.class)
                    .invoke(global.getMethod("getInstance").invoke(null), null, null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null || app.getNextStartedService() != null) {
            // what the closed app asked the system for goes with it
        }
        return launch();
    }

    /**
     * Answers the newest permission request not answered yet (the foreground activity's first) as
     * the system's dialog does: grants or refuses the permissions, then returns the dialog's result
     * to the activity that asked, which hands it to its onRequestPermissionsResult (and may ask
     * again; the framework refuses a request while one is open).
     */
    public Driver answerPermission(boolean grant) {
        // Searches from the foreground activity down, so the newest activity that asked is
        // answered.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                if (grant) {
                    // The permission state changes before the result is delivered, so
                    // checkSelfPermission in the activity's callback already sees the answer.
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
                }
                // Every permission of the request gets the same answer.
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The framework's own (hidden) names for the dialog's result.
                Intent data = new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                // Activity routes a result under this key to onRequestPermissionsResult, and the
                // request code comes back unchanged.
                shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                        request.requestCode, Activity.RESULT_OK, data);
                return settle();
            }
        }
        throw new IllegalStateException("no permission request to answer");
    }

    /**
     * Hands the words to the speech recognizer that the app started listening last, as what it
     * heard; without the microphone permission the recognizer reports its permission error instead,
     * as on a phone.
     */
    public Driver say(String words) {
        ShadowSpeechRecognizer recognizer = ShadowListeningSpeechRecognizer.listening;
        if (recognizer == null) {
            throw new IllegalStateException("no speech recognizer is listening");
        }
        // Cleared before the callback, so a recognizer the app starts again from onResults or
        // onError is recorded anew and the next say reaches it.
        ShadowListeningSpeechRecognizer.listening = null;
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            recognizer.triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS);
        } else {
            Bundle results = new Bundle();
            // One candidate only: the words become the first and only entry of
            // RESULTS_RECOGNITION.
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
            recognizer.triggerOnResults(results);
        }
        return settle();
    }

    /** Turns the phone's data connection (mobile data and Wi-Fi) on or off. */
    public Driver network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the active network first: a null one clears Robolectric's per-type table.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, true) : null);
        // Wi-Fi and mobile are set alike: both stay available, and both are connected only when on
        // is true.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, on));
        }
        return settle();
    }

    /**
     * Lets Robolectric's media player play the app's audio as a phone does: every data source whose
     * file exists is a clip of that many milliseconds; any other fails to load (MediaPlayer.create
     * returns null). The app plays files only (paths and file: URIs), no assets or resources.
     */
    public static void playFiles(int ms) {
        // The provider is asked about each data source. A MediaInfo of ms with no preparation
        // delay makes the clip last ms, and null makes loading fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> ShadowSpeedMediaPlayer.file(source).isFile()
                ? new ShadowMediaPlayer.MediaInfo(ms, 0) : null);
    }

    /** The foreground activity. */
    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run for a while, then settles. */
    public Driver waitMs(long ms) {
        // idleFor advances the looper's clock by ms and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return settle();
    }

    /** Runs what is due on the main looper and brings up what the app started. */
    public Driver settle() {
        // Runs at most 20 rounds, and each round brings up at most one started activity, so a
        // chain of activities takes one round per activity. Example: a click starts A, whose
        // onCreate starts B; round 1 adds A, round 2 adds B, and round 3 changes nothing and ends
        // the loop.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            boolean changed = false;
            // Started services are handled before stopped ones, so a start and a stop in the same
            // round leave the service destroyed.
            for (Intent started = app.getNextStartedService(); started != null; started = app.getNextStartedService()) {
                startService(started);
                changed = true;
            }
            changed |= stopServices(app);
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                changed = true;
                Class<? extends Activity> cls = ownActivity(next);
                if (cls == null) {
                    outside.add(next);
                } else {
                    // The covered activity is paused and stopped before the new one is built, the
                    // order the system uses.
                    stack.get(stack.size() - 1).pause().stop();
                    stack.add(Robolectric.buildActivity(cls, next).setup());
                }
            }
            // The bottom activity is kept even when it is finishing, so top() always has one; each
            // finished activity above it is destroyed, and the one below is restarted and resumed.
            while (stack.size() > 1 && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
            if (!changed) {
                break;
            }
        }
        return this;
    }

    private Class<? extends Activity> ownActivity(Intent intent) {
        // An intent without a component, or naming a class not on the classpath, is treated as one
        // for another app.
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Starts the app's own services, or hands the intent to the one already running, as the
     * system does; others (the Play Store's billing binding) stay unanswered.
     */
    private void startService(Intent intent) {
        if (intent.getComponent() == null) {
            return;
        }
        // Matched by class name: a running service gets the new intent through another
        // startCommand, without a second onCreate.
        for (ServiceController<? extends Service> running : services) {
            if (running.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                running.withIntent(intent).startCommand(0, 1);
                return;
            }
        }
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            // startId is always 1 and flags always 0; a class that is not present is ignored.
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1));
        } catch (ClassNotFoundException e) {
            return;
        }
    }

    /** Ends the services that were stopped by the app or stopped themselves. */
    private boolean stopServices(ShadowApplication app) {
        boolean changed = false;
        for (Intent stopped = app.getNextStoppedService(); stopped != null; stopped = app.getNextStoppedService()) {
            // Iterates over copies, since matching services are removed from the list inside the
            // loop.
            for (ServiceController<? extends Service> running : new ArrayList<>(services)) {
                if (stopped.getComponent() != null
                        && running.get().getClass().getName().equals(stopped.getComponent().getClassName())) {
                    services.remove(running);
                    running.destroy();
                    changed = true;
                }
            }
        }
        for (ServiceController<? extends Service> running : new ArrayList<>(services)) {
            // True after the service called stopSelf, as ToastService does on its stop action.
            if (shadowOf(running.get()).isStoppedBySelf()) {
                services.remove(running);
                running.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** The root views of the windows shown (activities, dialogs, popups), the newest last. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Method rootView = global.getMethod("getRootView", String.class);
            // Each view root name maps to a window's root view, and windows that are not shown are
            // left out. A reflection failure leaves the list empty, and topWindow then falls back
            // to the foreground decor view.
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
                View v = (View) rootView.invoke(instance, name);
                if (v != null && v.isShown()) {
                    out.add(v);
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return out;
    }

    /**
     * The window on top: the newest dialog or popup that is shown (one shown while its activity
     * was being created sits before that activity's window), else the foreground activity.
     */
    public View topWindow() {
        // Window tokens of the activities below the foreground one; a dialog attached to a covered
        // activity carries that activity's token.
        List<Object> below = new ArrayList<>();
        for (int i = 0; i < stack.size() - 1; i++) {
            below.add(stack.get(i).get().getWindow().getAttributes().token);
        }
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
                // Checked newest first: activity windows (TYPE_BASE_APPLICATION) are skipped, and
                // so is any window attached to a covered activity.
                if (lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && !below.contains(lp.token)) {
                    return windows.get(i);
                }
            }
        }
        return top().getWindow().getDecorView();
    }

    /** The resource id of an id name of the app, or of the framework's ("android:id/edit"). */
    public int id(String name) {
        // A name with a colon is taken as a full package:type/name and needs no default type or
        // package, while other names are looked up as ids of the app; 0 means no such resource.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name,
                name.contains(":") ? null : "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    /** The view with that id name on the top window; it must be on the screen. */
    public View find(String name) {
        int id = id(name);
        // Only the top window is searched, so a view under an open dialog is not found.
        View v = onScreen(topWindow(), w -> w.getId() == id);
        if (v == null) {
            throw new IllegalArgumentException(name + " is not on the screen");
        }
        return v;
    }

    public Driver click(String name) {
        find(name).performClick();
        return settle();
    }

    public Driver longClick(String name) {
        find(name).performLongClick();
        return settle();
    }

    /**
     * Clicks the view that shows this text (else the icon described by it), leading and trailing
     * spaces aside: the row of a list it is on (a preference, a popup menu's or a dialog's item),
     * else the view or its nearest clickable parent.
     */
    public Driver clickText(String text) {
        View v = onScreen(topWindow(), w -> w instanceof TextView
                && ((TextView) w).getText().toString().trim().equals(text.trim()));
        if (v == null) {
            // An icon is known by its description (the toolbar's drawer button, a layout's icons).
            v = onScreen(topWindow(), w -> w.getContentDescription() != null
                    && w.getContentDescription().toString().trim().equals(text.trim()));
        }
        if (v == null) {
            throw new IllegalArgumentException("no view shows " + text);
        }
        // Walks up to the nearest clickable ancestor. A list row is often not clickable itself, so
        // when the parent is an AdapterView, performItemClick hands the row's position and id to
        // the list's item listener instead.
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
            v = (View) v.getParent();
        }
        // If no ancestor is clickable, the view where the walk stopped is clicked.
        v.performClick();
        return settle();
    }

    /**
     * setText runs the field's TextWatchers as typing would, and settle then runs what they
     * posted.
     */
    public Driver type(String name, String text) {
        ((EditText) find(name)).setText(text);
        return settle();
    }

    /** Presses Back on the top window. */
    public Driver back() {
        View root = topWindow();
        // A key press needs both the down and the up event, and Back is acted on at the up event.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** Picks a bottom-navigation item shown on the screen, else an options-menu item. */
    public Driver menu(String name) {
        int id = id(name);
        // Bottom-navigation items are views carrying the menu item's id, so a shown item is
        // clicked directly; otherwise the shadow offers the id to the activity's options menu, and
        // false means no item took it.
        View item = onScreen(topWindow(), w -> w.getId() == id);
        if (item != null) {
            item.performClick();
        } else if (!shadowOf(top()).clickMenuItem(id)) {
            throw new IllegalArgumentException("no menu item " + name);
        }
        return settle();
    }

    /** The texts of the views on the screen of the top window, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        // The predicate always returns false, so the walk visits every shown view and collects
        // texts on the way.
        onScreen(topWindow(), v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                // Newlines become spaces, so each text prints on one line.
                out.add(((TextView) v).getText().toString().replace('\n', ' '));
            }
            return false;
        });
        return out;
    }

    /** The texts on the top window joined by newlines, for assertions. */
    public String screen() {
        return String.join("\n", texts());
    }

    /**
     * The first view in layout order that matches and is on the screen: shown, and not on a
     * ViewPager page other than the current one (the page it shows or is scrolling to).
     */
    private static View onScreen(View v, Predicate<View> match) {
        // A view that is not shown hides its whole subtree, so its children are never visited.
        if (!v.isShown()) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Decor children of a ViewPager, such as a tab strip, are always searched, while
                // pages whose position differs from the current item are skipped.
                View child = group.getChildAt(i);
                // A page's position is in its layout params, which ViewPager keeps to itself.
                if (group instanceof ViewPager && !((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                        && ReflectionHelpers.<Integer>getField(child.getLayoutParams(), "position")
                        != ((ViewPager) group).getCurrentItem()) {
                    continue;
                }
                // Depth-first in child order, so the first match in layout order wins.
                View found = onScreen(child, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
