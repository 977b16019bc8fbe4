/*
 * run reads neither kind nor checker, so both kinds end the same way, on whichever thread runs the
 * task. A null listener makes the task do nothing.
 */
package update;

import listeners.UpdateListener;

/**
 * Tells the listener the outcome of an update check on the thread it is posted to. Kind 0 follows
 * a parsed config, kind 1 a config that could not be read. This build offers no update: the
 * listener always hears that none was found.
 */
public final class UpdateResultTask implements Runnable {
    public final UpdateChecker checker;
    public final UpdateListener listener;
    public final int kind;

    public UpdateResultTask(UpdateChecker checker, UpdateListener listener, int kind) {
        this.checker = checker;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onUpdateChecked(false);
        }
    }
}
