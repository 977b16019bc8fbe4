/*
 * Runs one of two tasks owned by a Room MultiInstanceInvalidationClient: kind 0 its set-up
 * runnable, any other kind its remove-observer runnable, each fetched from the client when run()
 * executes rather than at construction.
 */
package app.dispatch;

import androidx.room.MultiInstanceInvalidationClient;

public final class MultiInstanceTaskRunnable implements Runnable {

    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public MultiInstanceTaskRunnable(MultiInstanceInvalidationClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                client.getSetUpRunnable().run();
                return;
            case 1:
            default:
                client.getRemoveObserverRunnable().run();
        }
    }
}
