// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The app's package name as the SDK keys its store data by it.
package app.key;

public final class PackageKey {
    public final String value;

    public PackageKey(String value) {
        this.value = value;
    }
}
