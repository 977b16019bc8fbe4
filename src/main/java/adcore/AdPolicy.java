/*
 * canRetry ignores the status it is given and returns false, so only a subclass that overrides it
 * can allow a retry.
 */
package adcore;

/**
 * Options of an ad loader that decide whether a failed load is tried again (AdLoadListener,
 * UnityLoadListener). This build retries no failed load: the ad networks are stand-ins that never
 * fill, so a retry could only fail again.
 */
public abstract class AdPolicy {
    /** status: the runtime's AdRuntime.getStatus(). */
    public boolean canRetry(int status) {
        return false;
    }
}
