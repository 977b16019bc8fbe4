/*
 * Runnable that defers a v8_2 call on a stored target: v8_2.a for type 0, v8_2.b for any other
 * value.
 */
package app.callbacks2;

import com.inmobi.media.v8_2;

public final class VideoViewTask implements Runnable {

    /**
     * Fixed at construction, so posting the same task again repeats the same call.
     */
    public final int type;

    public final v8_2 target;

    public VideoViewTask(v8_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                v8_2.a(this.target);
                return;
            default:
                v8_2.b(this.target);
                return;
        }
    }
}
