// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation;

public class e {
    public static void b(com.applovin.impl.j4_2 p0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus p1, java.lang.String p2) { }
}
