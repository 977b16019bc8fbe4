/*
 * A coroutine body in Kotlin's state-machine form. invoke builds a fresh copy through create and
 * runs invokeSuspend, whose label field records progress: 0 before the call and 1 after it. The
 * first argument of create is ignored; only brand and activity carry over.
 */
package tasks;

import app.remote.launch.RemoteCreateTaskKt;

import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

/**
 * Saves the remote of the brand whose codes XmIrActivity just loaded (remoteCreateTask), when the
 * screen was opened from the brand list.
 */
public final class LoadCodesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String brand;
    public final XmIrActivity activity;
    public int label;

    public LoadCodesTask(String str, XmIrActivity xmIrActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.brand = str;
        this.activity = xmIrActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadCodesTask(this.brand, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCodesTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // label becomes 1 before the call so that, if it suspends, the resumed
                // invokeSuspend lands in case 1 instead of calling remoteCreateTask again.
                this.label = 1;
                if (RemoteCreateTaskKt.remoteCreateTask(this.brand, this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume obj holds the call's outcome; throwOnFailure rethrows if
                // remoteCreateTask failed, otherwise the body ends with Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
