package app.config;

import app.billing.TaggedHolder;

/**
 * The ad placements (ad units) AppInitCoroutine hands to the ad request options. No ad unit is
 * configured in this build, so each is null: the runtimes load nothing for them.
 */
public final class AdPlacements {
    public static TaggedHolder statePlacement;
    public static TaggedHolder queuePlacement;
    public static TaggedHolder switchPlacement;
    public static TaggedHolder timeoutPlacement;
    /** The adaptive banner of the brand, remote and Wi-Fi search pages (AdDelegate.showAd / loadBanner). */
    public static TaggedHolder bannerPlacement;

    private AdPlacements() {
    }
}
