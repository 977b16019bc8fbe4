// Stand-in for the Umeng common SDK (served, but it uploads data; analytics here must send nothing):
// accepts init and log settings and does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
