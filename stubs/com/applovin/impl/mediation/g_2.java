// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation;

public class g_2 {
    public static void o(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, android.app.Activity p3) { }
    public static void q(com.applovin.impl.mediation.g_2 p0, java.lang.Runnable p1) { }
    public static void d(com.applovin.impl.mediation.g_2 p0, com.applovin.impl.u2_2 p1, java.lang.Runnable p2) { }
    public static void c(com.applovin.impl.mediation.g_2 p0, java.lang.String p1, java.lang.Runnable p2) { }
    public static void v(com.applovin.impl.mediation.g_2 p0, com.applovin.impl.u2_2 p1, android.app.Activity p2) { }
    public static void k(com.applovin.impl.mediation.g_2 p0) { }
    public static void m(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.MaxSignalProvider p1, com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters p2, android.app.Activity p3, com.applovin.impl.u4_2 p4, com.applovin.impl.j4_2 p5) { }
    public static void b(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) { }
}
