/*
 * The fields are public and set from outside. check is static and takes the tracker, and besides
 * the application state it reads only ref.
 */
package upgrade;

import app.lifecycle.BaseApplication;

import update.UpdateConfig;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Decides whether an app start may show the upgrade prompt (TaskRunnable kind 9): state is the
 * parsed "force_upgrade" config, ref the tracked activity, versionCode the app's own version.
 */
public final class ForegroundTracker {
    public UpdateConfig state;
    public Reference ref;
    public int versionCode;
    /** The upgrade prompt on screen, if any; blocked is set while it shows. */
    public AlertDialog dialog;
    public final AtomicBoolean blocked = new AtomicBoolean(false);
    /** How many times the prompt was attempted. */
    public int showCount;

    /** A forced upgrade is prompted on every start that passes check. */
    public boolean isActive() {
        // Boolean.TRUE.equals is false for a null isForce, so a missing config, a missing flag and
        // false all mean not active.
        return this.state != null && Boolean.TRUE.equals(this.state.isForce);
    }

    /** True while the app is in the foreground with the tracked activity alive. */
    public static boolean check(ForegroundTracker tracker, BaseApplication application) {
        // Example: with the app in the foreground but the activity collected, ref.get() is null
        // and the result is false. A null application or ref also gives false before anything else
        // is read.
        return application != null && !BaseApplication.isBackground() && tracker.ref != null && tracker.ref.get() != null;
    }
}
