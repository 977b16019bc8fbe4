// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class Mc {
    public static void b(com.inmobi.media.h_2 p0, com.inmobi.commons.core.configs.AdConfig p1, com.inmobi.media.Nc p2, com.inmobi.media.N4 p3) { }
}
