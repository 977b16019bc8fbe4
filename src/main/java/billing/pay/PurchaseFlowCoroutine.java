/*
 * Starts a purchase through the shared Defaults.DEFAULT ResponseDispatcher as a suspendable step,
 * passing on the activity, product id, product type, currency, price, request code and callback
 * without change. invoke makes a fresh copy through create and runs it with Unit. invokeSuspend
 * has two states: 0 issues the purchase call and may suspend, and 1 resumes after it. Both paths
 * end by returning Unit, so the purchase call's own result is not passed on.
 */
package billing.pay;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.coroutine.Defaults;

import app.coroutine.ResponseDispatcher;

import app.analytics.PrefsUtils;

import listeners.PurchaseCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.app.Activity;

@DebugMetadata(c = "", f = "BillingPayBadge.kt", l = 56, m = "invokeSuspend")
public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the purchase call, 1 after it; any other value is rejected in the default branch.
     */
    public int resumeState;
    public final Activity activity;
    public final String productId;
    public final String productType;
    public final String currency;
    public final String price;
    public final int requestCode;
    /**
     * Handed unchanged to ResponseDispatcher.purchase, together with the other purchase fields.
     */
    public final PurchaseCallback callback;

    public PurchaseFlowCoroutine(Activity activity, String productId, String productType, String currency, String price, int requestCode, PurchaseCallback callback, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.activity = activity;
        this.productId = productId;
        this.productType = productType;
        this.currency = currency;
        this.price = price;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object scope_obj, Continuation continuation) {
        // Every field is copied, so the new instance issues exactly the same purchase request.
        return new PurchaseFlowCoroutine(activity, productId, productType, currency, price, requestCode, callback, continuation);
    }

    @Override
    public Object invoke(Object scope_obj, Object continuation_obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope_obj;
        Continuation continuation = (Continuation) continuation_obj;
        // Running a new instance means the state always starts at 0 for each invoke call.
        PurchaseFlowCoroutine purchaseFlowCoroutine = (PurchaseFlowCoroutine)create(coroutineScope, continuation);
        Object result = purchaseFlowCoroutine.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        {
            switch (this.resumeState) {
                case 0:
                    // Rethrows if the start value is a failed Result.
                    kotlin.ResultKt.throwOnFailure(object);
                    ResponseDispatcher responseDispatcher = Defaults.DEFAULT;
                    // Set before the call so that a suspended purchase resumes into case 1 and is
                    // not issued a second time.
                    this.resumeState = 1;
                    object = responseDispatcher.purchase(activity, productId, productType, currency, price, requestCode, callback, this);
                    // When the purchase suspends, the marker goes back to the caller and this
                    // method is re-entered once the purchase completes.
                    if (object == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;

                case 1:
                    // On resume, a failure delivered by the purchase call is rethrown here.
                    kotlin.ResultKt.throwOnFailure(object);
                    break;

                // Only a resumeState outside 0 and 1 gets here, and this class never sets one.
                default:
                    byte[] xorKey = new byte[0];
                    byte[] xoredValue = new byte[0];
                    String combinedKey = AdManagerHolder.INSTANCE.combine(xorKey, xoredValue);
                    throw new IllegalStateException(combinedKey);
            }

            // Both completion paths reach this line.
            return Unit.INSTANCE;
        }
    }
}
