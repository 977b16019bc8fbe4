// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class M5 {
    public static void a(com.inmobi.media.M5 p0, com.inmobi.media.R1_2 p1) { }
    public static void c(com.inmobi.media.M5 p0) { }
    public static void a(com.inmobi.media.M5 p0) { }
    public static void b(com.inmobi.media.M5 p0) { }
}
