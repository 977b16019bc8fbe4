// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class A7_2 {
    public static void a(java.lang.Object p0, com.inmobi.media.A7_2 p1) { }
}
