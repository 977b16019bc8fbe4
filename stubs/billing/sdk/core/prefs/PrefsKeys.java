// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The name of the SDK's preferences file.
package billing.sdk.core.prefs;

public final class PrefsKeys {
    public static final String NAME = "billing_sdk_prefs";

    private PrefsKeys() {
    }
}
