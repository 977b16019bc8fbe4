// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class h_2 {
    public static void d(com.applovin.impl.h_2 p0, android.content.DialogInterface p1) { }
}
