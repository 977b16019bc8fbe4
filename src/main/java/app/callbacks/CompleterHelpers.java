/*
 * Bridges Kotlin work to a future's completer. Each helper registers an asynchronous step and
 * returns at once, and the completer is settled later from the executor's thread or from the
 * Deferred's completion handler.
 */
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Deferred;

/**
 * The two future-attaching steps TaskDispatcher.attachCompleter hands a completer to: run a block
 * on an executor, or wait for a Deferred. The completer gets the value, the failure or the
 * cancellation.
 */
public final class CompleterHelpers {

    /** Runs block on executor and completes with its result or failure. */
    public static Object runOn(Executor executor, Function0 block, CallbackToFutureAdapter.Completer completer) {
        executor.execute(() -> {
            try {
                // Any Throwable, errors included, fails the future instead of escaping on the
                // executor's thread.
                completer.set(block.invoke());
            } catch (Throwable th) {
                completer.setException(th);
            }
        });
        // Returns Unit at once; the value reaches the caller only through the completer.
        return kotlin.Unit.INSTANCE;
    }

    /** Completes once deferred does; returns tag as the future's label. */
    public static Object whenDone(Deferred deferred, Object tag, CallbackToFutureAdapter.Completer completer) {
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                // A null cause means normal completion, so getCompleted returns the value without
                // blocking.
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                // A coroutine cancellation gives a cancelled future rather than a failed one.
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return tag;
    }
}
