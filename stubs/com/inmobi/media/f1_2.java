// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class f1_2 {
    public static void b(com.inmobi.media.k_2 p0, java.lang.String p1) { }
    public static void b(com.inmobi.media.k_2 p0) { }
    public static void b(java.lang.String p0) { }
}
