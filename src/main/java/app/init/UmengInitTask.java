/*
 * Configures Umeng analytics at start. It turns logging off, initialises the SDK with the
 * application, and keeps the application in Analytics.context for later use. Page collection is
 * set to automatic. Like the other start tasks, it runs to completion in one call.
 */
package app.init;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import analytics.Analytics;

import app.analytics.PrefsUtils;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class UmengInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication $application;

    public UmengInitTask(MyApplication application, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UmengInitTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UmengInitTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Set before init so that it already applies during initialisation.
        UMConfigure.setLogEnabled(false);
        // The assignment stores the application in Analytics.context and passes the same object to
        // init; "RemoteTV" is the channel name and the push secret is empty.
        UMConfigure.init(Analytics.context = this.$application, "YOUR_UMENG_APP_KEY", "RemoteTV", 1, "");
        // AUTO mode lets the SDK record activity pages itself, with no manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        return Unit.INSTANCE;
    }
}
