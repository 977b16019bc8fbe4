// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class c2_2 {
    public static void c(com.applovin.impl.c2_2 p0) { }
    public static void b(com.applovin.impl.c2_2 p0) { }
    public static void a(com.applovin.impl.c2_2 p0, android.content.DialogInterface p1, int p2) { }
    public static void d(com.applovin.impl.c2_2 p0, android.content.DialogInterface p1, int p2) { }
}
