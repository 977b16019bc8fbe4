// Stand-in for the Pangle SDK's context holder (not served; R8-renamed there): set by SDK init, which the
// stand-in SDK never runs.
package core;

import android.content.Context;

public final class AppContext {
    public static Context context;
}
