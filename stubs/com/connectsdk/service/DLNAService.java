// Replacement for the Connect SDK class (library not served): UPnP/DLNA MediaRenderer control by
// SOAP (RenderingControl volume/mute, AVTransport play/pause/stop) at the description's control URLs;
// UPnP GENA event subscriptions (SUBSCRIBE / renew / UNSUBSCRIBE) with a small local event server.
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

import app.net.SocketHttpConnection;
import app.net.UrlHttpConnection;
import app.net.request.ServiceError;
import app.net.request.SubscriptionRequest;

import remote.ServiceCallbackHolder;
import server.EventServer;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DLNAService extends DeviceService implements VolumeControl, MediaControl {
    public static final String ID = "DLNA";
    public static final int TIMEOUT = 300;
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    public String avTransportURL, renderingControlURL, connectionControlURL;
    /** SID of each event-subscribed service, by service type. */
    public final Map<String, String> SIDList = new ConcurrentHashMap<>();
    public final EventServer httpServer = new EventServer();
    private Timer resubscriptionTimer;

    public DLNAService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    @Override
    protected void updateCapabilities() {
        // Only these six capabilities are declared in this stub; Connect SDK's DLNAService also
        // declares media playback, play state, seek, position, duration and volume get/set, among
        // others.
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
        // This stub returns whole seconds, so "1:02:03" gives 1*3600 + 2*60 + 3 = 3723, and text
        // it cannot parse gives 0; Connect SDK's DLNAService returns milliseconds from this
        // method.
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

    public app.net.HttpConnection createHttpConnection(String targetURL) throws IOException {
        return new UrlHttpConnection(URI.create(targetURL));
    }

    /** Path on the device of a service URL; null when there is none. */
    public String makeControlURL(String base, String path) {
        if (base == null || path == null || path.isEmpty()) return null;
        if (path.startsWith("http")) return URI.create(path).getRawPath();
        return path.startsWith("/") ? path : base + path;
    }

    /** Starts the event server and subscribes the services on the first subscription. */
    public void addSubscription(final SubscriptionRequest subscription) {
        if (!httpServer.running) {
            Util.runInBackground(() -> {
                httpServer.start();
                subscribeServices();
            });
        }
        httpServer.subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe(SubscriptionRequest subscription) {
        httpServer.subscriptions.remove(subscription);
        if (httpServer.subscriptions.isEmpty()) unsubscribeServices();
    }

    @Override
    public void disconnect() {
        unsubscribeServices();
        Util.runInBackground(new DlnaCleanupTask(this, 1));
    }

    /** GENA SUBSCRIBE of every service with an event URL; renewed every TIMEOUT/2 seconds. */
    public void subscribeServices() {
        Util.runInBackground(() -> {
            List list = serviceDescription == null ? null : serviceDescription.serviceList;
            if (list == null) return;
            String localIp;
            try (DatagramSocket probe = new DatagramSocket()) {
                probe.connect(InetAddress.getByName(serviceDescription.ipAddress), serviceDescription.port);
                localIp = probe.getLocalAddress().getHostAddress();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            for (Object o : list) {
                Service service = (Service) o;
                String path = makeControlURL("/", service.eventSubURL);
                if (path == null) continue;
                try {
                    SocketHttpConnection c = new SocketHttpConnection(new URI("http", "", serviceDescription.ipAddress, serviceDescription.port, path, "", ""));
                    c.method = 5;
                    c.setHeader("CALLBACK", "<http://" + localIp + ":" + httpServer.port + path + ">");
                    c.setHeader("NT", "upnp:event");
                    c.setHeader("TIMEOUT", "Second-" + TIMEOUT);
                    c.setHeader("Connection", "close");
                    c.setHeader("Content-length", "0");
                    c.execute();
                    String sid = c.getHeader("SID");
                    if (c.responseCode == 200 && sid != null) SIDList.put(service.serviceType, sid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        synchronized (this) {
            if (resubscriptionTimer == null) {
                resubscriptionTimer = new Timer();
                resubscriptionTimer.scheduleAtFixedRate(new ServiceCallbackHolder(this), TIMEOUT / 2 * 1000L, TIMEOUT / 2 * 1000L);
            }
        }
    }

    /** Stops renewing and sends GENA UNSUBSCRIBE for every subscribed service. */
    public void unsubscribeServices() {
        synchronized (this) {
            if (resubscriptionTimer != null) {
                resubscriptionTimer.cancel();
                resubscriptionTimer = null;
            }
        }
        Util.runInBackground(new DlnaCleanupTask(this, 2));
    }
}
