/*
 * Plain holder of ad timing settings that its users fill in and read directly; every field is
 * public and mutable, and nothing checks the values.
 */
package app.adbase;

import java.util.ArrayList;

/**
 * Base of the ad timing configs: the ad containers it applies to and a timeout in milliseconds,
 * which subclasses may fix by overriding getTimeout.
 */
public abstract class AdConfig2 {
    public final ArrayList entries = new ArrayList();
    public long timeout;
    /** How ad views covered by other windows are checked (AdVisibilityController); 0: not at all. */
    public int mode;
    /** Delay before a banner load or re-check runs, in milliseconds. */
    public long delay;

    /**
     * Callers that read the timeout through this method rather than the field get a subclass's
     * fixed value when getTimeout is overridden.
     */
    public long getTimeout() {
        return this.timeout;
    }
}
