/*
 * Runnable that defers one rc call carrying an InMobiAdRequestStatus; run() forwards the stored
 * target and status to rc.b or rc.a according to type.
 */
package app.callbacks2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc;

public final class AdCallbackStatusTask implements Runnable {

    /**
     * Only 0 selects rc.b; any other value reaches the default branch and rc.a.
     */
    public final int type;

    public final rc target;

    /**
     * Handed on unchanged; run() makes no null check before passing it along.
     */
    public final InMobiAdRequestStatus status;

    public AdCallbackStatusTask(rc target, InMobiAdRequestStatus inMobiAdRequestStatus, int i) {
        this.type = i;
        this.target = target;
        this.status = inMobiAdRequestStatus;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                rc.b(this.target, this.status);
                return;
            default:
                rc.a(this.target, this.status);
                return;
        }
    }
}
