// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class e8_2 {
    public static void f(android.webkit.WebView p0) { }
}
