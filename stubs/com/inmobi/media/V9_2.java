// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class V9_2 {
    public static void a(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Y9_2 p1) { }
    public static void a(Object p0, com.inmobi.media.U9_2 p1) { }
}
