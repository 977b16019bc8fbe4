/*
 * Runs once as a Kotlin coroutine body at app start. It raises the persisted launch counter, loads
 * the warm-start counter that ActivityTracker keeps raising, sets the brand cache paths and the
 * language, and records whether an IR emitter exists. invoke builds a fresh instance through
 * create and runs invokeSuspend straight away. The body has no suspension point, so it finishes in
 * that one call.
 */
package app.init;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;

import app.analytics.PrefsUtils;

import app.remote.RemoteHelper;

import app.remote.control.RemoteManager;


import com.ixsavo.control.tv.universal.pro.MyApplication;

public final class AppStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Application captured when the lambda is built; create hands it to each new instance.
     */
    public final MyApplication $application;

    public AppStartTask(MyApplication application, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppStartTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Unit stands in as the resumed result, since the body ignores its input apart from the
        // failure check.
        return ((AppStartTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        MyApplication myApplication = MyApplication.instance;
        MyApplication application = this.$application;
        // For example, a stored start_count of 4 gives pendingCount 5, which is written back at
        // once with a synchronous commit.
        MyApplication.pendingCount = PrefsUtils.getInt(application, "start_count") + 1;
        SharedPreferences.Editor edit = application.getSharedPreferences(application.getPackageName(), 0).edit();
        edit.putInt("start_count", MyApplication.pendingCount);
        edit.commit();
        MyApplication.resumeCount = PrefsUtils.getInt(application, "warm_start_count");
        // Both paths end in "/brands/", one under the cache directory and one under the files
        // directory.
        RemoteHelper.cachedHost = application.getCacheDir() + "/brands/";
        RemoteHelper.cachedUrl = application.getFilesDir() + "/brands/";
        RemoteManager.getInstance().application = application;
        String language = application.getResources().getConfiguration().locale.getLanguage();
        MyApplication.language = language;
        // Record whether the device has an IR emitter.
        try {
            // "consumer_ir" is the consumer IR system service. If it is null the flag is left
            // untouched, and any exception is swallowed so start-up continues.
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) application.getSystemService("consumer_ir");
            if (consumerIrManager != null) {
                if (consumerIrManager.hasIrEmitter()) {
                    remote.util.RemoteHelper.setDeviceFlag(0, true);
                } else {
                    remote.util.RemoteHelper.setDeviceFlag(0, false);
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
