/*
 * Drops a rejected task. The task is neither run nor requeued, and nothing is thrown, so the
 * submitter sees no error.
 */
package app.net;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        task.toString();
    }
}
