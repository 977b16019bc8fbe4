/*
 * Holds one process-wide flag in a single shared instance; the atomic boolean lets any thread read
 * or flip it without a lock.
 */
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether ad events are logged (AdController.logAdEvent). On unless turned off; the events go to
 * FirebaseAnalytics.
 */
public final class AnalyticsSettings {
    public static final AnalyticsSettings state = new AnalyticsSettings();

    public final AtomicBoolean enabled = new AtomicBoolean(true);
}
