package ads;

import app.lifecycle.UsbControlHub;

/**
 * Error passed to ad callbacks when a load or show fails.
 */
public final class AdError2 extends UsbControlHub {
    /**
     * The error code is passed to the superclass unchanged. The Unity listeners use 2.
     */
    public AdError2(int errorCode) {
        super(errorCode);
    }
}
