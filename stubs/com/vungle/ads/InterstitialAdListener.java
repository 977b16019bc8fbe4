// Stand-in for the Vungle (Liftoff) SDK (not served): listener of an interstitial.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
