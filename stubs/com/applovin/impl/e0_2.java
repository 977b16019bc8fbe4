// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class e0_2 {
    public static void k(com.applovin.impl.e0_2 p0, android.view.View p1) { }
    public interface c {
        void a(android.view.View p0);
    }
}
