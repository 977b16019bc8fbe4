// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK refuses to start for its placeholder package name; the stand-in knows none (empty), so no real package is refused.
package app.key;

public final class Constants {
    public static final String defaultPackage = "";

    private Constants() {
    }
}
