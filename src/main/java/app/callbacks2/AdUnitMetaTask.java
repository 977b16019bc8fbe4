/*
 * Runnable pairing a y5_2 target with an AdMetaInfo; run() passes both to y5_2.B for type 0 and to
 * y5_2.y for every other type.
 */
package app.callbacks2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5_2;

public final class AdUnitMetaTask implements Runnable {

    public final int type;

    public final y5_2 target;

    /**
     * Both this and the target are final, so each run forwards the exact pair the task was built
     * with.
     */
    public final AdMetaInfo info;

    public AdUnitMetaTask(y5_2 target, AdMetaInfo adMetaInfo, int i) {
        this.type = i;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                y5_2.B(this.target, this.info);
                return;
            default:
                y5_2.y(this.target, this.info);
                return;
        }
    }
}
