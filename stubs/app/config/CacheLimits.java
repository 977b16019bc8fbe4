// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): how many videos each cache folder
// may hold before it is trimmed.
package app.config;

public final class CacheLimits {
    public static int rewardFull = 10;
    public static int splash = 10;
    public static int brand = 10;
    public static int defaults = 10;

    private CacheLimits() {
    }
}
