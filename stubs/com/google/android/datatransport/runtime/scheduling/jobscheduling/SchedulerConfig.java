// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;
import java.util.Set;

public abstract class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, ConfigValue> values;

    SchedulerConfig(Clock clock, Map<Priority, ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Only stores the map; the library's version also computes schedule delays and configures jobs
     * from it.
     */
    public static SchedulerConfig create(Clock clock, Map<Priority, ConfigValue> values) {
        return new SchedulerConfig(clock, values) {
        };
    }

    public enum Flag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

    public static final class ConfigValue {
        public final long delta;
        public final long maxAllowedDelay;
        public final Set<Flag> flags;

        public ConfigValue(long delta, long maxAllowedDelay, Set<Flag> flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }
    }
}
