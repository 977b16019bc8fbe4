/*
 * Runnable that defers a call taking one E0_2 target; type 0 calls E0_2.d, while 1 and all other
 * values go to x0_2.b and x0_2.a.
 */
package app.callbacks2;

import com.inmobi.media.E0_2;
import com.inmobi.media.x0_2;

public final class LoaderTask implements Runnable {

    /**
     * 0 maps to E0_2.d, 1 to x0_2.b, and anything else to x0_2.a, so the class that receives the
     * target depends on type.
     */
    public final int type;

    public final E0_2 target;

    public LoaderTask(E0_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                E0_2.d(this.target);
                return;
            case 1:
                x0_2.b(this.target);
                return;
            default:
                x0_2.a(this.target);
                return;
        }
    }
}
