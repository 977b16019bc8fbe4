// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class m6_2 {
    public static void a(com.inmobi.media.m6_2 p0, android.content.Context p1) { }
    public static void a(com.inmobi.media.m6_2 p0, android.content.Context p1, java.lang.String p2, com.inmobi.media.f6 p3) { }
}
