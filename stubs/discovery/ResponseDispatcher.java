// Stand-in for an unidentified library's result delivery (not served; R8-merged into app.ads.dialog.ActionRunnable kind 5, which no code constructs): delivers nothing.
package discovery;

import completion.CompletionListener;
import imaging.ImageTargetHolder;
import results.ResultHandler;
import targets.DispatchTarget;

public final class ResponseDispatcher {
    public static void deliver(DiscoveryManager manager, ImageTargetHolder holder, DispatchTarget target, ResultHandler handler, CompletionListener listener) {
    }
}
