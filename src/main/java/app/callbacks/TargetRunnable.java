/*
 * Defers a static t5_2 call on the stored target until run. Index 0 calls e, and any other index
 * calls f.
 */
package app.callbacks;

import com.applovin.impl.t5_2;

public final class TargetRunnable implements Runnable {

    public final int index;
    public final t5_2 target;

    public TargetRunnable(t5_2 instance, int method) {
        this.index = method;
        this.target = instance;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                t5_2.e(target);
                return;
            default:
                t5_2.f(target);
        }
    }
}
