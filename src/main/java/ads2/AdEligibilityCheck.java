/*
 * Gates the step after the splash screen on whether the ad backends are ready. As a ConditionTask,
 * isEligible reports readiness and proceed shows through a bridge and then hands control to the
 * listener. Kind 0 pairs with AdsManager, ConsentManager and BridgeManager. Any other kind pairs
 * with AdsSdk, MediationConsent and SdkBridge, so owner must be of the matching class or the casts
 * throw ClassCastException. AdsManager.createSource builds kind 0 and wraps it in a DelayedPoster
 * on a Handler, together with the settings timeout.
 */
package ads2;

import adcore.AdRuntime;

import app.lifecycle.BaseApplication;

import bridge.BridgeManager;

import consent.ConsentManager;

import mediation.MediationConsent;
import mediation.ShowCallback;

import scheduling.ConditionTask;

import sdkbridge.SdkBridge;

import app.billing.ActionDispatcher;

public final class AdEligibilityCheck extends ConditionTask
{
    /**
     * Selects the backend pair: 0 for AdsManager, any other value for AdsSdk.
     */
    public final int kind;
    public final AdRuntime owner;
    public final ActionDispatcher listener;

    public AdEligibilityCheck(AdRuntime owner, ActionDispatcher listener, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Eligible unless a readiness rule fails. With consent active, the consent side must be ready
     * and a set view-entry network needs the bridge available. Without consent, only the bridge
     * state is checked.
     */
    @Override
    public final boolean isEligible()
    {
        switch (this.kind)
        {
            case 0:
            {
                boolean active = ConsentManager.getInstance().isActive();
                if (active)
                {
                    ConsentManager consentManager = ConsentManager.getInstance();
                    consentManager.getClass();
                    // && binds tighter than ||, so this returns false when the consent manager is
                    // not ready for the target network, or when a view-entry network exists and
                    // the bridge is unavailable.
                    if (!consentManager.isReady(AdsManager.INSTANCE.getTarget().network)
                            || ((AdsManager) this.owner).getViewEntry().network != null
                            && !BridgeManager.getInstance().isAvailable())
                    {
                        return false;
                    }
                }
                else
                {
                    BridgeManager bridgeManager = BridgeManager.getInstance();
                    // A null state network counts as ready, so the check only fails for a known
                    // network the bridge has not readied.
                    if (bridgeManager.getState().network != null
                            && !bridgeManager.isReady(bridgeManager.getState().network))
                    {
                        return false;
                    }
                    bridgeManager.getState().getClass();
                }
                return true;
            }
            // Same rules as kind 0, applied to the AdsSdk-side singletons.
            default:
            {
                boolean active = MediationConsent.getInstance().isActive();
                if (active)
                {
                    MediationConsent mediationConsent = MediationConsent.getInstance();
                    mediationConsent.getClass();
                    if (!mediationConsent.isReady(AdsSdk.INSTANCE.getTarget().network)
                            || ((AdsSdk) this.owner).getViewEntry().network != null
                            && !SdkBridge.getInstance().isAvailable())
                    {
                        return false;
                    }
                }
                else
                {
                    SdkBridge c = SdkBridge.getInstance();
                    if (c.getState().network != null && !c.isReady(c.getState().network))
                    {
                        return false;
                    }
                    c.getState().getClass();
                }
                return true;
            }
        }
    }

    /**
     * Shows through the bridge with a ShowCallback tagged 1 for kind 0 or 2 otherwise.
     * proceedFromSplash is called as soon as show returns, whatever the show's outcome.
     */
    @Override
    public final void proceed()
    {
        switch (this.kind)
        {
            case 0:
            {
                AdsManager d = (AdsManager) this.owner;
                d.getClass();
                BaseApplication c = d.application;
                BridgeManager.getInstance().show(c, new ShowCallback(1));
                d.getMetrics().getClass();
                d.getFormState().getClass();
                this.listener.proceedFromSplash();
                return;
            }
            default:
            {
                AdRuntime d = (AdsSdk) this.owner;
                d.getClass();
                BaseApplication c = d.application;
                SdkBridge.getInstance().show(c, new ShowCallback(2));
                d.getMetrics().getClass();
                d.getSettings().getFormState().getClass();
                this.listener.proceedFromSplash();
                return;
            }
        }
    }
}
