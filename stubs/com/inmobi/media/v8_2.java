// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class v8_2 extends android.view.View {
    public v8_2(android.content.Context context) { super(context); }
    public static void a(com.inmobi.media.v8_2 p0) { }
    public static void b(com.inmobi.media.v8_2 p0) { }
    public static void c(com.inmobi.media.v8_2 p0, android.media.MediaPlayer p1, int p2, int p3) { }
}
