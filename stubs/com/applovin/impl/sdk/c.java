// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class c {
    public static void b(com.applovin.impl.sdk.c p0, java.io.File p1, com.applovin.impl.sdk.c.c_2 p2, com.applovin.impl.sdk.c.a_2 p3) { }
    public static void a(com.applovin.impl.sdk.c p0, com.applovin.impl.sdk.ad.b_2 p1, com.applovin.impl.sdk.c.b_2 p2) { }
    public static class a_2 {
    }
    public interface b_2 {
        void a(com.applovin.impl.sdk.c.a_2 p0);
    }
    public static class c_2 {
    }
}
