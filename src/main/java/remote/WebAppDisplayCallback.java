/*
 * Tries to show an image through a WebOS web app session. On success, the RequestSource it
 * receives displays the image and reports to the TaskCompleter. On failure, the service launches
 * its "MediaPlayer" web app instead, and the DisplayImageCallback fallback then shows the same
 * image on the player it gets, reporting through its own listener.
 */
package remote;

import com.connectsdk.service.WebOSTVService;

import app.listener.TaskCompleter;
import app.net.request.ServiceError;
import app.task.impl.RequestSource;
import app.task.impl.SuccessListener;

public final class WebAppDisplayCallback implements SuccessListener {
    public final WebOSTVService service;
    public final DisplayImageCallback fallback;
    public final String url;
    public final String mimeType;
    public final String title;
    public final String iconUrl;
    public final String caption;
    public final TaskCompleter callback;

    public WebAppDisplayCallback(WebOSTVService service, DisplayImageCallback fallback, String url, String mimeType, String title, String iconUrl, String caption, TaskCompleter callback) {
        this.service = service;
        this.fallback = fallback;
        this.url = url;
        this.mimeType = mimeType;
        this.title = title;
        this.iconUrl = iconUrl;
        this.caption = caption;
        this.callback = callback;
    }

    @Override
    public final void onError(ServiceError error) {
        // The error itself is dropped; only the outcome of the fallback reaches a listener.
        this.service.getWebAppLauncher().launchWebApp("MediaPlayer", this.fallback);
    }

    @Override
    public final void onSuccess(Object result) {
        ((RequestSource) result).displayImage(this.url, this.mimeType, this.title, this.iconUrl, this.caption, this.callback);
    }
}
