/*
 * Runnable that defers a D5_2 call taking a boolean and a String, both fixed at construction, to
 * D5_2.b for type 0 and to D5_2.a otherwise.
 */
package app.callbacks2;

import com.inmobi.media.D5_2;

public final class BridgeFlagStringTask implements Runnable {

    public final int type;

    public final D5_2 target;

    public final boolean flag;

    public final String value;

    /**
     * The selector is the last argument; the flag and string pass through unchanged to whichever
     * D5_2 method type picks.
     */
    public BridgeFlagStringTask(D5_2 target, boolean z, String str, int i) {
        this.type = i;
        this.target = target;
        this.flag = z;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                D5_2.b(this.target, this.flag, this.value);
                return;
            default:
                D5_2.a(this.target, this.flag, this.value);
                return;
        }
    }
}
