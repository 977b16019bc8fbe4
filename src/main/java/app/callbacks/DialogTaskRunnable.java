/*
 * Runs one of two static methods of c2_2 on the stored owner, chosen at construction: type 0 calls
 * c, and any other value calls b.
 */
package app.callbacks;

import com.applovin.impl.c2_2;

public final class DialogTaskRunnable implements Runnable {
    public final int type;
    public final c2_2 target;

    public DialogTaskRunnable(c2_2 owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                c2_2.c(target);
                break;
            default:
                c2_2.b(target);
                break;
        }
    }
}
