// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class v0 {
    public static void b(com.applovin.impl.v0 p0, com.applovin.impl.r0 p1, android.app.Activity p2) { }
}
