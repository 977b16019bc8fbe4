/*
 * The first check happens whenever it is first run, and each later check comes one second after
 * the previous one, so proceed can come up to a second after the timeout. Example: with a 2500 ms
 * timeout and the first run at startTime, checks at 0, 1000 and 2000 ms wait, and the check at
 * 3000 proceeds.
 */
package timing;

import android.os.Handler;

import scheduling.ConditionTask;

/**
 * Checks the task every second; it proceeds once eligible, or once timeoutMillis have passed
 * since startTime. It proceeds exactly once.
 */
public final class DelayedPoster implements Runnable {
    public final ConditionTask task;
    public final long startTime;
    public final long timeoutMillis;
    public final Handler handler;

    public DelayedPoster(ConditionTask task, long startTime, long timeoutMillis, Handler handler) {
        this.task = task;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.task.isEligible() || System.currentTimeMillis() - this.startTime >= this.timeoutMillis) {
            this.task.proceed();
            return;
        }
        this.handler.postDelayed(this, 1000L);
    }
}
