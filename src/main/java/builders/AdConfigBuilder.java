/*
 * A RequestBuilderV2 with one extra boolean, enabled, which defaults to false.
 */
package builders;

import app.request.RequestBuilderV2;

/**
 * Options of the ad runtime of type 1 (AdsManager, which takes only this builder), built by
 * AppInitCoroutine like RequestBuilderV2 plus the enabled switch.
 */
public class AdConfigBuilder extends RequestBuilderV2 {
    public boolean enabled;
}
