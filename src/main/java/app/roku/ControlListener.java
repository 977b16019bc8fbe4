package app.roku;

import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Adds no members; used only as a distinct ResponseListener type.
 */
public interface ControlListener extends ResponseListener {
}
