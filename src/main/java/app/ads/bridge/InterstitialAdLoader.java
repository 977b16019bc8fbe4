package app.ads.bridge;

import app.ads4.CooldownAdLoader;

/**
 * Loader of interstitial ads (the AdsManager runtime's).
 */
public abstract class InterstitialAdLoader extends CooldownAdLoader {
}
