/*
 * Runnable that defers one of five y1 calls that take only the stored target, picked by type.
 */
package app.callbacks2;

import com.inmobi.media.y1;

public final class StageTask implements Runnable {

    /**
     * 0 maps to y1.d, 1 to y1.g, 2 to y1.e and 3 to y1.f; any other value, such as 4 or -1,
     * reaches y1.c, which has no number of its own.
     */
    public final int type;

    public final y1 target;

    public StageTask(y1 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                y1.d(this.target);
                return;
            case 1:
                y1.g(this.target);
                return;
            case 2:
                y1.e(this.target);
                return;
            case 3:
                y1.f(this.target);
                return;
            default:
                y1.c(this.target);
                return;
        }
    }
}
