/*
 * Saves the state of ResponseDispatcher.fetchFlow across a suspension. On resume it records the
 * result, flags label with the sign bit and re-enters fetchFlow with null arguments and itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final ResponseDispatcher owner;

    // Coroutine state
    public int label;
    public Object result;
    public Object first;

    public FlowContinuation(ResponseDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchFlow(null, null, this);
    }
}
