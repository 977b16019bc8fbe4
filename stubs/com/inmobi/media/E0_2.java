// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class E0_2 {
    public static void a(android.content.Context p0, com.inmobi.media.E0_2 p1) { }
    public static void a(com.inmobi.media.E0_2 p0, org.json.JSONObject p1) { }
    public static void a(com.inmobi.media.E0_2 p0, com.inmobi.media.Xb p1) { }
    public static void a(com.inmobi.media.E0_2 p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function1 p2) { }
    public static void d(com.inmobi.media.E0_2 p0) { }
    public static void b(com.inmobi.media.E0_2 p0, com.inmobi.media.ya_2 p1) { }
    public static void c(com.inmobi.media.E0_2 p0, com.inmobi.media.ya_2 p1) { }
}
