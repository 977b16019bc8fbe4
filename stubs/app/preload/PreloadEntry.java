// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): one video preload.
package app.preload;

import android.content.Context;

import adapter.ResultListener;
import media.VideoFrame;

public class PreloadEntry {
    public VideoFrame frame;

    public PreloadEntry(Context context, VideoFrame frame) {
        this.frame = frame;
    }

    /** The stand-in preloads nothing, so the listener is never called. */
    public void register(ResultListener listener) {
    }
}
