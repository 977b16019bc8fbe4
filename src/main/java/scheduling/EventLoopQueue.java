/*
 * Runs tasks one at a time on another dispatcher: at most one worker is out at once, and the
 * running flag, guarded by this object's lock, ties dispatch and nextTask together.
 */
package scheduling;

import app.model.TaskRunnable;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its tasks one after another on dispatcher: the first task starts a worker
 * (TaskRunnable case 26) that takes the next ones with nextTask until the queue is empty.
 */
public final class EventLoopQueue extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public EventLoopQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Runnable first;
        synchronized (this) {
            queue.add(block);
            if (running) {
                // A worker is already draining the queue and will reach this task through
                // nextTask.
                return;
            }
            running = true;
            first = queue.poll();
        }
        // Dispatched outside the lock, so the inner dispatcher is never called while this monitor
        // is held.
        dispatcher.dispatch(this, new TaskRunnable(26, first, this));
    }

    /** The next queued task, or null when the queue is empty; the worker then stops. */
    public synchronized Runnable nextTask() {
        Runnable next = queue.poll();
        if (next == null) {
            // running is cleared under the same lock as dispatch's check, so a task added now
            // starts a new worker instead of being lost.
            running = false;
        }
        return next;
    }
}
