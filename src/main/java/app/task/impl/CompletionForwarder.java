/*
 * Response callback that ignores successes and hands every ServiceError to ResponseDispatcher
 * together with the stored TaskCompleter.
 */
package app.task.impl;

import app.model.ResponseDispatcher;

import app.net.request.ServiceError;

import app.net.response.ResponseCallback;

import app.task.TaskCompleter;

public final class CompletionForwarder implements ResponseCallback {

    /**
     * Both kind values take the same path in each method, so kind does not change behaviour.
     */
    public final int kind;
    public final TaskCompleter completer;

    public CompletionForwarder(TaskCompleter completer, int kind) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object data) {
        // Successful responses need no further handling
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onFailure(ServiceError error) {
        switch (kind) {
            case 0: {
                // The completer given at construction receives the failure; it is not checked for
                // null here.
                ResponseDispatcher.dispatchFailure(completer, error);
                break;
            }
            default: {
                ResponseDispatcher.dispatchFailure(completer, error);
                break;
            }
        }
    }

    private final void onCompleted(Object data) {}

    private final void onCanceled(Object data) {}
}
