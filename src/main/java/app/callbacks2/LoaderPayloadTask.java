/*
 * Runnable that defers an E0_2 call with a ya_2 payload, sending both to E0_2.b for type 0 and to
 * E0_2.c for any other type.
 */
package app.callbacks2;

import com.inmobi.media.E0_2;
import com.inmobi.media.ya_2;

public final class LoaderPayloadTask implements Runnable {

    public final int type;

    public final E0_2 target;

    public final ya_2 payload;

    /**
     * Both references are final, so each run repeats the same call with the same pair.
     */
    public LoaderPayloadTask(E0_2 target, ya_2 payload, int i) {
        this.type = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                E0_2.b(this.target, this.payload);
                return;
            default:
                E0_2.c(this.target, this.payload);
                return;
        }
    }
}
