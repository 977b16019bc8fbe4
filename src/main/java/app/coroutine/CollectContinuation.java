/*
 * Holds the suspended locals of ResponseDispatcher.collectEntries between suspensions. When
 * resumed, it calls that method again with itself so the method can pick up from label.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public final ResponseDispatcher owner;

    // Coroutine state variables
    public int label;
    public Object result;
    public Object value;
    public Iterator iterator;
    public Collection source;
    public ResponseDispatcher self;
    public Collection collected;

    public CollectContinuation(ResponseDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label as a resume flag and keeps the step in the low bits, so step
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.collectEntries(null, null, this);
    }
}
