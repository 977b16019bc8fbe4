/*
 * Immutable callback that only records the kind it was given at construction.
 */
package mediation;

/**
 * Callback of a splash ad show (AdEligibilityCheck: kind 1 for AdsManager, 2 for AdsSdk). No
 * splash ad is ever shown, so nothing calls it.
 */
public final class ShowCallback {
    public final int kind;

    public ShowCallback(int kind) {
        this.kind = kind;
    }
}
