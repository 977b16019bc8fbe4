// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class S2_2 {
    public static void b(android.net.Network p0) { }
}
