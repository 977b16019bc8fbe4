/*
 * Continuation contract that exposes its coroutine context and accepts a result through
 * resumeWith.
 */
package kotlin.coroutines.context;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
