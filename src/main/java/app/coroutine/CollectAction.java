/*
 * Runs a two-argument suspend lambda, bound to a ResponseDispatcher, that asks the dispatcher's
 * retry handler to load and then finishes with Unit. invokeSuspend is a state machine keyed on
 * state: step 0 starts the load, and step 1 resumes after the load suspended. Every step first
 * rethrows a failed result that is passed in.
 */
package app.coroutine;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.callbacks.StaticHelpers;

import kotlin.jvm.functions.Function2;

import app.analytics.PrefsUtils;

import app.lib.core.AdRetryHandler;
import app.lib.core.Library;

import codec.ByteUtils;

import java.util.List;

public final class CollectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final ResponseDispatcher owner;

    /**
     * Resume point for invokeSuspend: 0 on a fresh instance, and set to 1 just before load is
     * called.
     */
    public int state;

    public CollectAction(ResponseDispatcher owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CollectAction(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance, so state starts at 0, and runs it at once; the scope
        // argument is not used.
        return new CollectAction(owner, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        switch (this.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                AdRetryHandler adRetryHandler = owner.retryHandler;
                if (adRetryHandler != null) {
                    // State is set before load so that, if load suspends and later resumes this
                    // continuation, invokeSuspend enters case 1 instead of starting over.
                    this.state = 1;
                    result = adRetryHandler.load(this);
                    if (result == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    List list = (List) result;
                } else {
                    // A missing retry handler ends the coroutine with an exception; if the helper
                    // ever returns, throw null raises a NullPointerException instead.
                    StaticHelpers.throwWithBytes(Library.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                return Unit.INSTANCE;
            }
            
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                List list = (List) result;
                return Unit.INSTANCE;
            }
            
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }

        // Should never get here unless an invalid switch value passed
        throw new IllegalStateException(ByteUtils.decode(new byte[]{}, new byte[]{}));
    }
}
