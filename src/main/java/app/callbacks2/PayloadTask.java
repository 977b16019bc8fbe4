/*
 * Runnable that defers a ya_2 call on a stored target: ya_2.b when type is 0, ya_2.a for any other
 * value.
 */
package app.callbacks2;

import com.inmobi.media.ya_2;

public final class PayloadTask implements Runnable {

    public final int type;

    public final ya_2 target;

    /**
     * Here the selector comes first and the target second, the reverse of the other tasks in this
     * package.
     */
    public PayloadTask(int i, ya_2 target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ya_2.b(this.target);
                return;
            default:
                ya_2.a(this.target);
                return;
        }
    }
}
