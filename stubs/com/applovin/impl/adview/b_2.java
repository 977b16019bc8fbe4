// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.adview;

public class b_2 {
    public static Object c(android.view.View p0, android.view.MotionEvent p1) { return null; }
}
