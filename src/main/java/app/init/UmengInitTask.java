package app.init;

import C9.y;

import I9.i_2;

import P9.p;

import analytics.Analytics;

import app.analytics.PrefsUtils;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class UmengInitTask extends i_2 implements p {
    public final MyApplication $application;

    public UmengInitTask(MyApplication application, G9.d continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final G9.d create(Object obj, G9.d continuation) {
        return new UmengInitTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance through create and runs it once.
        return ((UmengInitTask) create(coroutineScope, (G9.d) continuation)).invokeSuspend(y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        PrefsUtils.throwOnFailure(obj);
        // Logging is turned off before init so that init runs with it off.
        UMConfigure.setLogEnabled(false);
        // Analytics.context is assigned as a side effect inside the argument list, before init
        // runs.
        UMConfigure.init(Analytics.context = this.$application, "YOUR_UMENG_APP_KEY", "RemoteTV", 1, "");
        // Automatic page collection is set only after init.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        return y.a;
    }
}
