// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class m3 {
    public static void M() { }
    public static void K() { }
    public static void O() { }
    public static void I() { }
}
