package remote;

import app.callback.ResponseListener;

/**
 * Marker subtype of ResponseListener with no further methods.
 */
public interface ReadyCallback extends ResponseListener {
}
