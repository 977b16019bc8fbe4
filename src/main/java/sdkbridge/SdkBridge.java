/*
 * Eagerly created singleton of an AdController subclass that adds nothing but getInstance.
 */
package sdkbridge;

import adcontrol.AdController;

/**
 * AdsSdk's splash ad controller (the counterpart of bridge.BridgeManager): it never holds an ad.
 */
public final class SdkBridge extends AdController {
    private static final SdkBridge INSTANCE = new SdkBridge();

    public static SdkBridge getInstance() {
        return INSTANCE;
    }
}
