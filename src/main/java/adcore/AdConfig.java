/*
 * Both public fields start null and stay so until a caller or subclass sets them.
 */
package adcore;

import app.billing.TaggedHolder;

/**
 * What one full-screen ad is shown for: the placement holder (ad unit) and the placement name that
 * the ad events ("click", "ShowedImmediately") are logged under.
 */
public abstract class AdConfig {
    public TaggedHolder adUnit;
    public String placementName;
}
