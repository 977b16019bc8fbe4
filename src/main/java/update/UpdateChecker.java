package update;

/**
 * Holds the remote "force_upgrade" value and, once DispatchTask 27 has parsed it, its UpdateConfig.
 */
public final class UpdateChecker {
    /** The raw remote value; empty or null when none is set. */
    public Object value;
    /** The parsed UpdateConfig, or null. */
    public Object config;
}
