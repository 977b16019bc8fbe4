// Replacement for the Connect SDK class (library not served): UPnP/DLNA MediaRenderer control by
// SOAP (RenderingControl volume/mute, AVTransport play/pause/stop) at the description's control URLs.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

import java.net.URI;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DLNAService extends DeviceService implements VolumeControl, MediaControl {
    public static final String ID = "DLNA";
    public static final int TIMEOUT = 300;
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    public String avTransportURL, renderingControlURL, connectionControlURL;

    public DLNAService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    @Override
    protected void updateCapabilities() {
        setCapabilities("VolumeControl.UpDown", "VolumeControl.Mute.Get", "VolumeControl.Mute.Set",
                "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop");
    }

    @Override
    public void setServiceDescription(ServiceDescription d) {
        super.setServiceDescription(d);
        if (d == null) return;
        avTransportURL = controlUrl(d, "AVTransport");
        renderingControlURL = controlUrl(d, "RenderingControl");
        connectionControlURL = controlUrl(d, "ConnectionManager");
    }

    private static String controlUrl(ServiceDescription d, String type) {
        List<Service> l = SSDPDiscoveryProvider.servicesOfType(d, type);
        if (l.isEmpty()) return null;
        Service s = l.get(0);
        String c = s.controlURL == null ? "" : s.controlURL;
        return c.startsWith("http") ? c : s.baseURL + (c.startsWith("/") ? c : "/" + c);
    }

    /** Text of the first element with this name in a SOAP reply. */
    public static String parseData(String response, String key) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + key + "[^>]*>([^<]*)<").matcher(response);
        return m.find() ? m.group(1) : null;
    }

    /** Seconds of a "H:MM:SS" time as the renderer writes it; 0 when it is not such a time. */
    public long convertStrTimeFormatToLong(String strTime) {
        long time = 0;
        try {
            for (String part : strTime.split(":")) {
                time = time * 60 + (long) Double.parseDouble(part);
            }
        } catch (RuntimeException e) {
            return 0;
        }
        return time;
    }

    private void soap(final String url, String serviceType, String action, String args, final ResponseListener l) {
        final String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:" + action + " xmlns:u=\"" + serviceType + "\"><InstanceID>0</InstanceID>" + args
                + "</u:" + action + "></s:Body></s:Envelope>";
        final String soapAction = "\"" + serviceType + "#" + action + "\"";
        Util.runInBackground(() -> {
            try {
                if (url == null) throw new java.io.IOException("service not offered by the device");
                HttpConnection c = HttpConnection.newInstance(URI.create(url));
                c.setMethod(HttpConnection.Method.POST);
                c.setHeader("Content-Type", "text/xml; charset=\"utf-8\"");
                c.setHeader("SOAPAction", soapAction);
                c.setPayload(body);
                c.execute();
                if (c.getResponseCode() == 200) Util.postSuccess(l, c.getResponseString());
                else Util.postError(l, ServiceCommandError.getError(c.getResponseCode()));
            } catch (Exception e) {
                Util.postError(l, new ServiceError(e.getMessage(), null));
            }
        }, true);
    }

    private interface Then { void run(String reply); }

    private static ResponseListener<Object> then(final ResponseListener l, final Then then) {
        return new ResponseListener<Object>() {
            @Override public void onSuccess(Object o) { then.run((String) o); }
            @Override public void onError(ServiceError e) { Util.postError(l, e); }
        };
    }

    private void stepVolume(final int step, final ResponseListener l) {
        soap(renderingControlURL, RENDERING_CONTROL, "GetVolume", "<Channel>Master</Channel>", then(l, reply -> {
            String v = parseData(reply, "CurrentVolume");
            int volume = Math.max(0, Math.min(100, (v == null ? 0 : Integer.parseInt(v.trim())) + step));
            soap(renderingControlURL, RENDERING_CONTROL, "SetVolume",
                    "<Channel>Master</Channel><DesiredVolume>" + volume + "</DesiredVolume>", l);
        }));
    }

    @Override public void volumeUp(ResponseListener l) { stepVolume(1, l); }
    @Override public void volumeDown(ResponseListener l) { stepVolume(-1, l); }

    @Override
    public void setMute(boolean mute, ResponseListener l) {
        soap(renderingControlURL, RENDERING_CONTROL, "SetMute",
                "<Channel>Master</Channel><DesiredMute>" + (mute ? 1 : 0) + "</DesiredMute>", l);
    }

    @Override
    public void getMute(final MuteListener l) {
        soap(renderingControlURL, RENDERING_CONTROL, "GetMute", "<Channel>Master</Channel>", then(l, reply -> {
            String v = parseData(reply, "CurrentMute");
            Util.postSuccess(l, "1".equals(v) || "true".equalsIgnoreCase(v));
        }));
    }

    @Override public void play(ResponseListener l) { soap(avTransportURL, AV_TRANSPORT, "Play", "<Speed>1</Speed>", l); }
    @Override public void pause(ResponseListener l) { soap(avTransportURL, AV_TRANSPORT, "Pause", "", l); }
    @Override public void stop(ResponseListener l) { soap(avTransportURL, AV_TRANSPORT, "Stop", "", l); }
    @Override public void rewind(ResponseListener l) { Util.postError(l, new ServiceError("notSupported", null)); }
    @Override public void fastForward(ResponseListener l) { Util.postError(l, new ServiceError("notSupported", null)); }
}
