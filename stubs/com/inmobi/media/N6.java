// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class N6 {
    public static boolean a(android.view.View p0, android.view.MotionEvent p1) { return false; }
    public static boolean a(com.inmobi.media.N6 p0, android.view.View p1, int p2, android.view.KeyEvent p3) { return false; }
}
