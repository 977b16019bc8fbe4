package app.init;

import C9.y;

import I9.i_2;

import P9.p;

import app.analytics.PrefsUtils;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import org.litepal.LitePal;

/**
 * A two-argument coroutine block. Each invoke creates a fresh copy through create and runs it
 * once.
 */
public final class LitePalInitTask extends i_2 implements p {
    public final MyApplication $application;

    public LitePalInitTask(MyApplication application, G9.d continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final G9.d create(Object obj, G9.d continuation) {
        return new LitePalInitTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LitePalInitTask) create(coroutineScope, (G9.d) continuation)).invokeSuspend(y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        PrefsUtils.throwOnFailure(obj);
        // The database library is set up with the application as its context.
        LitePal.initialize(this.$application);
        return y.a;
    }
}
