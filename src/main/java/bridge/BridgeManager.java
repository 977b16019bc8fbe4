/*
 * Eagerly created AdController singleton reached through getInstance; it adds nothing to the
 * inherited behaviour.
 */
package bridge;

import adcontrol.AdController;

/**
 * AdsManager's splash ad controller (see AdController): it never holds an ad.
 */
public final class BridgeManager extends AdController {
    private static final BridgeManager INSTANCE = new BridgeManager();

    public static BridgeManager getInstance() {
        return INSTANCE;
    }
}
