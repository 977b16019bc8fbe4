/*
 * Runnable that defers one D5_2 call taking the target and a single String, chosen among three by
 * type.
 */
package app.callbacks2;

import com.inmobi.media.D5_2;

public final class BridgeStringTask implements Runnable {

    /**
     * 0 runs D5_2.a, 1 runs D5_2.c, and any other value runs D5_2.b.
     */
    public final int type;

    public final D5_2 target;

    /**
     * Forwarded unchanged to whichever method type selects.
     */
    public final String value;

    public BridgeStringTask(D5_2 target, String str, int i) {
        this.type = i;
        this.target = target;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                D5_2.a(this.target, this.value);
                return;
            case 1:
                D5_2.c(this.target, this.value);
                return;
            default:
                D5_2.b(this.target, this.value);
                return;
        }
    }
}
