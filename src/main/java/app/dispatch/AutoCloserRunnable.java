/*
 * Defers one of two AutoCloser actions: kind 0 hands LibraryLambda.run the AutoCloser class, one
 * member name, null and the closer, while every other kind passes the same arguments under the
 * second member name.
 */
package app.dispatch;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int kind;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser closer, int kind) {
        this.kind = kind;
        this.closer = closer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LibraryLambda.run(AutoCloser.class, "executeAutoCloser$lambda$0", null, closer);
                return;
            case 1:
            default:
                LibraryLambda.run(AutoCloser.class, "autoCloser$lambda$3", null, closer);
        }
    }
}
