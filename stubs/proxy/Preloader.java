// Stand-in for the Pangle SDK's video preloader (not served; R8-renamed there): it preloads nothing.
package proxy;

public final class Preloader {
    private static final Preloader INSTANCE = new Preloader();
    public int maxPreloadSize;

    public static Preloader getInstance() {
        return INSTANCE;
    }
}
