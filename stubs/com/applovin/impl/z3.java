// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class z3 {
    public static void b(com.applovin.impl.z3 p0) { }
    public static void a(com.applovin.impl.z3 p0) { }
}
