// Stand-in for the Pangle SDK's video proxy (not served; R8-renamed there): its debug switch, off.
package proxy;

public final class ProxyConfig {
    public static boolean DEBUG = false;
    public static boolean debug = false;
    public static boolean cacheEnabled;
    public static boolean preloadEnabled;
    public static int mode;

    /** The stand-in keeps nothing. */
    public static void init(cache.VideoCache cache, android.content.Context context) {
    }
}
