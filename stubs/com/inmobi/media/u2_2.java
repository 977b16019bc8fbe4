// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class u2_2 {
    public static Object a(java.util.ArrayList p0) { return null; }
}
