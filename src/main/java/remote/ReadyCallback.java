package remote;

import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Adds no methods to ResponseListener; it only gives readiness listeners a type of their own.
 */
public interface ReadyCallback extends ResponseListener {
}
