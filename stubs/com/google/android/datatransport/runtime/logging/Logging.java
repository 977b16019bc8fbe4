// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.logging;

public final class Logging {
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    /**
     * Logs nothing, unlike the library.
     */
    public static void d(String tag, String message, Object arg) {
    }
}
