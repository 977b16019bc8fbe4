// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class i1_2 {
    public static void a(com.applovin.impl.i1_2 p0, android.view.View p1) { }
}
