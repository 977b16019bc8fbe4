/*
 * Tries to play media through a WebOS web app session. On success, the RequestSource it receives
 * plays mediaInfo with the given autoplay and reports to the TaskCompleter. Any error instead
 * launches the service's "MediaPlayer" web app with the PlayMediaCallback fallback, which plays
 * the media on the player it receives.
 */
package remote;

import com.connectsdk.service.WebOSTVService;

import app.listener.TaskCompleter;
import app.model.ResponseData;
import app.net.request.ServiceError;
import app.task.impl.RequestSource;
import app.task.impl.SuccessListener;

public final class WebAppPlayCallback implements SuccessListener {
    public final WebOSTVService service;
    public final PlayMediaCallback fallback;
    public final ResponseData mediaInfo;
    public final boolean autoplay;
    public final TaskCompleter callback;

    public WebAppPlayCallback(WebOSTVService webOSTVService, PlayMediaCallback playMediaCallback, ResponseData responseData, boolean autoplay, TaskCompleter taskCompleter) {
        this.service = webOSTVService;
        this.fallback = playMediaCallback;
        this.mediaInfo = responseData;
        this.autoplay = autoplay;
        this.callback = taskCompleter;
    }

    @Override
    public final void onError(ServiceError error) {
        // The error itself is dropped; only the fallback's outcome reaches a listener.
        this.service.getWebAppLauncher().launchWebApp("MediaPlayer", this.fallback);
    }

    @Override
    public final void onSuccess(Object result) {
        ((RequestSource) result).playMedia(this.mediaInfo, this.autoplay, this.callback);
    }
}
