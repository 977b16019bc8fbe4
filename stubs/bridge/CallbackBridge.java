// Stand-in for an unidentified library's callback hand-off (not served; R8-merged into app.discovery.DispatchTask kind 15, which no code constructs): hands nothing on.
package bridge;

import android.content.Context;

public class CallbackBridge {
    public static void dispatch(Context context, String key, CallbackBridge bridge, kotlin.Lazy lazy) {
    }
}
