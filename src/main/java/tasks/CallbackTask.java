/*
 * run ignores kind and needs target to be a WifiNetworkCallback, or the cast throws
 * ClassCastException.
 */
package tasks;

import app.remote.keys.WifiNetworkCallback;

import kotlin.jvm.functions.Function1;

/**
 * Task posted to the main thread, told apart by kind. Kind 2 (the only one used): a Wi-Fi change
 * seen by a WifiNetworkCallback of a type other than 0; state is true when Wi-Fi became available
 * and false when it was lost. It is passed to the callback's owner when that is a Function1.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object state;

    public CallbackTask(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public void run() {
        Object owner = ((WifiNetworkCallback) this.target).context;
        // An owner that is null or not a Function1 makes the task do nothing; otherwise state is
        // handed over unchanged, true or false as built.
        if (owner instanceof Function1) {
            ((Function1) owner).invoke(this.state);
        }
    }
}
