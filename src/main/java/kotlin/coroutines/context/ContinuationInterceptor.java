/*
 * Context element that can wrap a continuation and later release the wrapped one.
 */
package kotlin.coroutines.context;

public interface ContinuationInterceptor extends ContextElement {

    Continuation2 interceptContinuation(Continuation2 continuation);

    void releaseInterceptedContinuation(Continuation2 continuation);
}
