/*
 * Defers one of seven static t1_2 calls on the stored target until some thread runs this Runnable.
 * The index given to the constructor picks which call is made.
 */
package app.callbacks;

import com.applovin.impl.t1_2;

public final class ActionRunnable implements Runnable {

    /**
     * This index is fixed at construction, so each instance always makes the same call.
     */
    public final int index;
    public final t1_2 target;

    public ActionRunnable(t1_2 instance, int method) {
        this.index = method;
        this.target = instance;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                t1_2.C(target);
                return;
            case 1:
                t1_2.G(target);
                return;
            case 2:
                t1_2.I(target);
                return;
            case 3:
                t1_2.H(target);
                return;
            case 4:
                t1_2.B(target);
                return;
            case 5:
                t1_2.z(target);
                return;
            // Any index outside 0 to 5, negatives included, ends up here and calls A.
            default:
                t1_2.A(target);
        }
    }
}
