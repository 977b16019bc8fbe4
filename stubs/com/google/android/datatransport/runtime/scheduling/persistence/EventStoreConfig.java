// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public int getLoadBatchSize() { return 200; }
    public long getEventCleanUpAge() { return 7L * 24 * 60 * 60 * 1000; }
}
