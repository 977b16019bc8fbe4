/*
 * Runnable that queries whether the application runs in its main process and then answers a
 * CallbackRouter with an empty Scope. Cases 0 and 1 fall through to default, so every kind runs
 * the same code.
 */
package ads2;

import adcore.Scope;

import app.callbacks2.CallbackRouter;
import app.lifecycle.BaseApplication;

public final class ResultDispatcher implements java.lang.Runnable
{
    public final int kind;
    public final CallbackRouter callback;
    public final BaseApplication context;

    public ResultDispatcher(CallbackRouter callback, BaseApplication context, int kind)
    {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:

            default:
                boolean isMain = context.isMainProcess();
                Scope scope = new Scope(null);
                callback.onScopeReady(scope);
                break;
        }
    }

}
