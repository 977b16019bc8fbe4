/*
 * Adds no methods to ResponseListener; it only gives these listeners a type of their own.
 */
package remote;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ConnectCallback extends ResponseListener {
}
