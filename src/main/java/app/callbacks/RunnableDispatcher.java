/*
 * Runs one of three static q1_2 calls on the stored target when executed. Index 0 picks A, 1 picks
 * z, and every other value picks B.
 */
package app.callbacks;

import com.applovin.impl.q1_2;

public final class RunnableDispatcher implements Runnable {

    public final int index;
    public final q1_2 target;

    public RunnableDispatcher(q1_2 instance, int method) {
        this.index = method;
        this.target = instance;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                q1_2.A(target);
                return;
            case 1:
                q1_2.z(target);
                return;
            default:
                q1_2.B(target);
        }
    }
}
