package airplay;

/**
 * Listener of an AirPlay session; it declares no methods of its own.
 */
public interface AirPlayListener {
}
