/*
 * Runnable that carries the arguments for AdsSdk.initializeSdk so the call can be handed to an
 * executor or to the main thread. Both branches of run make the same call, so kind does not change
 * what runs.
 */
package ads2;

import android.app.Activity;

import app.callbacks2.CallbackRouter;
import app.lifecycle.BaseApplication;

public final class AdRetryTask implements java.lang.Runnable
{
    public final int kind;
    public final AdsSdk owner;
    public final BaseApplication context;
    public final Activity activity;
    public final CallbackRouter callback;

    public AdRetryTask(final AdsSdk owner, final BaseApplication context, final Activity activity, final CallbackRouter callback, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                CallbackRouter callbackRouter = this.callback;
                this.owner.initializeSdk(this.context, this.activity, callbackRouter);
                break;

            default:
                CallbackRouter callbackRouter2 = this.callback;
                this.owner.initializeSdk(this.context, this.activity, callbackRouter2);
                break;
        }
    }
}
