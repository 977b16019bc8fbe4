/*
 * Static, mutable placement holders created once when the class loads; the fields are not final,
 * so code can swap in another holder, and every reader then sees it.
 */
package app.config;

import app.billing.TaggedHolder;

/**
 * The ad placements AppInitCoroutine hands to the ad request options. No ad unit is configured in
 * this build: each placement is an empty task store (TaggedHolder kind 5) holding no unit, so the
 * runtimes load nothing for it.
 */
public final class AdPlacements {
    /**
     * All five start as separate objects of the same kind, so their tasks are not shared.
     */
    public static TaggedHolder statePlacement = new TaggedHolder(5);
    public static TaggedHolder queuePlacement = new TaggedHolder(5);
    public static TaggedHolder switchPlacement = new TaggedHolder(5);
    public static TaggedHolder timeoutPlacement = new TaggedHolder(5);
    /** The adaptive banner of the brand, remote and Wi-Fi search pages (AdDelegate.showAd / loadBanner). */
    public static TaggedHolder bannerPlacement = new TaggedHolder(5);

    private AdPlacements() {
    }
}
