// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class w5_2 {
    public static void a(com.inmobi.media.w5_2 p0, com.inmobi.media.ya_2 p1, android.content.Context p2) { }
    public static void b(com.inmobi.media.w5_2 p0) { }
    public static void c(com.inmobi.media.w5_2 p0) { }
    public static void d(com.inmobi.media.w5_2 p0) { }
    public static void e(com.inmobi.media.w5_2 p0) { }
}
