// Stand-in for the InMobi SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.inmobi.media;

public class hd {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig p0, com.inmobi.media.hd p1, android.content.Context p2) { }
}
