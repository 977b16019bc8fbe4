/*
 * Defers a static call that receives the stored long. Indexes 0 and 1 pass an adview.l target to
 * u1.c or u1.d. Any other index passes a TickTask target to TickTask.tick.
 */
package app.callbacks;

import com.applovin.impl.u1;

import timing.TickTask;

public final class LongValueRunnable implements Runnable {

    public final int index;
    public final Object target;
    public final long value;

    public LongValueRunnable(Object instance, long value, int method) {
        this.index = method;
        this.target = instance;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                u1.c((com.applovin.impl.adview.l) target, value);
                return;
            case 1:
                u1.d((com.applovin.impl.adview.l) target, value);
                return;
            // An index that doesn't match the target's type fails here with ClassCastException.
            default:
                TickTask.tick((TickTask) target, value);
        }
    }
}
