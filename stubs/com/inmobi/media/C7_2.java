// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class C7_2 {
    public static void a(java.lang.String p0, com.inmobi.media.C7_2 p1, org.json.JSONObject p2, java.lang.String p3) { }
}
