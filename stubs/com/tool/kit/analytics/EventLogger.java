// Stand-in for an in-house event logger (com.tool.kit, not on any registry): accepts events and sends nothing.
package com.tool.kit.analytics;

import android.content.Context;

public class EventLogger {
    public static void log(String name) {
    }

    public static void logEvent(Context context, String name, String value) {
    }
}
