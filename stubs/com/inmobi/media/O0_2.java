// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class O0_2 {
    public static void a(com.inmobi.media.O0_2 p0, android.app.ApplicationExitInfo p1) { }
    public static void a(com.inmobi.media.O0_2 p0) { }
}
