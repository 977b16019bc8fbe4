/*
 * Subclasses implement both paths; the error path carries no cause or detail.
 */
package app.callback;

import app.tv.TaskResult;

/** Result of a Roku ECP request run by QueryTask, delivered on the main thread. */
public abstract class ResultCallback {

    public abstract void onSuccess(TaskResult result);

    public abstract void onError();
}
