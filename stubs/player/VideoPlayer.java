// Stand-in for the Pangle SDK's video player (not served; R8-renamed there): it has no playback thread,
// so there is no handler to pass surfaces or videos to and nothing plays.
package player;

import android.os.Handler;

public class VideoPlayer {
    /** The stand-in player is never released. */
    public static void checkReleased(VideoPlayer player) {
    }

    /** The playback thread's handler; the stand-in has none. */
    public static Handler getHandler(VideoPlayer player) {
        return null;
    }
}
