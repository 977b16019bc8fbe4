// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class C9_2 {
    public static void a(Object p0, Object p1, int p2) { }
}
