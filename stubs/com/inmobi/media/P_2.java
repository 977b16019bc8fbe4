// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class P_2 {
    public static void a(Object p0) { }
    public static void b(com.inmobi.media.d p0) { }
}
