// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void d(com.applovin.impl.sdk.j_2 p0, java.lang.String p1, android.widget.ImageView p2, android.net.Uri p3) { }
}
