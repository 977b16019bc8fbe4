/*
 * Defers a static v3 call on the stored target until run. Index 0 calls e, 1 calls g, and every
 * other value calls d.
 */
package app.callbacks;

import com.applovin.impl.v3;

public final class ViewRunnable implements Runnable {

    public final int index;
    public final v3 target;

    public ViewRunnable(v3 instance, int method) {
        this.index = method;
        this.target = instance;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                v3.e(target);
                return;
            case 1:
                v3.g(target);
                return;
            default:
                v3.d(target);
        }
    }
}
