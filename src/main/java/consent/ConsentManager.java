/*
 * Eager singleton: INSTANCE is made when the class loads, so getInstance always returns the same
 * ConsentManager, and all its behaviour comes from AdNetwork.
 */
package consent;

import adnetwork.AdNetwork;

/**
 * AdsManager's network: loads the splash ad once the user's consent is settled. Consent comes
 * from the UMP stand-in, whose form closes at once, so the network never becomes active and
 * never holds an ad.
 */
public final class ConsentManager extends AdNetwork {
    private static final ConsentManager INSTANCE = new ConsentManager();

    public static ConsentManager getInstance() {
        return INSTANCE;
    }
}
