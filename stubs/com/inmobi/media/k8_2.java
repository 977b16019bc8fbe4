// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class k8_2 {
    public static Object a(com.inmobi.media.m8_2 p0, boolean p1, com.inmobi.media.k8_2 p2, com.inmobi.media.v8_2 p3) { return null; }
}
