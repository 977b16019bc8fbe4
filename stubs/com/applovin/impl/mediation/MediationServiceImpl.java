// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void b(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.w2_2 p1, java.lang.Long p2, com.applovin.mediation.MaxAdListener p3) { }
    public static Object c(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.w2_2 p1, com.applovin.impl.mediation.g_2 p2, android.app.Activity p3, com.applovin.impl.mediation.ads.a_2.a_3 p4) { return null; }
    public static void a(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.j4_2 p1, com.applovin.impl.mediation.g_2 p2, com.applovin.impl.mediation.MaxAdapterParametersImpl p3, com.applovin.impl.u4_2 p4, android.app.Activity p5) { }
    public static class b_2 {
        public static void a(com.applovin.impl.mediation.MediationServiceImpl.b_2 p0, com.applovin.mediation.MaxAd p1) { }
    }
}
