/*
 * Mutable option set read through getters. Its defaults are a 30 s minimum interval, a backoff
 * factor of 1, debug off and no ad key; each runtime's subclass adds its own fields.
 */
package adcore;

/**
 * Options handed to a runtime's init (Player.newInstance). Each runtime takes its own subclass.
 */
public abstract class AdRequestBuilder {
    /** Least time between two resume (app-open) ads, in milliseconds. */
    public long minInterval = 30000L;
    /** -1 lays the ad dialogs (AdDialog) out full screen. */
    public int layoutMode;
    /** Layouts of the loading (mode 0) and closable (mode 1) ad dialogs. */
    public int loadingLayoutId;
    public int closableLayoutId;

    /** Retry of a failed load (AdController.getTimeoutMillis): first delay in ms, growth per failure. */
    public long baseDelay;
    /**
     * At the default 1 the delay stays at baseDelay; a larger factor makes each delay longer than
     * the one before.
     */
    public double backoffFactor = 1;
    /** Remote-config key of the ad key; replaced by its value once read. */
    public String adKey;

    public long getBaseDelay() {
        return baseDelay;
    }

    public double getBackoffFactor() {
        return backoffFactor;
    }

    public String getAdKey() {
        return adKey;
    }

    /**
     * Overwrites the key name with its value, so getAdKey gives the name before remote config is
     * read and the value after.
     */
    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public long getMinInterval() {
        return minInterval;
    }

    /** Test mode: banners load the network's test placement instead of the configured one. Off unless set. */
    public boolean debug;

    public boolean isDebug() {
        return debug;
    }

    /** The house-ad controller these options name; none in this build. */
    public app.ui.ConfigManager getController() {
        return null;
    }
}
