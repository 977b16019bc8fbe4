package listener;

/**
 * State listener role; it declares no methods of its own.
 */
public interface StateListener {
}
