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
}
