/*
 * Answers one service request as a connectsdk ResponseListener; the kind decides whether the reply
 * becomes a LaunchSession for completer or a MAC address for owner. The first constructor serves
 * completer kinds and leaves owner null; the second serves owner kinds and leaves completer null.
 */
package remote;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import app.callbacks.MacAddressCallback;
import app.net.request.ServiceError;

import org.json.JSONObject;

/**
 * Answer of a media request sent by a service (kind 11: NewRokuService's input request): success
 * gives the completer a media LaunchSession of that service, failure its error. Kind 17 answers the
 * webOS connection-manager status request: the MAC address of the connected interface (empty when
 * the reply has none, or on error) goes to the owner's saveMacAddress (TaskDispatcher kind 12).
 */
public final class SubscriptionHandler implements ResponseListener<Object> {
    public final int kind;
    public final Object service;
    public final MediaPlayer.LaunchListener completer;
    public final Object owner;

    public SubscriptionHandler(int kind, Object service, MediaPlayer.LaunchListener completer) {
        this.kind = kind;
        this.service = service;
        this.completer = completer;
        this.owner = null;
    }

    public SubscriptionHandler(Object owner, Object service, boolean flag, int kind) {
        this.kind = kind;
        this.service = service;
        this.completer = null;
        this.owner = owner;
    }

    private static String macOf(Object reply) {
        // Checks wired before wifi and takes the first interface whose state is "connected" and
        // whose macAddress is not empty; a reply that is not a JSONObject, or has neither, gives
        // "".
        if (!(reply instanceof JSONObject)) return "";
        for (String name : new String[] {"wired", "wifi"}) {
            JSONObject net = ((JSONObject) reply).optJSONObject(name);
            if (net != null && "connected".equals(net.optString("state")) && !net.optString("macAddress").isEmpty()) {
                return net.optString("macAddress");
            }
        }
        return "";
    }

    @Override
    public void onSuccess(Object object) {
        // Kind 17 needs an owner that is a MacAddressCallback; any other owner makes the cast
        // throw.
        if (kind == 17) {
            ((MacAddressCallback) owner).saveMacAddress(macOf(object));
            return;
        }
        // Every other kind wraps the raw reply as a media session of service, which must be a
        // DeviceService.
        LaunchSession session = new LaunchSession();
        session.service = (DeviceService) service;
        session.sessionType = LaunchSession.MEDIA;
        session.rawData = object;
        Util.postSuccess(completer, session);
    }

    @Override
    public void onError(ServiceError error) {
        // On failure the owner is still called, with an empty address, so it hears back either
        // way.
        if (kind == 17) {
            ((MacAddressCallback) owner).saveMacAddress("");
            return;
        }
        Util.postError(completer, error);
    }
}
