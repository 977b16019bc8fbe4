// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class w1 {
    public static void a(com.applovin.impl.w1 p0) { }
}
