/*
 * Runnable posted to the main thread by AdsManager.initializeSdk to answer a CallbackRouter with
 * an empty Scope. Kind 0 is used after MobileAds.initialize throws and kind 1 outside the main
 * process; both run the same code.
 */
package ads2;

import app.callbacks2.CallbackRouter;

import adcore.Scope;

public final class DelayedCallback implements java.lang.Runnable
{
    public final int kind;
    public final CallbackRouter callback;

    public DelayedCallback(CallbackRouter callback, int kind)
    {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                Scope scope = new Scope(null);
                this.callback.onScopeReady(scope);
                break;

            default:
                Scope scope2 = new Scope(null);
                this.callback.onScopeReady(scope2);
                break;
        }
    }
}
