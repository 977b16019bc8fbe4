// Stand-in for a type of an unidentified library (not served; R8-merged into app.ads.dialog.ActionRunnable kind 5, which no code constructs).
package discovery;

public class DiscoveryManager {
}
