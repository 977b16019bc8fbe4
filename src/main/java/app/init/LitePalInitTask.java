/*
 * Coroutine body that initialises the LitePal database library with the application context. It
 * follows the same create-then-invokeSuspend pattern as the other start tasks. It has no
 * suspension point, so it finishes in one call.
 */
package app.init;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.analytics.PrefsUtils;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import org.litepal.LitePal;

public final class LitePalInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication $application;

    public LitePalInitTask(MyApplication application, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LitePalInitTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LitePalInitTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure, before any
        // initialisation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // Needs a non-null application context; it runs once per execution of this task.
        LitePal.initialize(this.$application);
        return Unit.INSTANCE;
    }
}
