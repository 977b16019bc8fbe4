// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class l7_2 {
    public static void a(com.inmobi.media.l7_2 p0, com.inmobi.media.Rc p1) { }
}
