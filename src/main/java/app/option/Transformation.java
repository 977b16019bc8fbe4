package app.option;

import app.analytics.AnalyticsEvent;
import app.resource.CacheEntry;

public interface Transformation extends AdRetryHandler {
   CacheEntry transform(AnalyticsEvent event, CacheEntry entry, int width, int height);
}
