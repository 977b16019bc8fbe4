/*
 * Holds no state; its single static hook takes a manager and returns at once.
 */
package ads;

// Written for TaskRunner kind 22, which posts it; no code constructs that kind. No ad is ever shown, so
// the posted call does nothing.
public class AdManager {

    public static void onPosted(AdManager manager) {
    }
}
