/*
 * Runnable that defers one of four w5_2 calls that take only the stored target, chosen by type.
 */
package app.callbacks2;

import com.inmobi.media.w5_2;

public final class StateTask implements Runnable {

    /**
     * 0, 1 and 2 map to w5_2.b, c and d in that order; every other value, for example 3 or 7, maps
     * to w5_2.e.
     */
    public final int type;

    public final w5_2 target;

    public StateTask(w5_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                w5_2.b(this.target);
                return;
            case 1:
                w5_2.c(this.target);
                return;
            case 2:
                w5_2.d(this.target);
                return;
            default:
                w5_2.e(this.target);
                return;
        }
    }
}
