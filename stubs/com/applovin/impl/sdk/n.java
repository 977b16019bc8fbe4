// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class n {
    public void a(java.lang.String p0, java.lang.String p1) { }
}
