// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class u7_2 {
    public static Object b(com.applovin.impl.sdk.j_2 p0, android.view.View p1, android.view.WindowInsets p2) { return null; }
}
