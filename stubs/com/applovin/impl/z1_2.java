// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class z1_2 {
    public static void a(com.applovin.impl.z1_2 p0, java.lang.String p1, com.applovin.impl.y1 p2, org.json.JSONObject p3) { }
    public static void b(com.applovin.impl.z1_2 p0, com.applovin.impl.y1 p1, java.util.List p2) { }
}
