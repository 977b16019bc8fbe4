// Stand-in for the InMobi SDK (not served): init reports done, nothing loads or shows.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
