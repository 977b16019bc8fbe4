// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): the video preloads in progress, by
// key; the stand-in SDK starts none.
package app.preload;

import java.util.concurrent.ConcurrentHashMap;

public final class PreloadCache {
    public static final ConcurrentHashMap<String, PreloadEntry> entries = new ConcurrentHashMap<>();

    private PreloadCache() {
    }
}
