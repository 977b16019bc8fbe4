// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class b_2 {
    public static void b(com.inmobi.media.b_2 p0) { }
}
