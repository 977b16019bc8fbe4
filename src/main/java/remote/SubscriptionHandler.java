package remote;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import app.net.request.ServiceError;

/**
 * Answer of a media request sent by a service (kind 11: NewRokuService's input request): success
 * gives the completer a media LaunchSession of that service, failure its error.
 */
public final class SubscriptionHandler implements ResponseListener<Object> {
    public final int kind;
    public final Object service;
    public final MediaPlayer.LaunchListener completer;

    public SubscriptionHandler(int kind, Object service, MediaPlayer.LaunchListener completer) {
        this.kind = kind;
        this.service = service;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object object) {
        LaunchSession session = new LaunchSession();
        session.service = (DeviceService) service;
        session.sessionType = LaunchSession.MEDIA;
        session.rawData = object;
        Util.postSuccess(completer, session);
    }

    @Override
    public void onError(ServiceError error) {
        Util.postError(completer, error);
    }
}
