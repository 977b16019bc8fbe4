/*
 * Loads subscription details from the shared Defaults.DEFAULT ResponseDispatcher and sends one
 * price token to the subscribe screen. invokeSuspend queries subs for the config's skus; when the
 * dispatcher is disabled, it instead clears a ConfigProvider entry and carries on with no data.
 * From the returned ProductInfo list it takes the product equal to premiumProductIds[2] and adds
 * that product's offers whose plan equals weeklyProductIds[0] to the presenter's items list. It
 * sets vipFound when one of those offers carries the trial offer id. It then picks one offer's
 * token and passes it to updatePrice on the activity reached through the presenter's soft view
 * reference.
 */
package billing.pay;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.StaticHelpers;

import app.coroutine.Defaults;

import app.coroutine.ResponseDispatcher;

import app.fetch.ResourceWrapper;

import app.messaging.MvpPresenter;

import app.analytics.PrefsUtils;

import listeners.SubscriptionCallback;

import product.ProductInfo;

import product.SkuDetail;

import com.billing.pay.config.ConfigProvider;

import kotlinx.coroutines.CoroutineScope;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;

import mvp.MvpView;

import subscription.SubscribeView;

import kotlin.coroutines.Continuation;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "com.billing.pay.BillingPayBadge$getSubData$1", f = "BillingPayBadge.kt", l = 22, m = "invokeSuspend")
public final class SubDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int resumeState;
    /**
     * Cast to ResourceWrapper after the query; its target must be the MvpPresenter that owns the
     * items list and the view reference.
     */
    public final SubscriptionCallback subscriptionCallback;

    public SubDataCoroutine(SubscriptionCallback subscriptionCallback, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.subscriptionCallback = subscriptionCallback;
    }

    @Override
    public final Continuation create(Object scope_obj, Continuation continuation) {
        // Only the callback is carried into the copy that invoke runs.
        return new SubDataCoroutine(subscriptionCallback, continuation);
    }

    @Override
    public Object invoke(Object scope_obj, Object continuation_obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope_obj;
        Continuation continuation = (Continuation) continuation_obj;
        SubDataCoroutine subDataCoroutine = (SubDataCoroutine)create(coroutineScope, continuation);
        return subDataCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        {
            switch (this.resumeState) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(object);
                    ResponseDispatcher responseDispatcher = Defaults.DEFAULT;
                    // Set before any query, so a suspended querySubs resumes into case 1.
                    this.resumeState = 1;
                    // The skus are read from the config, so a missing config is reported through
                    // StaticHelpers.throwWithBytes before any query.
                    if (responseDispatcher.config == null) {
                        byte[] xorKey = new byte[0];
                        byte[] xoredValue = new byte[0];
                        StaticHelpers.throwWithBytes(AdManagerHolder.INSTANCE, xorKey, xoredValue);
                        throw null;
                    }
                    List skus = responseDispatcher.config.skus;
                    // When the dispatcher is disabled, no query is made and object becomes null,
                    // so the list handling below is skipped and Unit is returned.
                    if (!responseDispatcher.enabled) {
                        ConfigProvider configProvider = ConfigProvider.getInstance();
                        configProvider.clear(ResponseDispatcher.EMPTY_KEY);
                        object = null;
                    } else {
                        byte[] xorKey2 = new byte[0];
                        byte[] xoredValue2 = new byte[0];
                        AdManagerHolder holder = AdManagerHolder.INSTANCE;
                        holder.getClass();
                        // The key argument for querySubs is built by AdManagerHolder.combine.
                        String key = AdManagerHolder.INSTANCE.combine(xorKey2, xoredValue2);
                        object = responseDispatcher.querySubs((List) skus, key, this);
                    }
                    // A null object from the disabled branch is not the marker, so execution falls
                    // through to break.
                    if (object == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    // Rethrows a failure delivered by querySubs on resume.
                    kotlin.ResultKt.throwOnFailure(object);
                    break;
                // Reached only for a state other than 0 or 1.
                default:
                    byte[] xorKey3 = new byte[0];
                    byte[] xoredValue3 = new byte[0];
                    String combinedKey = AdManagerHolder.INSTANCE.combine(xorKey3, xoredValue3);
                    throw new IllegalStateException(combinedKey);
            }

            // Holds the ProductInfo list from querySubs, or null when the disabled branch ran.
            List list = (List) object;
            int finalSize = 0;
            boolean checkSize = false;
            if (list != null) {
                finalSize += list.size();
            }
            // checkSize ends up true exactly when the list is non-null and non-empty.
            if (finalSize > 0) {
                checkSize = true;
            }

            // This cast runs even when the list is empty or null, so the callback must always be a
            // ResourceWrapper.
            ResourceWrapper wrapper = (ResourceWrapper) this.subscriptionCallback;
            if (checkSize && list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                MvpPresenter presenter;
                ArrayList vipProducts;

                do {
                    boolean hasNext = iterator.hasNext();
                    // presenter and items are read before the break, so both are assigned for the
                    // selection code after the loop.
                    presenter = (MvpPresenter) wrapper.target;
                    vipProducts = (ArrayList) presenter.items;
                    if (!hasNext) {
                        break;
                    }

                    ProductInfo element = (ProductInfo)iterator.next();
                    // The null check on element avoids a NullPointerException on null entries, and
                    // only the product whose id equals premiumProductIds[2] is examined, so that
                    // list needs at least three entries.
                    if (Intrinsics.areEqual(element != null ? element.productId : null, MyApplication.premiumProductIds.get(2))) {
                        // A null offers map or a null offer list is skipped, not treated as an
                        // error.
                        Map offersMap = element.offers;
                        if (offersMap != null) {
                            Collection offerLists = offersMap.values();
                            for (List offers : (Collection<List>) offerLists) {
                                if (offers == null) continue;
                                for (SkuDetail offer : (List<SkuDetail>) offers) {
                                    if (Intrinsics.areEqual(offer.planId, MyApplication.weeklyProductIds.get(0))) {
                                        // Matching offers are appended to the presenter's existing
                                        // items list, in map iteration order.
                                        vipProducts.add(offer);
                                        if (Intrinsics.areEqual(offer.offerId, MyApplication.trialOfferId)) {
                                            // Marks that a trial offer is among the matched plans;
                                            // this code only ever sets the flag to true.
                                            presenter.vipFound = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (true);

                // With several matching plans and a free offer among them, prefer that offer
                if (vipProducts.size() > 1 && presenter.vipFound) {
                    // Example: with items [A (other offer), B (trial, expiryMillis 0), C (trial,
                    // expiryMillis 5000)], B fails the expiry test and C is selected.
                    Iterator iterator2 = vipProducts.iterator();
                    SkuDetail selected = null;

                    do {
                        if (!iterator2.hasNext()) {
                            selected = null;
                            break;
                        }

                        SkuDetail detail2 = (SkuDetail)iterator2.next();
                        // Both conditions must hold: the trial offer id and an expiryMillis above
                        // zero.
                        if (Intrinsics.areEqual(detail2.offerId, MyApplication.trialOfferId) && detail2.expiryMillis > 0L) {
                            selected = detail2;
                            break;
                        }
                    } while (true);

                    // If no item passes both tests, nothing is updated; this branch does not fall
                    // back to the first item.
                    if (selected != null) {
                        String key = selected.token;
                        if (key != null) {
                            // The view is held through a SoftReference, so a null reference or a
                            // cleared one means the price is not updated.
                            SoftReference viewRef = (SoftReference) presenter.viewRef;

                            MvpView view = null;
                            if (viewRef != null) {
                                view = (MvpView) viewRef.get();
                            }

                            SubscribeView subscribeView = (SubscribeView)view;
                            if (subscribeView != null) {
                                // Assumes the presenter's view is the SubscribeActivity.
                                SubscribeActivity activity = (SubscribeActivity)subscribeView;
                                activity.updatePrice(key);
                            }
                        }
                    }
                } else {
                    // Covers zero or one matched item, or several without vipFound; firstOrNull
                    // yields null on an empty list, so then nothing is updated. Example: two items
                    // and vipFound false means the first item's token is used.
                    SkuDetail detail = (SkuDetail) CollectionsKt.firstOrNull(vipProducts);
                    if (detail != null) {
                        String key = detail.token;
                        if (key != null) {
                            // Same view lookup as the trial branch: no live view means no update.
                            SoftReference viewRef = (SoftReference) presenter.viewRef;

                            MvpView view = null;
                            if (viewRef != null) {
                                view = (MvpView) viewRef.get();
                            }

                            SubscribeView subscribeView = (SubscribeView)view;
                            if (subscribeView != null) {
                                SubscribeActivity activity = (SubscribeActivity)subscribeView;
                                activity.updatePrice(key);
                            }
                        }
                    }
                }
            }

            // Returned whether or not a price was pushed to the screen.
            return Unit.INSTANCE;
        }
    }
}
