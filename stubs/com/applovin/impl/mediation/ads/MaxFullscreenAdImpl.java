// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0) { }
    public static void j(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.mediation.d.b_2 p3) { }
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1, java.lang.String p2, android.app.Activity p3) { }
    public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1, java.lang.String p2, android.app.Activity p3, android.view.ViewGroup p4, androidx.lifecycle.Lifecycle p5) { }
    public static class b_2 {
        public static void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0) { }
        public static void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0, com.applovin.impl.w2_2 p1) { }
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2 p0, java.lang.String p1, com.applovin.mediation.MaxError p2) { }
    }
}
