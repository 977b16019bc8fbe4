// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class d4 {
    public static void a(com.inmobi.media.d4 p0) { }
}
