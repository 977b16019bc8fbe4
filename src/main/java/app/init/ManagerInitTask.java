package app.init;

import C9.y;

import I9.i_2;

import P9.p;

import app.analytics.PrefsUtils;

import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;

import device.DeviceManager;

import com.ixsavo.control.tv.universal.pro.MyApplication;

public final class ManagerInitTask extends i_2 implements p {
    public final MyApplication $application;

    public ManagerInitTask(MyApplication application, G9.d continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final G9.d create(Object obj, G9.d continuation) {
        return new ManagerInitTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ManagerInitTask) create(coroutineScope, (G9.d) continuation)).invokeSuspend(y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
        PrefsUtils.throwOnFailure(obj);
        DeviceConnector connector = DeviceConnector.getInstance();
        MyApplication application = this.$application;
        // The connector and device manager are only set up when an application is available.
        if (application != null) {
            connector.context = application;
            // The shared instance is replaced under the class lock, and any earlier instance is
            // dropped.
            synchronized (DeviceManager.class) {
                DeviceManager.instance = new DeviceManager(application);
            }
            // The mode is set on the instance just created, through getInstance.
            DeviceManager.getInstance().mode = 3;
            // Connecting comes last, after the connector's context is set.
            connector.connect(null);
        }
        // This runs even when the application is null, so this context may be set to null.
        AnimatedTransform.getInstance().context = this.$application;
        return y.a;
    }
}
