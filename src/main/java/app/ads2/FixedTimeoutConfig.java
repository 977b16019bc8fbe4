package app.ads2;

import app.adbase.AdConfig2;

public final class FixedTimeoutConfig extends AdConfig2 {
    public boolean enabled = true;

    public FixedTimeoutConfig() {
        // Clears the inherited entries; the timeout below does not depend on them.
        this.entries.clear();
    }

    @Override // app.adbase.AdConfig2
    public final long getTimeout() {
        return 3000000L;
    }

    /** A failed banner load is retried only when the runtime's options name a retry flag (RequestBuilderV2.flagKey). */
    public final boolean shouldRetry(adcore.AdRequestBuilder config) {
        return config instanceof app.request.RequestBuilderV2 && !android.text.TextUtils.isEmpty(((app.request.RequestBuilderV2) config).flagKey);
    }
}
