// Stand-in for the Umeng common SDK's log helper (served SDK not used, see UMConfigure): makeUrl gives
// back the document path it is passed, pointing nowhere.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String path) {
        return path;
    }
}
