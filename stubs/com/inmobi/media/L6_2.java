// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class L6_2 {
    public static void a(com.inmobi.media.L6_2 p0, com.inmobi.media.N6 p1, boolean p2) { }
}
