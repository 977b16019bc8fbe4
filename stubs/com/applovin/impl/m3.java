// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class m3 {
    public static Object b(java.lang.Long p0, java.lang.Long p1) { return null; }
}
