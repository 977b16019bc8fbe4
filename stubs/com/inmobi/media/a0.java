// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class a0 {
    public static void a(com.inmobi.media.a0 p0, android.app.Activity p1, long p2, boolean p3, com.inmobi.media.oa_2 p4) { }
    public static void a(com.inmobi.media.a0 p0, android.view.View p1, long p2, boolean p3, com.inmobi.media.oa_2 p4) { }
}
