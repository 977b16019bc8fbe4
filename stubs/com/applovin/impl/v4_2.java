// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class v4_2 {
    public static Object a(com.applovin.impl.v4_2 p0) { return null; }
    public static void b(com.applovin.impl.v4_2 p0) { }
}
