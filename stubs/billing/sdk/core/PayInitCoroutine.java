// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK's start-up job (launched as a coroutine block): with no store to connect to it ends at once.
package billing.sdk.core;

import app.pay.PayManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PayInitCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PayManager manager;
    public final Object holder;

    public PayInitCoroutine(PayManager manager, Object holder, Continuation<?> completion) {
        this.manager = manager;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
