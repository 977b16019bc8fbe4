package ads.adapter;

import adcore.LoadedAd;

/**
 * A loaded ad that also reports the ad unit it came from.
 */
public interface AdUnitProvider extends LoadedAd {
    /**
     * Returns the ad unit ID of this ad.
     */
    String getAdUnitId();
}
