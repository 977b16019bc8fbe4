// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class N0_2 {
    public static void a(com.inmobi.media.s7_2 p0, android.view.View p1, android.animation.ValueAnimator p2) { }
    public static void b(com.inmobi.media.s7_2 p0, android.view.View p1, android.animation.ValueAnimator p2) { }
}
