package app.adbase;

/**
 * Base of the ad container entries (AdContainer); it holds nothing itself.
 */
public abstract class AdViewEntry {
}
