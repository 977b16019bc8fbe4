// Stand-in for an in-house event logger (com.common.lib, not on any registry): accepts events and sends nothing.
package com.common.lib.core.analytics;

public class EventLogger {
    public static void logEvent(String name) {
    }

    public static void logEventValue(String name, String value) {
    }
}
