// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK's model record (one string).
package billing.sdk.core.model;

public class ModelData {
    public final String value;

    public ModelData(String value) {
        this.value = value;
    }
}
