// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The refresher's store: it keeps nothing.
package billing.sdk.core.refresh;

public class Storage {
}
