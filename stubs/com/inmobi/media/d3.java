// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class d3 {
    public static Object a(com.inmobi.media.d3 p0) { return null; }
}
