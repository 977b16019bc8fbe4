/*
 * Response callback that, on success, wraps the data held by its RequestSource in a ResultWrapper
 * and passes it to the TaskCompleter through ResponseDispatcher. On failure it forwards the
 * ServiceError to the same completer.
 */
package app.task.impl;

import app.model.ResponseDispatcher;

import app.net.request.ServiceError;

import app.net.response.ResponseCallback;

import app.task.ResultWrapper;
import app.task.TaskCompleter;

public final class ResultForwarder implements ResponseCallback {

    public final int kind;
    /**
     * The success result is read from source.data when onSuccess runs; the data argument passed to
     * onSuccess is ignored.
     */
    public final RequestSource source;
    public final TaskCompleter completer;

    public ResultForwarder(RequestSource source, TaskCompleter completer, int kind) {
        this.kind = kind;
        this.source = source;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (kind) {
            case 0: {
                ResultWrapper wrapper = new ResultWrapper(source.data);
                ResponseDispatcher.dispatchResult(completer, wrapper);
                break;
            }
            default: {
                // Non-zero kinds use the two-argument ResultWrapper constructor with 0 as the
                // second value, while kind 0 uses the one-argument form.
                ResultWrapper wrapper = new ResultWrapper(source.data, 0);
                ResponseDispatcher.dispatchResult(completer, wrapper);
                break;
            }
        }
    }

    @Override
    public final void onFailure(ServiceError error) {
        // Failure handling is the same for every kind.
        switch (kind) {
            case 0:
                ResponseDispatcher.dispatchFailure(completer, error);
                break;
            default:
                ResponseDispatcher.dispatchFailure(completer, error);
                break;
        }
    }
}
