/*
 * Runs the app launch as a Kotlin suspend lambda. invoke creates a fresh copy bound to the given
 * continuation and starts it, and invokeSuspend is a two-state machine keyed by label. State 0
 * calls channelClickTask; if that suspends, the marker is returned and the coroutine is later
 * resumed in state 1, which only checks the result for failure.
 */
package app.remote.listeners;

import app.model.XmAppInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda launched by a tap on an app in the Xiaomi remote's channel tab: opens the app on the
 * TV through channelClickTask.
 */
public final class LaunchAppCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final XmAppInfo item;
    /**
     * 0 means not started; 1 means waiting on channelClickTask.
     */
    public int label;

    public LaunchAppCoroutine(XmAppInfo item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each start keeps label at 0, so the same lambda can be launched more
        // than once.
        return new LaunchAppCoroutine(this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but otherwise unused.
        return ((LaunchAppCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before the call, so a resume enters the else branch instead of starting
            // the launch again.
            this.label = 1;
            if (ChannelClickTaskKt.channelClickTask(this.item, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        } else {
            // Rethrows any failure that channelClickTask resumed with.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
