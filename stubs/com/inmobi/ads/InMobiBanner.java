// Stand-in for the InMobi SDK (not served): init reports done, nothing loads or shows.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner p0, Object p1) { }
}
