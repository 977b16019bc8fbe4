/*
 * Receives the Mobile Ads initialization result started by AdsManager.initializeSdk and passes it
 * to the CallbackRouter as a Scope wrapping the InitializationStatus. The router is always called
 * on the main thread. If the callback already arrives there, it is called directly; otherwise
 * TaskRunnable kind 3 builds the same Scope after being posted to main.
 */
package ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import adcore.Scope;

import app.callbacks2.CallbackRouter;
import androidx.arch.core.executor.ArchTaskExecutor;

public final class InitializationListener implements OnInitializationCompleteListener
{
    public final AdsManager owner;
    public final CallbackRouter callback;

    public InitializationListener(AdsManager owner, CallbackRouter callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {
        this.owner.getClass();
        CallbackRouter router = this.callback;
        if (ArchTaskExecutor.getInstance().isMainThread())
        {
            Scope scope = new Scope(initializationStatus);
            router.onScopeReady(scope);
        }
        else
        {
            TaskRunnable runnable = new TaskRunnable(3, router, initializationStatus);
            ArchTaskExecutor.getInstance().postToMainThread(runnable);
        }
    }
}
