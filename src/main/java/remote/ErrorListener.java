package remote;

/** Hears of a failed connection. */
public interface ErrorListener {
}
