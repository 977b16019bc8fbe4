// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(com.applovin.impl.sdk.m_2 p0, java.lang.Long p1) { }
    public static void b(com.applovin.impl.sdk.m_2 p0, java.lang.Long p1, java.lang.Object p2) { }
}
