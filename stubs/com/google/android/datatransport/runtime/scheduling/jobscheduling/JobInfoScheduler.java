// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class JobInfoScheduler implements WorkScheduler {
    public JobInfoScheduler(Context applicationContext, EventStore eventStore, SchedulerConfig config) {
    }

    /**
     * Schedules no job, where the library registers one with JobScheduler.
     */
    @Override
    public void schedule(TransportContext transportContext, int attemptNumber) {
    }

    @Override
    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
    }
}
