/*
 * Video-size listener that casts its stored View to B6 for type 0 or to v8_2 otherwise, then
 * forwards the player with the new width and height.
 */
package app.callbacks2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.v8_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final int type;

    /**
     * Declared as View, so the caller must pass a B6 for type 0 and a v8_2 for any other type, or
     * the cast throws ClassCastException.
     */
    public final View view;

    public VideoSizeListener(View view, int i) {
        this.type = i;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                B6.a((B6) this.view, mediaPlayer, i, i2);
                return;
            default:
                v8_2.c((v8_2) this.view, mediaPlayer, i, i2);
                return;
        }
    }
}
