// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class b5_2 {
    public static void e(com.applovin.impl.b5_2 p0, com.applovin.impl.d3 p1) { }
}
