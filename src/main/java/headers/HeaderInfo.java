/*
 * Mutable set of request settings for one ad runtime. Only kind is fixed; every other part starts
 * null, so the options builder can tell unset parts from set ones.
 */
package headers;

/**
 * The request settings of an ad runtime (AdRuntime.getHeader), which AppInitCoroutine fills in and
 * turns into the runtime's options. kind is the runtime's type: 0 builds a RequestBuilderV2, any
 * other an AdConfigBuilder. A part left null gets its default when the options are built.
 */
public final class HeaderInfo {
    public final int kind;
    public Object state;
    public Object queue;
    public Object adConfig;
    public Object timeoutConfig;
    public Object primaryRetry;
    public Object secondaryRetry;
    public Object pollConfig;
    public Object uiConfig;
    public Object usbHub;
    /** Negative until set; the builder then uses 3000 ms. */
    public int delayMillis = -1;

    public HeaderInfo(int kind) {
        this.kind = kind;
    }
}
