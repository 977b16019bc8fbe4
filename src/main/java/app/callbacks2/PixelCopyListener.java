/*
 * PixelCopy completion listener that hands the stored CaptureState, the C9_2 source and the copy's
 * result code to C9_2.a.
 */
package app.callbacks2;

import android.view.PixelCopy;

import capture.CaptureState;

import com.inmobi.media.C9_2;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final CaptureState state;

    public final C9_2 source;

    public PixelCopyListener(CaptureState state, C9_2 source) {
        this.state = state;
        this.source = source;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        C9_2.a(this.state, this.source, i);
    }
}
