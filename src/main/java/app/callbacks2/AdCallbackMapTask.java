/*
 * Runnable that defers one rc call carrying a stored Map, sending the target and map to rc.b or
 * rc.a depending on the int type fixed at construction.
 */
package app.callbacks2;

import com.inmobi.media.rc;

import java.util.Map;

public final class AdCallbackMapTask implements Runnable {

    /**
     * Only 0 selects rc.b; every other value, for example 1 or -1, falls to the default branch and
     * rc.a.
     */
    public final int type;

    public final rc target;

    public final Map params;

    public AdCallbackMapTask(rc target, Map map, int i) {
        this.type = i;
        this.target = target;
        this.params = map;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                rc.b(this.target, this.params);
                return;
            default:
                rc.a(this.target, this.params);
                return;
        }
    }
}
