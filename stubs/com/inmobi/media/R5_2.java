// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class R5_2 {
    public static void a(java.util.LinkedHashMap p0, com.inmobi.media.N5_2 p1) { }
}
