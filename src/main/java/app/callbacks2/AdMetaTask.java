/*
 * Runnable that defers a D1_2 call with an AdMetaInfo, forwarding both stored values to D1_2.z
 * when type is 0 and to D1_2.y otherwise.
 */
package app.callbacks2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1_2;

public final class AdMetaTask implements Runnable {

    /**
     * Final and set once, so a given instance makes the same call every time it runs.
     */
    public final int type;

    public final D1_2 target;

    public final AdMetaInfo info;

    public AdMetaTask(D1_2 target, AdMetaInfo adMetaInfo, int i) {
        this.type = i;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                D1_2.z(this.target, this.info);
                return;
            default:
                D1_2.y(this.target, this.info);
                return;
        }
    }
}
