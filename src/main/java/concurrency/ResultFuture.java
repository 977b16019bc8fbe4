/*
 * CompletableFuture with setter-style names. set and setException each complete it at most once
 * and return false when it is already complete.
 */
package concurrency;

import java.util.concurrent.CompletableFuture;

/**
 * The future a queued callable completes (TaskRunnable default kind): with its result or its
 * exception.
 */
public final class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
