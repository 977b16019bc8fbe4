// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class j4_2 {
    public static void b(java.lang.Runnable p0, boolean p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void e(com.applovin.impl.j4_2.a_2 p0, boolean p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void d(com.applovin.impl.j4_2 p0, java.util.concurrent.Executor p1, com.applovin.impl.j4_2.b_2 p2) { }
    public static void c(com.applovin.impl.j4_2 p0, com.applovin.impl.j4_2.b_2 p1) { }
    public static class a_2 {
    }
    public interface b_2 {
        void a(boolean p0, Object p1, Object p2);
    }
}
