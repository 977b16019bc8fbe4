package remote;

import app.callback.ResponseListener;

/**
 * Marker subtype of ResponseListener; it adds no methods.
 */
public interface ResponseCallback extends ResponseListener {
}
