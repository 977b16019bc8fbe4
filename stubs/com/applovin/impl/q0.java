// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class q0 {
    public static void a(com.applovin.impl.q0 p0, android.app.Activity p1) { }
    public static void e(com.applovin.impl.q0 p0, android.net.Uri p1, android.content.DialogInterface p2, int p3) { }
    public static void b(com.applovin.impl.q0 p0, com.applovin.impl.q0.a_2 p1) { }
    public static void c(com.applovin.impl.q0 p0, com.applovin.impl.q0.b_2 p1, com.applovin.impl.q0.a_2 p2) { }
    public static class a_2 {
    }
    public interface b_2 {
        void a(com.applovin.impl.q0.a_2 p0);
    }
}
