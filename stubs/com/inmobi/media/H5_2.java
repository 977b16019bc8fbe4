// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class H5_2 {
    public static void a(com.inmobi.media.H5_2 p0, com.inmobi.media.m8_2 p1) { }
}
