package app.firetv;

import app.callbacks.TaskDispatcher;
import capability.AppLauncher;
import capability.ChannelInfo;
import capability.DirectionListener;
import capability.InputControl;
import capability.KeyControl;
import capability.LauncherControl;
import capability.PowerControl;
import capability.ServiceInfo2;
import capability.ToastControl;
import capability.VolumeControl;
import common.ServiceDescriptor;
import control.ServiceCapability;
import device.ConfigEntry;
import device.ConnectableDeviceListener;
import remote.PairingType;
import remote.SubscriptionHandler;
import app.net.request.Request2;
import app.net.request.ServiceError;
import tizen.TizenHelper;

import android.app.Application;

import com.connectsdk.service.WebOSTVService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AnimatedTransform registers this listener on a device. It copies the device's capabilities into
 * the owner's fields and passes readiness and pairing on to the owner's ConnectCallback.
 */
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
    public final void onDeviceReady(ConfigEntry configEntry) {
        // Each lookup overwrites the owner's field. A capability the device lacks leaves that
        // field null.
        AnimatedTransform animatedTransform = this.owner;
        animatedTransform.rotation = (AppLauncher) configEntry.getCapability(AppLauncher.class);
        PowerControl powerControl = (PowerControl) configEntry.getCapability(PowerControl.class);
        LauncherControl launcherControl = (LauncherControl) configEntry.getCapability(LauncherControl.class);
        animatedTransform.anchor = (InputControl) configEntry.getCapability(InputControl.class);
        animatedTransform.position = (DirectionListener) configEntry.getCapability(DirectionListener.class);
        ServiceCapability serviceCapability = (ServiceCapability) configEntry.getCapability(ServiceCapability.class);
        animatedTransform.scale = (ServiceDescriptor) configEntry.getCapability(ServiceDescriptor.class);
        animatedTransform.endOpacity = (KeyControl) configEntry.getCapability(KeyControl.class);
        animatedTransform.opacity = (ServiceInfo2) configEntry.getCapability(ServiceInfo2.class);
        animatedTransform.skew = (ToastControl) configEntry.getCapability(ToastControl.class);
        animatedTransform.skewAngle = (ChannelInfo) configEntry.getCapability(ChannelInfo.class);
        animatedTransform.startOpacity = (VolumeControl) configEntry.getCapability(VolumeControl.class);
        // Only a service id of exactly "webOS TV" starts the status request. A connected device
        // without that named service, or a disconnected device, gets an empty MAC saved instead.
        if (configEntry.serviceId != null && configEntry.serviceId.equals("webOS TV")) {
            TaskDispatcher taskDispatcher = new TaskDispatcher(12, this, configEntry);
            if (configEntry.isConnected()) {
                if (configEntry.getServiceByName("webOS TV") != null) {
                    WebOSTVService webOSTVService = (WebOSTVService) configEntry.getServiceByName("webOS TV");
                    SubscriptionHandler subscriptionHandler = new SubscriptionHandler(taskDispatcher, webOSTVService, false, 17);
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // Asks for a subscription, so the handler can get later status messages as
                        // well as the first reply.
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
            // The owner's matrix field is cast to Application here. In the connection role that
            // field has to hold the Application.
            TizenHelper.registerDevice((Application) animatedTransform.matrix, configEntry.ipAddress);
        }
        // This runs after the service-specific work above. onConnected fires for every service id,
        // even while the webOS status request is still pending.
        ConnectCallback connectCallback = (ConnectCallback) animatedTransform.callback;
        if (connectCallback != null) {
            connectCallback.onConnected();
        }
    }

    @Override
    public final void onDisconnected(ConfigEntry configEntry) {
    }

    @Override
    public final void onPairingRequired(ConfigEntry configEntry, PairingType pairingType) {
        // Forwarded only after connect has stored a ConnectCallback.
        ConnectCallback connectCallback = (ConnectCallback) this.owner.callback;
        if (connectCallback != null) {
            connectCallback.onPairingRequired(configEntry, pairingType);
        }
    }

    @Override
    public final void onLost() {
        // Losing the device detaches its listeners, disconnects it and nulls every capability
        // field.
        this.owner.clear();
    }
}
