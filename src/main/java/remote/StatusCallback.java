package remote;

import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Adds no methods to ResponseListener; it only gives status listeners a type of their own.
 */
public interface StatusCallback extends ResponseListener {
}
