// Stand-in for the analytics logging of Firebase Cloud Messaging (not served): events are accepted and nothing is logged
// or sent.
package com.google.firebase.messaging;

import android.os.Bundle;

public class MessagingAnalytics {
    public static void logToScion(String event, Bundle extras) {
    }
}
