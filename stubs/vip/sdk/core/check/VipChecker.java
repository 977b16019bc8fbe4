// Stand-in for the in-house VIP SDK's checker (vip.sdk, not on any registry), as app/billing/check/AppUtils.isVipUser
// reads it. Unpaid by default: the cached flag is false and processVip gives true only for a purchase that a
// test put in through the static test hook putTestPurchase; nothing in the app calls that hook.
package vip.sdk.core.check;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class VipChecker {
    /** The delegated property of cachedVipDelegate (one slot, as the Kotlin original keeps). */
    public static final KProperty<?>[] delegatedProperties = new KProperty<?>[1];

    private static final Set<String> testPurchases = new CopyOnWriteArraySet<>();

    /** Test hook: records a purchased product, so that the checker reports VIP. Only tests call it. */
    public static void putTestPurchase(String productId) {
        testPurchases.add(productId);
    }

    /** Test hook: drops every purchase put in by putTestPurchase. */
    public static void clearTestPurchases() {
        testPurchases.clear();
    }

    /** The cached VIP flag: true only while a test purchase is present. */
    public final ReadWriteProperty<Object, Boolean> cachedVipDelegate = new ReadWriteProperty<Object, Boolean>() {
        @Override
        public Boolean getValue(Object thisRef, KProperty<?> property) {
            return !testPurchases.isEmpty();
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        }
    };

    public final Parameters parameters = new Parameters();

    /** VIP only when the cached flag is set and a purchase exists; the two parameters add no grant. */
    public boolean processVip(boolean cached, String primary, String secondary) {
        return cached && !testPurchases.isEmpty();
    }

    public static final class Parameters {
        public String primary() {
            return "";
        }

        public String secondary() {
            return "";
        }
    }
}
