// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class g8_2 {
    public static void C(com.inmobi.media.g8_2 p0, boolean p1) { }
}
