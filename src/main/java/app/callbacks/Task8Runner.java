/*
 * Runs a static method of b8_2 on the stored target: type 0 calls b, and any other value calls d.
 */
package app.callbacks;

import com.applovin.impl.b8_2;

public final class Task8Runner implements Runnable {
    public final int type;
    public final b8_2 target;

    public Task8Runner(b8_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                b8_2.b(target);
                break;
            default:
                b8_2.d(target);
                break;
        }
    }
}
