// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class v_2 {
    public static void k(com.applovin.impl.v_2 p0) { }
}
