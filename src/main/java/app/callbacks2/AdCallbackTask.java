/*
 * Runnable that defers a call taking only an rc target, choosing among three static rc methods by
 * type.
 */
package app.callbacks2;

import com.inmobi.media.rc;

public final class AdCallbackTask implements Runnable {

    /**
     * 0 runs rc.c, 1 runs rc.a, and any other value, such as 2 or -1, runs rc.b.
     */
    public final int type;

    public final rc target;

    public AdCallbackTask(rc target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                rc.c(this.target);
                return;
            case 1:
                rc.a(this.target);
                return;
            default:
                rc.b(this.target);
                return;
        }
    }
}
