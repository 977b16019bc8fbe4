package app.roku;

import callback.ResponseCallback;

/**
 * Adds no members; used only as a distinct ResponseCallback type.
 */
public interface ControlListener extends ResponseCallback {
}
