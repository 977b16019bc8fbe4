// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class j_2 {
    public static void k(com.applovin.impl.sdk.j_2 p0, com.applovin.sdk.AppLovinSdkInitializationConfiguration p1) { }
}
