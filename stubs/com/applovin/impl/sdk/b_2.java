// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(com.applovin.impl.sdk.b_2 p0) { }
}
