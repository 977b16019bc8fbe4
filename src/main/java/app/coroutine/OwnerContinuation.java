/*
 * Stores the dispatcher and iterator of ResponseDispatcher.processEntries while it is suspended.
 * On resume it saves the result, sets the sign bit of label and calls processEntries with itself
 * as the only argument.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class OwnerContinuation extends ContinuationImpl {
    public final ResponseDispatcher owner;

    // Fields used in coroutine state machine
    public int label;
    public Object result;
    public ResponseDispatcher self;
    public Iterator iterator;

    public OwnerContinuation(ResponseDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.processEntries(this);
    }
}
