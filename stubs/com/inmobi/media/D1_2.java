// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class D1_2 {
    public static void z(com.inmobi.media.D1_2 p0, com.inmobi.ads.AdMetaInfo p1) { }
    public static void y(com.inmobi.media.D1_2 p0, com.inmobi.ads.AdMetaInfo p1) { }
}
