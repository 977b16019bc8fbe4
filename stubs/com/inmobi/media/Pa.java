// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class Pa {
    public static void a(com.inmobi.media.Pa p0, com.inmobi.media.Sa_2 p1) { }
}
