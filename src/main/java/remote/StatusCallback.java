package remote;

import app.callback.ResponseListener;

/**
 * Marker subtype of ResponseListener with no methods of its own.
 */
public interface StatusCallback extends ResponseListener {
}
