// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object z(com.applovin.impl.y4 p0) { return null; }
    public static Object a(Object p0, com.applovin.impl.y4 p1) { return null; }
    public static Object K(java.lang.String p0, com.applovin.impl.y4 p1) { return null; }
    public static Object A(com.applovin.impl.sdk.ad.b_2 p0, org.json.JSONArray p1) { return null; }
    public static Object F(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object x(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object M(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object c(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object N(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object C(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object H(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object L(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object E(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object y(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object v(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
    public static Object G(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4 p1) { return null; }
}
