// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class s1_2 {
    public static void T(com.applovin.impl.s1_2 p0, android.app.Activity p1, com.applovin.impl.sdk.j_2 p2, android.view.View p3) { }
}
