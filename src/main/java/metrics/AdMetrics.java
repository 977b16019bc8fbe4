/*
 * Holds only the runtime type this metrics object was created for.
 */
package metrics;

/**
 * Ad metrics of a runtime (AdRuntime.createMetrics), by runtime type. Nothing is recorded or sent.
 */
public final class AdMetrics {
    public final int type;

    public AdMetrics(int type) {
        this.type = type;
    }
}
