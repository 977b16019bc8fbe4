/*
 * Adds no methods to ResponseListener; it only gives pairing listeners a type of their own.
 */
package remote;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PairCallback extends ResponseListener {
}
