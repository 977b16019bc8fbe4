/*
 * Runs a kotlinx coroutine block with an empty context through runBlocking, which blocks the
 * calling thread until the block finishes, and returns the block's result.
 */
package coroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a coroutine block on the calling thread until it and the coroutines it launched are done
 * (kotlinx runBlocking); MyApplication.onCreate runs its start-up this way.
 */
public final class CoroutineRunner {
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
