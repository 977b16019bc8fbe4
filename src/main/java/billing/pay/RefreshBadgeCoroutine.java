/*
 * Asks the shared Defaults.DEFAULT ResponseDispatcher to refresh and waits for it as a suspendable
 * step. invoke makes a fresh copy through create and runs it with Unit. invokeSuspend issues the
 * refresh in state 0 and, if that suspends, finishes in state 1 when resumed; either way the
 * result is Unit.
 */
package billing.pay;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.analytics.PrefsUtils;

import app.coroutine.Defaults;

import app.coroutine.ResponseDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = 70, m = "invokeSuspend")
public final class RefreshBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int resumeState;

    public RefreshBadgeCoroutine(Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope_obj, Continuation continuation) {
        // Holds no data of its own, so a copy needs only the continuation.
        return new RefreshBadgeCoroutine(continuation);
    }

    @Override
    public Object invoke(Object scope_obj, Object continuation_obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope_obj;
        Continuation continuation = (Continuation) continuation_obj;
        // Each invoke uses a new instance, so every run starts from resumeState 0.
        RefreshBadgeCoroutine refreshBadgeCoroutine = (RefreshBadgeCoroutine)create(coroutineScope, continuation);
        Object result = refreshBadgeCoroutine.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        {
            switch (this.resumeState) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(object);

                    ResponseDispatcher responseDispatcher = Defaults.DEFAULT;
                    // Moved to 1 before calling refresh, so a resume after suspension skips
                    // straight to the end.
                    this.resumeState = 1;
                    // The return value of refresh is checked only for the suspension marker; any
                    // other value is dropped.
                    if (responseDispatcher.refresh(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;

                case 1:
                    // Rethrows a failure that the refresh delivered on resume.
                    kotlin.ResultKt.throwOnFailure(object);
                    break;

                // Reached only for a state this class never sets.
                default:
                    byte[] xorKey = new byte[0];
                    byte[] xoredValue = new byte[0];
                    String combinedKey = AdManagerHolder.INSTANCE.combine(xorKey, xoredValue);
                    throw new IllegalStateException(combinedKey);
            }

            // The refresh result is never passed on; callers receive Unit.
            return Unit.INSTANCE;
        }
    }
}
