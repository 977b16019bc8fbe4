/*
 * Runs one of three service jobs chosen by kind. Kind 0 tells the listener of an AirPlayService
 * held in a MultiHolder that pairing is needed. Kind 1 sends a SOAP control request for a
 * DLNAService. Any other value tells the listener of the service in a ServiceHolder that pairing
 * is needed, with the payload as the PairingType. For the SOAP job, the owner is the DLNAService
 * and the payload is a Request2: its url holds the action name, its body the SOAP envelope, and
 * its callback gets the result. The service URN found in the envelope picks which of the service's
 * three control URLs receives the request.
 */
package com.connectsdk.service;

import com.connectsdk.service.capability.listeners.ResponseListener;

import common.TextHelper;

import com.connectsdk.device.ConnectableDevice;

import com.connectsdk.core.Util;
import app.model.MultiHolder;

import app.net.HttpConnection;

import com.connectsdk.service.DeviceService.DeviceServiceListener;
import com.connectsdk.service.DeviceService.PairingType;

import app.net.request.Request2;
import app.net.request.ServiceError;

import java.io.IOException;

public final class ServiceTaskRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * owner and payload are typed Object and cast in run(), so their types must match the kind, or
     * the cast throws there.
     */
    public ServiceTaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String targetURL;
        switch (this.kind) {
            case 0:
                DeviceService airPlayService = (AirPlayService) ((MultiHolder) this.owner).target;
                DeviceServiceListener errorListener2 = airPlayService.listener;
                // With no listener the pairing notice is dropped.
                if (errorListener2 != null) {
                    ((ConnectableDevice) errorListener2).onPairingRequired(airPlayService, (PairingType) this.payload);
                    return;
                }
                return;
            case 1:
                Request2 request = (Request2) this.payload;
                String target = request.url;
                // The body must be a String, or the cast throws ClassCastException before the null
                // check.
                String payload = (String) request.body;
                ResponseListener subscriptionListener = request.callback;
                // A null body is reported to the callback, and nothing is sent.
                if (payload == null) {
                    TextHelper.reportError("Cannot process the command, \"payload\" is missed", null, subscriptionListener);
                    return;
                }
                String serviceURN = null;
                // URNs are tested in the order AVTransport, RenderingControl, ConnectionManager,
                // so a body naming several is routed by the first match. For example, a body
                // holding only the RenderingControl URN goes to renderingControlURL.
                if (payload.contains("urn:schemas-upnp-org:service:AVTransport:1")) {
                    targetURL = ((DLNAService) this.owner).avTransportURL;
                    serviceURN = "urn:schemas-upnp-org:service:AVTransport:1";
                } else {
                    if (payload.contains("urn:schemas-upnp-org:service:RenderingControl:1")) {
                        targetURL = ((DLNAService) this.owner).renderingControlURL;
                        serviceURN = "urn:schemas-upnp-org:service:RenderingControl:1";
                    } else if (payload.contains("urn:schemas-upnp-org:service:ConnectionManager:1")) {
                        targetURL = ((DLNAService) this.owner).connectionControlURL;
                        serviceURN = "urn:schemas-upnp-org:service:ConnectionManager:1";
                    } else {
                        targetURL = null;
                    }
                }
                // With no known URN, both values are null, and this check reports the missing
                // serviceURN first. A known URN whose control URL is unset reports the missing
                // targetURL below.
                if (serviceURN == null) {
                    TextHelper.reportError("Cannot process the command, \"serviceURN\" is missed", null, subscriptionListener);
                    return;
                }
                if (targetURL == null) {
                    TextHelper.reportError("Cannot process the command, \"targetURL\" is missed", null, subscriptionListener);
                    return;
                }
                try {
                    HttpConnection createHttpConnection = ((DLNAService) this.owner).createHttpConnection(targetURL);
                    createHttpConnection.setHeader("Content-Type", "text/xml; charset=utf-8");
                    // The header is the quoted URN, a '#', and the action name; for example,
                    // AVTransport and "Play" give
                    // "urn:schemas-upnp-org:service:AVTransport:1#Play" in quotes.
                    createHttpConnection.setHeader("SOAPAction", "\"" + serviceURN + "#" + target + "\"");
                    createHttpConnection.setMethod(2);
                    createHttpConnection.setBody(payload);
                    createHttpConnection.execute();
                    int responseCode = createHttpConnection.getResponseCode();
                    // Only 200 counts as success and posts the response body. Other codes post
                    // ServiceError.fromStatusCode, and an IOException posts its message.
                    if (responseCode == 200) {
                        Util.postSuccess(subscriptionListener, createHttpConnection.getBody());
                        return;
                    }
                    Util.postError(subscriptionListener, ServiceError.fromStatusCode(responseCode));
                    return;
                } catch (IOException e) {
                    Util.postError(subscriptionListener, new ServiceError(e.getMessage(), null));
                    return;
                }
            default:
                // The owner must be a ServiceHolder. Its service is passed along with the
                // PairingType, so the listener knows which service needs pairing.
                DeviceService deviceService = ((ServiceHolder) this.owner).service;
                DeviceServiceListener errorListener3 = deviceService.listener;
                if (errorListener3 != null) {
                    ((ConnectableDevice) errorListener3).onPairingRequired(deviceService, (PairingType) this.payload);
                    return;
                }
                return;
        }
    }
}
