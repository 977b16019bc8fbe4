// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class V0_2 {
    public static void a(android.content.Context p0, com.inmobi.media.V0_2 p1) { }
}
