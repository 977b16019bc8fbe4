// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class h2_2 {
    public static void a(com.inmobi.media.V1_2 p0, com.inmobi.media.N4 p1) { }
    public static void c(java.lang.String p0, boolean p1, com.inmobi.media.N4 p2) { }
    public static void a() { }
}
