/*
 * Static-only class; its private constructor prevents instances, and runScheduled does nothing
 * when called.
 */
package app.work;

/** Runs scheduled work (DispatchRunnable action 3); nothing in the app schedules any, so there is nothing to run. */
public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static void runScheduled() {
    }
}
