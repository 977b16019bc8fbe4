// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class N3_2 {
    public static void a(com.inmobi.media.N3_2 p0, Object p1, boolean p2) { }
}
