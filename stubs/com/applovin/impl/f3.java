// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class f3 {
    public static void b(com.applovin.impl.f3 p0, android.content.Context p1) { }
}
