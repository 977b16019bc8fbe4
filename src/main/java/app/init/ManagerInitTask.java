/*
 * Prepares TV device discovery at start. It gives the shared device connector the application
 * context, initialises the Connect SDK discovery manager with pairing turned on, and starts a
 * device search. It then hands the same application to the AnimatedTransform singleton. Like the
 * other start tasks, invoke builds an instance through create and runs the body to completion in
 * one call.
 */
package app.init;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.analytics.PrefsUtils;

import app.firetv.AnimatedTransform;
import app.firetv.DeviceConnector;

import com.connectsdk.discovery.DiscoveryManager;

import com.ixsavo.control.tv.universal.pro.MyApplication;

public final class ManagerInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication $application;

    public ManagerInitTask(MyApplication application, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$application = application;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ManagerInitTask(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ManagerInitTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Singleton shared with the rest of the app; its context must be set before search is
        // called.
        DeviceConnector connector = DeviceConnector.getInstance();
        MyApplication application = this.$application;
        // The connector and device manager are only set up when an application is available.
        if (application != null) {
            connector.context = application;
            // Holding the DiscoveryManager class lock serialises this init with any other code
            // that locks the same class.
            synchronized (DiscoveryManager.class) {
                DiscoveryManager.init(application);
            }
            // The pairing level is set on the instance just created, through getInstance.
            DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
            // Starts the search only after discovery is initialised and pairing is set.
            connector.search(null);
        }
        // This runs even when application is null, in which case matrix is set to null.
        AnimatedTransform.getInstance().matrix = this.$application;
        return Unit.INSTANCE;
    }
}
