// Stand-in for the in-house VIP SDK's manager (vip.sdk, not on any registry), as app/billing/check/AppUtils.isVipUser
// and app/coroutine/Defaults read it. It is ready at once and holds a VipChecker, which reports unpaid unless a test
// puts a purchase in through VipChecker.putTestPurchase; nothing here grants VIP.
// The billing coroutines (billing/pay) use it too: it connects to no store, so it finds no product and makes no purchase.
package app.coroutine;

import vip.sdk.core.check.VipChecker;

public final class ResponseDispatcher {
    public static final Companion Companion = new Companion();
    /** Event reported when the VIP state is asked before the SDK is ready. */
    public static final String NOT_READY = "vip_sdk_not_ready";
    public static final String EMPTY_KEY = "";

    public boolean initialized = true;
    public VipChecker vipChecker = new VipChecker();
    /** Billing side (billing/pay coroutines): the products on sale; the store is never connected. */
    public com.billing.pay.config.ProductConfig config = new com.billing.pay.config.ProductConfig();
    public boolean enabled;

    /** No store: no subscription product is found. */
    public Object querySubs(java.util.List<String> skus, String type, kotlin.coroutines.Continuation<?> continuation) {
        return new java.util.ArrayList<product.ProductInfo>();
    }

    /** No store: no in-app product is found. */
    public Object queryInAppData(java.util.List<String> productIds, kotlin.coroutines.Continuation<?> continuation) {
        return new java.util.ArrayList<product.ProductInfo>();
    }

    /** No store: no purchase flow starts and nothing is bought; the callback is never called. */
    public Object purchase(android.app.Activity activity, String productId, String productType, String currency, String price, int requestCode, listeners.PurchaseCallback callback, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** No store: nothing to refresh. */
    public Object refresh(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
