/*
 * The listener and kind are fixed at construction; a java.util.Timer calls run on its own thread,
 * and run returns at once without posting anything back.
 */
package app.media;

import java.util.TimerTask;

/**
 * Timer task scheduled once the renderer reported a duration of 0:00:00, to ask again a second
 * later. The DLNA service replacement offers no media-info query, so the repeat ends here.
 */
public final class PositionPollTask extends TimerTask {
    public final PlaybackListener listener;
    public final int kind;

    public PositionPollTask(PlaybackListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
