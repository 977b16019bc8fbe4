package app.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request handed to the messaging service; taskSource completes when the service is done with it.
 */
public final class PendingRequest {
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
}
