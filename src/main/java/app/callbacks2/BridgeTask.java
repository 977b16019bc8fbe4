/*
 * Runnable that defers a D5_2 call taking only the target, choosing D5_2.b, D5_2.c or D5_2.a by
 * type.
 */
package app.callbacks2;

import com.inmobi.media.D5_2;

public final class BridgeTask implements Runnable {

    /**
     * 0 selects b and 1 selects c; anything else, including 2, falls through to a.
     */
    public final int type;

    public final D5_2 target;

    public BridgeTask(D5_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                D5_2.b(this.target);
                return;
            case 1:
                D5_2.c(this.target);
                return;
            default:
                D5_2.a(this.target);
                return;
        }
    }
}
