// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class a2_2 {
    public static void a(android.webkit.WebView p0) { }
    public static Object a(com.inmobi.media.a2_2 p0, com.inmobi.media.V1_2 p1, android.os.Handler p2, com.inmobi.media.b2_2 p3, android.webkit.WebView p4) { return null; }
}
