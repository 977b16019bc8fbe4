// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class t5_2 {
    public static void e(com.applovin.impl.t5_2 p0) { }
    public static void f(com.applovin.impl.t5_2 p0) { }
}
