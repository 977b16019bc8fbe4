/*
 * Carries a boolean and a long to a later static call on the target. Index 0 casts the target to
 * t1_2 and calls F; any other index casts it to sdk.q and calls b. The target's type must match
 * the index, or run throws ClassCastException.
 */
package app.callbacks;

import com.applovin.impl.t1_2;

public final class FlagValueRunnable implements Runnable {

    public final int index;
    public final Object target;
    public final boolean flag;
    public final long value;

    public FlagValueRunnable(Object instance, boolean flag, long value, int method) {
        this.index = method;
        this.target = instance;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                boolean flag1 = this.flag;
                long value1 = this.value;
                t1_2.F((t1_2) target, flag1, value1);
                return;
            default:
                boolean flag2 = this.flag;
                long value2 = this.value;
                com.applovin.impl.sdk.q.b((com.applovin.impl.sdk.q) target, flag2, value2);
        }
    }
}
