// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class x0_2 {
    public static void b(com.inmobi.media.E0_2 p0) { }
    public static void a(com.inmobi.media.E0_2 p0) { }
}
