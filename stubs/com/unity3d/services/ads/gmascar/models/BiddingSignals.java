// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
