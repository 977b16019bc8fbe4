// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class x3 {
    public static Object a(com.inmobi.media.x3 p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
    public static Object c(com.inmobi.media.x3 p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
    public static Object b(com.inmobi.media.x3 p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
    public static Object d(com.inmobi.media.x3 p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
