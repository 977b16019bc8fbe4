// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class Lb {
    public static void c(java.lang.String p0, java.util.Map p1, com.inmobi.media.Qb p2) { }
}
