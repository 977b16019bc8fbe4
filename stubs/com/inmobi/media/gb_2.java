// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class gb_2 {
    public static Object a(com.inmobi.media.gb_2 p0, android.view.View p1, android.view.WindowInsets p2) { return null; }
}
