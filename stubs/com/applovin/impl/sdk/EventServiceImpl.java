// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static Object a(com.applovin.impl.sdk.EventServiceImpl p0, com.applovin.impl.l1_2 p1, java.util.Map p2, boolean p3) { return null; }
}
