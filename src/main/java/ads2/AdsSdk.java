/*
 * Singleton runtime reached through INSTANCE; it adds a label, its own app-open settings and
 * isEnabled, which mirrors AdRuntime.isReady.
 */
package ads2;

import adconfig.AdConfig;

import adcore.AdRuntime;

/**
 * The second ad runtime (AppInitCoroutine picks it on the detected device, AdsManager
 * otherwise). Its app-open ad is off until a config enables it. Its type is 0, so AppInitCoroutine
 * builds its options as a RequestBuilderV2 (AdsManager's, 1, as an AdConfigBuilder).
 */
public final class AdsSdk extends AdRuntime {
    public static final AdsSdk INSTANCE = new AdsSdk();
    public String label = "";
    public final AdConfig adConfig = new AdConfig();

    @Override
    public final int getType() {
        // Type 0 also keys this runtime's AdMetrics and HeaderInfo in AdRuntime.
        return 0;
    }

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    public final boolean isEnabled() {
        return isReady();
    }
}
