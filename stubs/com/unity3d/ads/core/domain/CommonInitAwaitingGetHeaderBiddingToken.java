// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void a(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken p0, java.lang.String p1) { }
    public static void b(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken p0) { }
}
