/*
 * Runnable that defers one of three static M5 calls on a stored M5 target.
 */
package app.callbacks2;

import com.inmobi.media.M5;

public final class MonitorTask implements Runnable {

    public final int type;

    public final M5 target;

    public MonitorTask(M5 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        M5 monitor;
        // 0 runs M5.c, 1 runs M5.a, and every other value runs M5.b; copying the target into the
        // local monitor first has no effect on the call.
        switch (this.type) {
            case 0:
                monitor = this.target;
                M5.c(monitor);
                return;
            case 1:
                monitor = this.target;
                M5.a(monitor);
                return;
            default:
                monitor = this.target;
                M5.b(monitor);
                return;
        }
    }
}
