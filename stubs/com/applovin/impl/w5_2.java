// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class w5_2 {
    public static void e(com.applovin.impl.w5_2 p0) { }
}
