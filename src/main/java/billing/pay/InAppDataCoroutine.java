/*
 * Queries in-app product data through the shared Defaults.DEFAULT ResponseDispatcher as a
 * suspendable step. invoke builds a fresh copy through create and starts it with Unit.
 * invokeSuspend is a state machine keyed on resumeState: it either runs straight through or
 * returns the COROUTINE_SUSPENDED marker and is called again later with the query result. A
 * non-empty productIds list is queried as given. An empty list makes it fall back to the sku list
 * built from the dispatcher's config.
 */
package billing.pay;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.analytics.PrefsUtils;

import app.callbacks.StaticHelpers;

import app.coroutine.Defaults;

import app.coroutine.ResponseDispatcher;

import listeners.InAppDataListener;

import com.billing.pay.config.ConfigProvider;

import com.billing.pay.config.ProductConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import java.util.List;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getInAppData$1", f = "BillingPayBadge.kt", l = {34, 36}, m = "invokeSuspend")
public final class InAppDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Ids to query, copied into every instance that create makes; an empty list selects the
    // config-based sku list instead.
    public final List<String> productIds;
    public InAppDataListener listener;
    // 0 on first entry; 2 after querying productIds, 1 after querying the config skus; any other
    // value reaches the default branch and throws.
    public int resumeState;

    public InAppDataCoroutine(List<String> list, InAppDataListener inAppDataListener, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.productIds = list;
    }

    @Override
    public final Continuation create(Object scope_obj, Continuation continuation) {
        // The copy receives the same productIds and a null listener.
        return new InAppDataCoroutine(productIds, null, continuation);
    }

    @Override
    public Object invoke(Object scope_obj, Object continuation_obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope_obj;
        Continuation continuation = (Continuation) continuation_obj;
        // invoke always runs a new instance from create, so execution starts with resumeState at 0
        // whatever state this instance holds.
        InAppDataCoroutine inAppDataCoroutine = (InAppDataCoroutine)create(coroutineScope, continuation);
        return inAppDataCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        {
            switch (this.resumeState) {
                case 0:
                    // Rethrows if the incoming value is a failed Result, so an error passed in on
                    // resume surfaces here instead of being read as data.
                    kotlin.ResultKt.throwOnFailure(object);
                    if (!productIds.isEmpty()) {
                        ResponseDispatcher responseDispatcher = Defaults.DEFAULT;
                        List<String> list = productIds;
                        // Set before the call so that, if the query suspends, the later re-entry
                        // lands in case 2 and skips the query.
                        this.resumeState = 2;
                        object = responseDispatcher.queryInAppData(list, this);
                        // If the dispatcher suspended, this method returns the marker at once and
                        // is called again later with the query result as object.
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResponseDispatcher responseDispatcher = Defaults.DEFAULT;
                        this.resumeState = 1;
                        // The config must be present before it can be turned into a sku list; a
                        // null config is reported through StaticHelpers.throwWithBytes.
                        ProductConfig config = responseDispatcher.config;
                        if (config == null) {
                            byte[] xorKey2 = new byte[0];
                            byte[] xoredValue2 = new byte[0];
                            StaticHelpers.throwWithBytes(AdManagerHolder.INSTANCE, xorKey2, xoredValue2);
                            throw null;
                        }
                        // Builds the ids to query from the config when the caller gave none.
                        List<String> skuList = ConfigProvider.toSkuList(config);
                        object = responseDispatcher.queryInAppData(skuList, this);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(object);
                    break;
                case 2:
                    kotlin.ResultKt.throwOnFailure(object);
                    break;
                // Reached only when resumeState is outside 0 to 2, a value this method never sets.
                default:
                    byte[] xorKey = new byte[0];
                    byte[] xoredValue = new byte[0];
                    String combinedKey = AdManagerHolder.INSTANCE.combine(xorKey, xoredValue);
                    throw new IllegalStateException(combinedKey);
            }

            // On both the direct path and the resumed path, object now holds the dispatcher's
            // query result.
            List list = (List) object;
            if (list != null) {
                int size = list.size();
            }

            throw null;
        }
    }
}
