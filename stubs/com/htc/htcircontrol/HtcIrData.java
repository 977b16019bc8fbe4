// Stand-in for HTC's IR SDK data class (com.htc.htcircontrol, not on any registry): a carrier frequency and
// an on/off pattern, serializable so it can travel in a Bundle.
package com.htc.htcircontrol;

import java.io.Serializable;

public class HtcIrData implements Serializable {
    private final int frequency;
    private final int[] frame;

    public HtcIrData(int frequency, int[] frame) {
        if (frame == null || frame.length == 0) {
            throw new IllegalArgumentException("empty IR frame");
        }
        this.frequency = frequency;
        this.frame = frame.clone();
    }

    public int[] getFrame() {
        return frame.clone();
    }
}
