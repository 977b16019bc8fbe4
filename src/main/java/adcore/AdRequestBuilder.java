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

    public long getMinInterval() {
        return minInterval;
    }

    /** The house-ad controller these options name; none in this build. */
    public app.ui.ConfigManager getController() {
        return null;
    }
}
