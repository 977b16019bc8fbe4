// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common is served, but it uploads events; analytics
// here must send nothing): accepts the app's calls and records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
