// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class rc {
    public static void a(com.inmobi.media.E0_2 p0, com.inmobi.media.rc p1, com.inmobi.ads.InMobiAdRequestStatus p2) { }
    public static void b(com.inmobi.media.rc p0, java.util.Map p1) { }
    public static void a(com.inmobi.media.rc p0, java.util.Map p1) { }
    public static void c(com.inmobi.media.rc p0) { }
    public static void a(com.inmobi.media.rc p0) { }
    public static void b(com.inmobi.media.rc p0) { }
    public static void b(com.inmobi.media.rc p0, com.inmobi.ads.InMobiAdRequestStatus p1) { }
    public static void a(com.inmobi.media.rc p0, com.inmobi.ads.InMobiAdRequestStatus p1) { }
}
