// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Only holds collaborators; the library's DefaultScheduler persists events under the guard and
 * schedules their upload.
 */
public class DefaultScheduler implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public Executor executor;
    public BackendRegistry backendRegistry;
    public WorkScheduler workScheduler;
    public EventStore eventStore;
    public SynchronizationGuard guard;

    public DefaultScheduler() {
    }

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
