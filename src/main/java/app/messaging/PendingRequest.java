/*
 * The intent is set after construction; each request owns its own completion source, whose task
 * callers can wait on.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request handed to the messaging service; taskSource completes when the service is done with it.
 */
public final class PendingRequest {
    public Intent intent;
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
}
