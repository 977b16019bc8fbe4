package app.init;

import C9.y;

import I9.i_2;

import P9.p;

import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;

import app.analytics.PrefsUtils;

import remote.RemoteHelper;

import app.remote.control.RemoteManager;

import hardware.DeviceFlags;

import com.ixsavo.control.tv.universal.pro.MyApplication;

public final class AppStartTask extends i_2 implements p {
    public final MyApplication $application;

    public AppStartTask(MyApplication application, G9.d continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final G9.d create(Object obj, G9.d continuation) {
        return new AppStartTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AppStartTask) create(coroutineScope, (G9.d) continuation)).invokeSuspend(y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        PrefsUtils.throwOnFailure(obj);
        MyApplication myApplication = MyApplication.instance;
        MyApplication application = this.$application;
        // The stored launch count is incremented. For example, a stored 4 becomes 5 and is written
        // back.
        MyApplication.pendingCount = PrefsUtils.getInt(application, "start_count") + 1;
        SharedPreferences.Editor edit = application.getSharedPreferences(application.getPackageName(), 0).edit();
        edit.putInt("start_count", MyApplication.pendingCount);
        // commit writes synchronously, so the new count is stored before the task goes on.
        edit.commit();
        // The warm start count is only read here. It is incremented by ActivityTracker.
        MyApplication.resumeCount = PrefsUtils.getInt(application, "warm_start_count");
        // The cache directory and the files directory each get their own brands path, ending in a
        // slash.
        RemoteHelper.cachedHost = application.getCacheDir() + "/brands/";
        RemoteHelper.cachedUrl = application.getFilesDir() + "/brands/";
        RemoteManager.getInstance().application = application;
        // Holds the bare language code of the current configuration, such as "en".
        String language = application.getResources().getConfiguration().locale.getLanguage();
        MyApplication.language = language;
        // Record whether the device has an IR emitter.
        try {
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) application.getSystemService("consumer_ir");
            // A missing manager, or any exception, leaves the flag at whatever it held before.
            if (consumerIrManager != null) {
                if (consumerIrManager.hasIrEmitter()) {
                    DeviceFlags.setDeviceFlag(0, true);
                } else {
                    DeviceFlags.setDeviceFlag(0, false);
                }
            }
        } catch (Exception unused) {
        }
        return y.a;
    }
}
