package app.task.impl;

import app.net.response.ResponseCallback;

/**
 * Marker type that adds no methods to ResponseCallback.
 */
public interface FailureListener extends ResponseCallback {
}
