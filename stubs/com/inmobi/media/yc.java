// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class yc {
    public static void b(android.content.Context p0) { }
    public static void d(android.content.Context p0) { }
}
