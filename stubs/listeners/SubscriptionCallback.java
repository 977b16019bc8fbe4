// Stand-in for the in-house billing SDK's callback type (com.billing.pay, not on any registry): what the
// subscription query reports to. The query reads the presenter straight from the wrapper that implements it.
package listeners;

public interface SubscriptionCallback {
}
