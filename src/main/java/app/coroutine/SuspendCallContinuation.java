/*
 * Holds text, the dispatcher and the resume step for the static ResponseDispatcher.suspendCall
 * while it is suspended. Unlike the other continuations it keeps no owner. On resume it stores the
 * result, sets the sign bit of label and calls suspendCall with itself as the last argument.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public String text;

    // Used to store intermediate state between suspension and resumption
    public int label;
    public Object result;
    public ResponseDispatcher self;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return ResponseDispatcher.suspendCall(
                null, null, null, null, null, null, null,
                null, null, 0, null, null, this
        );
    }
}
