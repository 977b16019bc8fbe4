/*
 * Two overloads let a caller pass either a filter input or an ICallback to the same handler.
 */
package async;

import handlers.ICallback;

/**
 * Handles a filter input or a callback handed to it on another thread (TaskRunnable cases 22, 23).
 */
public interface Filter {
    void handle(FilterInput input);

    void handle(ICallback callback);
}
