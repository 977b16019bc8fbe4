// Stand-in for the in-house billing SDK's purchase callback (com.billing.pay, not on any registry). The
// stand-in billing never completes a purchase, so it is never called back.
package listeners;

public interface PurchaseCallback {
}
