// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class ea_2 {
    public static void a(com.inmobi.media.ea_2 p0, com.inmobi.media.h6_2 p1, org.json.JSONObject p2) { }
}
