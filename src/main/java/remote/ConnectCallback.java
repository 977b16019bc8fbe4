package remote;

import app.callback.ResponseListener;

/**
 * Marker subtype of ResponseListener; it declares nothing extra.
 */
public interface ConnectCallback extends ResponseListener {
}
