package handlers;

/**
 * A callback handed to an async.Filter (TaskRunnable case 23); it declares no methods of its own.
 */
public interface ICallback {
}
