// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class N8_2 {
    public static void a(com.inmobi.media.b8_2 p0, com.inmobi.media.e8_2 p1) { }
}
