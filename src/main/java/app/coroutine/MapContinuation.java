/*
 * Carries the state of ResponseDispatcher.mapResult across a suspension. Resuming stores the
 * result, sets the sign bit of label and re-enters mapResult with itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public final ResponseDispatcher owner;

    // Coroutine state
    public int label;
    public Object result;
    public Object first;

    public MapContinuation(ResponseDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.mapResult(null, null, this);
    }
}
