// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class N7_2 {
    public static void a(com.inmobi.media.N7_2 p0, com.inmobi.media.m7 p1, android.view.View p2) { }
    public static void a(com.inmobi.media.N7_2 p0, com.inmobi.media.T7_2 p1, android.view.ViewGroup p2) { }
    public static void b(java.lang.ref.WeakReference p0) { }
    public static void a(java.lang.ref.WeakReference p0) { }
}
