// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK's purchase refresh job (launched as a coroutine block): no store, no purchases; it ends at once.
package billing.sdk.core;

import app.pay.PayManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PayRefreshCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PayManager manager;

    public PayRefreshCoroutine(PayManager manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
