/*
 * Eagerly created singleton of this ad network subclass; getInstance always returns the same
 * object.
 */
package mediation;

import adnetwork.AdNetwork;

/**
 * AdsSdk's network for the splash ad (the counterpart of consent.ConsentManager): never active,
 * never holds an ad.
 */
public final class MediationConsent extends AdNetwork {
    private static final MediationConsent INSTANCE = new MediationConsent();

    public static MediationConsent getInstance() {
        return INSTANCE;
    }
}
