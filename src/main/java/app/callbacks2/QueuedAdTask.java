/*
 * Runnable that defers a q1_2 call with an AdMetaInfo: q1_2.b for type 0, q1_2.a for every other
 * value.
 */
package app.callbacks2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class QueuedAdTask implements Runnable {

    /**
     * Fixed at construction; a task built with 1, for example, always runs q1_2.a.
     */
    public final int type;

    public final q1_2 target;

    public final AdMetaInfo info;

    public QueuedAdTask(q1_2 target, AdMetaInfo adMetaInfo, int i) {
        this.type = i;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                q1_2.b(this.target, this.info);
                return;
            default:
                q1_2.a(this.target, this.info);
                return;
        }
    }
}
