// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class o8_2 {
    public static void a(com.inmobi.media.o8_2 p0, android.view.View p1) { }
}
