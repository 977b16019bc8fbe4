/*
 * Mutable slot for one tracker object that is shared by the tasks that read it.
 */
package db;

/**
 * Holds the upgrade prompt's tracker (an upgrade.ForegroundTracker) for the tasks that check the
 * remote "force_upgrade" settings (CallbackTask, TaskRunnable kind 9).
 */
public final class TrackerHolder {
    public Object tracker;
}
