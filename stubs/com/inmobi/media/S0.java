// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class S0 {
    public static void a(com.inmobi.media.R0 p0, java.lang.Object p1) { }
}
