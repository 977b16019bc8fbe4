/*
 * execute calls run directly, with no queue or thread change.
 */
package tasks;

/**
 * A task held until it is executed; execute runs it on the calling thread.
 */
public abstract class PendingTask implements Runnable {
    public static void execute(PendingTask task) {
        task.run();
    }
}
