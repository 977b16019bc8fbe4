// Stand-in for the in-house billing SDK's in-app product listener (com.billing.pay, not on any registry).
package listeners;

public interface InAppDataListener {
}
