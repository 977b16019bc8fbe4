// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class ya_2 {
    public static void a(com.inmobi.media.ya_2 p0, byte[] p1, com.inmobi.ads.WatermarkData p2) { }
    public static void b(com.inmobi.media.ya_2 p0) { }
    public static void a(com.inmobi.media.ya_2 p0) { }
}
