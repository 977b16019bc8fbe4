/*
 * Receives connection events for the device that AnimatedTransform attaches and relays them to the
 * owner's ConnectCallback. When the device is ready, it stores the device's capabilities in the
 * owner's animation-named fields, runs setup specific to webOS TV or Tizen, and then reports the
 * connection. A lost device makes the owner clear itself.
 */
package app.firetv;

import app.callbacks.TaskDispatcher;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.SamsungService;
import com.connectsdk.service.capability.ToastControl;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService.PairingType;
import remote.SubscriptionHandler;
import app.net.request.Request2;
import app.net.request.ServiceError;
import tizen.TizenHelper;

import android.app.Application;

import com.connectsdk.service.WebOSTVService;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceListener implements ConnectableDeviceListener {
    public final AnimatedTransform owner;

    public DeviceListener(AnimatedTransform animatedTransform) {
        this.owner = animatedTransform;
    }

    @Override
    public final void onFailure(ServiceError error) {
        error.getMessage();
        Object callback = this.owner.callback;
    }

    @Override
    public final void onDeviceReady(ConnectableDevice configEntry) {
        // Each capability goes into an owner field named for a transform property, for example
        // Launcher in rotation and KeyControl in position.
        AnimatedTransform animatedTransform = this.owner;
        animatedTransform.rotation = (Launcher) configEntry.getCapability(Launcher.class);
        MediaPlayer powerControl = (MediaPlayer) configEntry.getCapability(MediaPlayer.class);
        MediaControl launcherControl = (MediaControl) configEntry.getCapability(MediaControl.class);
        animatedTransform.anchor = (VolumeControl) configEntry.getCapability(VolumeControl.class);
        animatedTransform.position = (KeyControl) configEntry.getCapability(KeyControl.class);
        ToastControl serviceCapability = (ToastControl) configEntry.getCapability(ToastControl.class);
        animatedTransform.scale = (SamsungService) configEntry.getCapability(SamsungService.class);
        animatedTransform.endOpacity = (MouseControl) configEntry.getCapability(MouseControl.class);
        animatedTransform.opacity = (TVControl) configEntry.getCapability(TVControl.class);
        animatedTransform.skew = (ExternalInputControl) configEntry.getCapability(ExternalInputControl.class);
        animatedTransform.skewAngle = (TextInputControl) configEntry.getCapability(TextInputControl.class);
        animatedTransform.startOpacity = (PowerControl) configEntry.getCapability(PowerControl.class);
        // On webOS TV, a connected device that has a webOS TV service gets a subscribed status
        // request to the connection manager, whose replies go through the SubscriptionHandler to
        // the TaskDispatcher. Otherwise the dispatcher's saveMacAddress is called at once.
        if (configEntry.serviceId != null && configEntry.serviceId.equals("webOS TV")) {
            TaskDispatcher taskDispatcher = new TaskDispatcher(12, this, configEntry);
            if (configEntry.isConnected()) {
                if (configEntry.getServiceByName("webOS TV") != null) {
                    WebOSTVService webOSTVService = (WebOSTVService) configEntry.getServiceByName("webOS TV");
                    SubscriptionHandler subscriptionHandler = new SubscriptionHandler(taskDispatcher, webOSTVService, false, 17);
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("subscribe", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new Request2(webOSTVService, "ssap://com.webos.service.connectionmanager/getstatus", jSONObject, subscriptionHandler).execute();
                } else {
                    taskDispatcher.saveMacAddress("");
                }
            } else {
                taskDispatcher.saveMacAddress("");
            }
        } else if (configEntry.serviceId != null && configEntry.serviceId.equals("Tizen")) {
            // Tizen devices are registered with TizenHelper using the Application held in the
            // owner's matrix field and the device's IP address.
            TizenHelper.registerDevice((Application) animatedTransform.matrix, configEntry.ipAddress);
        }
        // The callback is told of the connection only after the capabilities are stored, so they
        // are already in place when it runs.
        ConnectCallback connectCallback = (ConnectCallback) animatedTransform.callback;
        if (connectCallback != null) {
            connectCallback.onConnected();
        }
    }

    @Override
    public final void onDisconnected(ConnectableDevice configEntry) {
    }

    @Override
    public final void onPairingRequired(ConnectableDevice configEntry, PairingType pairingType) {
        // Pairing requests pass straight to the owner's ConnectCallback, if one is set.
        ConnectCallback connectCallback = (ConnectCallback) this.owner.callback;
        if (connectCallback != null) {
            connectCallback.onPairingRequired(configEntry, pairingType);
        }
    }

    @Override
    public final void onLost() {
        // Clearing disconnects the device and drops its capabilities, but the stored request and
        // callback remain.
        this.owner.clear();
    }
}
