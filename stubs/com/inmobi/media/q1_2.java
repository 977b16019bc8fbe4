// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class q1_2 {
    public static void b(com.inmobi.media.q1_2 p0, com.inmobi.ads.AdMetaInfo p1) { }
    public static void a(com.inmobi.media.q1_2 p0, com.inmobi.ads.AdMetaInfo p1) { }
    public static void a(com.inmobi.media.q1_2 p0) { }
}
