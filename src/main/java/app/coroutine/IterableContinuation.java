/*
 * Keeps the iterator, source, current Item and dispatcher of ResponseDispatcher.iterateEntries
 * while it is suspended. On resume it stores the result, flags label with the sign bit and calls
 * iterateEntries again with this continuation.
 */
package app.coroutine;

import app.item.Item;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IterableContinuation extends ContinuationImpl {
    public final ResponseDispatcher owner;

    // Coroutine state
    public int label;
    public Object result;
    public ResponseDispatcher self;
    public Iterator iterator;
    public Iterable source;
    public Item item;

    public IterableContinuation(ResponseDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.iterateEntries(null, null, this);
    }
}
