// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class wa_2 {
    public static Object a(android.view.View p0, android.view.MotionEvent p1) { return null; }
    public static void a(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) { }
    public static void b(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) { }
    public static void c(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) { }
    public static void a(android.webkit.GeolocationPermissions.Callback p0, java.lang.String p1, android.content.DialogInterface p2, int p3) { }
    public static void b(android.webkit.GeolocationPermissions.Callback p0, java.lang.String p1, android.content.DialogInterface p2, int p3) { }
}
