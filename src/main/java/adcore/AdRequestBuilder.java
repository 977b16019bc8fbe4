package adcore;

/**
 * Options handed to a runtime's init (Player.newInstance). Each runtime takes its own subclass.
 */
public abstract class AdRequestBuilder {
    /** Least time between two resume (app-open) ads, in milliseconds. */
    public long minInterval = 30000L;

    public long getMinInterval() {
        return minInterval;
    }
}
