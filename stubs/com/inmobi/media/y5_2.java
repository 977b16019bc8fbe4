// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class y5_2 {
    public static void z(com.inmobi.media.y5_2 p0) { }
    public static void A(com.inmobi.media.y5_2 p0) { }
    public static void x(com.inmobi.media.y5_2 p0) { }
    public static void B(com.inmobi.media.y5_2 p0, com.inmobi.ads.AdMetaInfo p1) { }
    public static void y(com.inmobi.media.y5_2 p0, com.inmobi.ads.AdMetaInfo p1) { }
}
