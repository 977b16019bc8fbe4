// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class c0_2 {
    public static void b(com.applovin.impl.c0_2 p0, android.hardware.SensorEventListener p1, android.hardware.Sensor p2, int p3) { }
    public static void a(com.applovin.impl.c0_2 p0, android.hardware.SensorEventListener p1) { }
}
