/*
 * Runnable that defers one of three y5_2 calls that take only the stored target.
 */
package app.callbacks2;

import com.inmobi.media.y5_2;

public final class AdUnitTask implements Runnable {

    /**
     * 0 selects y5_2.z, 1 selects y5_2.A, and any other value, such as 2, selects y5_2.x.
     */
    public final int type;

    public final y5_2 target;

    public AdUnitTask(y5_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                y5_2.z(this.target);
                return;
            case 1:
                y5_2.A(this.target);
                return;
            default:
                y5_2.x(this.target);
                return;
        }
    }
}
