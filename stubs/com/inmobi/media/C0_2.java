// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class C0_2 {
    public static void b(com.inmobi.media.E0_2 p0, java.lang.ref.WeakReference p1) { }
    public static void a(com.inmobi.media.E0_2 p0, java.lang.ref.WeakReference p1) { }
}
