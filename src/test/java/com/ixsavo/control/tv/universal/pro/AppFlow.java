/*
 * Walks the app's screens under Robolectric. start checks an intent against the manifest, builds
 * the activity through its lifecycle with window focus, and idles the main looper. next takes the
 * intent that a screen started and starts it the same way, so tests can move from screen to
 * screen. idle and await advance the main looper in 100 ms steps with a short real sleep at each
 * step, which lets background threads make progress in between. texts gathers the visible text for
 * assertions.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app under Robolectric as Android would: the manifest's launcher activity, then each activity it starts. */
public final class AppFlow {
    private AppFlow() {
    }

    public static Activity launch() throws Exception {
        // The launch intent comes from the manifest's launcher activity. It is null when there is
        // none, and then start throws NullPointerException.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(main);
    }

    public static Activity start(Intent intent) throws Exception {
        // ButterKnife re-enables clicks by a message on the main looper, which a test that ends right
        // after a click never runs; the next screen starts with clicks enabled, as on a device.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // A device starts only the screens that the manifest declares.
        org.junit.Assert.assertNotNull("not in the manifest: " + intent.getComponent().getClassName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // resolveActivity above returns null for an activity the manifest does not declare, which
        // fails the test with the class name. asSubclass throws for a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // On a device the started screen also gets the window focus, which some dialogs check.
        Activity activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        // Half a second of looper time lets work posted during create and resume run before the
        // caller touches any views.
        idle(500);
        return activity;
    }

    /** Lets the given time pass on the main looper, while the app's background threads run for real. */
    public static void idle(long millis) throws InterruptedException {
        // Each step sleeps 20 ms of real time and advances the looper by 100 ms, so idle(1000)
        // takes ten steps, about 0.2 s real and 1 s of looper time. Values that are not a multiple
        // of 100 round up: 250 gives three steps.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the main looper run, 100 ms a step, until condition holds; fails after the given steps. */
    public static void await(int steps, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, so one that already holds costs no time. 300
        // steps allow 30 s of looper time.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity that {@code from} started last, created and resumed; null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = null;
        // Drains the activity's queue of started intents and keeps the last one; the earlier ones
        // are dropped.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        if (intent == null) {
            // Falls back to intents started on the application context.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent == null ? null : start(intent);
    }

    /** The texts that the activity's window shows. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so the method returns before
        // descending into it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons and edit fields are collected too, since both are
        // TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so the list follows the order of the layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
