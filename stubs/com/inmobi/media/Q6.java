// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class Q6 {
    public static void a(com.inmobi.media.P1_2 p0, com.inmobi.media.Q6 p1) { }
}
