// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class f_2 {
    public static void a(com.applovin.impl.f_2 p0, com.applovin.impl.f_2.b_2 p1, java.lang.String p2, java.lang.String p3) { }
    public static class b_2 {
    }
}
