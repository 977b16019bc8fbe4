// Replacement for the Connect SDK class (library not served): LG Netcast TVs over UDAP 2.0
// (HTTP on port 8080, XML envelopes, User-Agent "UDAP/2.0"): pairing with the key the TV shows,
// then HandleKeyInput commands.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import app.net.request.ServiceError;

import java.net.URI;

public class NetcastTVService extends DeviceService implements KeyControl, VolumeControl, TVControl, PowerControl {
    public static final String ID = "Netcast TV";
    static final int POWER = 1, NUM_0 = 2, UP = 12, DOWN = 13, LEFT = 14, RIGHT = 15, OK = 20, HOME = 21,
            BACK = 23, VOLUME_UP = 24, VOLUME_DOWN = 25, MUTE = 26, CHANNEL_UP = 27, CHANNEL_DOWN = 28;
    private volatile boolean paired;

    public NetcastTVService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        pairingType = PairingType.PIN_CODE;
    }

    public static DiscoveryFilter discoveryFilter() { return new DiscoveryFilter(ID, "udap:rootservice"); }

    @Override
    protected void updateCapabilities() {
        setCapabilities("KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right", "KeyControl.OK",
                "KeyControl.Back", "KeyControl.Home", "KeyControl.SendKey", "VolumeControl.UpDown",
                "VolumeControl.Mute.Set", "TVControl.Channel.Up", "TVControl.Channel.Down", "PowerControl.Off");
    }

    public String getUDAPRequestURL(String path) {
        return "http://" + serviceDescription.ipAddress + ":8080" + path;
    }

    private static String envelope(String type, String name, String extra) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><envelope><api type=\"" + type + "\"><name>" + name + "</name>"
                + (extra == null ? "" : extra) + "</api></envelope>";
    }

    public String getHttpMessageForHandleKeyInput(int keyCode) {
        return envelope("command", "HandleKeyInput", "<value>" + keyCode + "</value>");
    }

    private void post(final String path, final String body, final ResponseListener l) {
        Util.runInBackground(() -> {
            try {
                HttpConnection c = HttpConnection.newInstance(URI.create(getUDAPRequestURL(path)));
                c.setMethod(HttpConnection.Method.POST);
                c.setHeader("User-Agent", "UDAP/2.0");
                c.setHeader("Content-Type", "text/xml; charset=utf-8");
                c.setPayload(body);
                c.execute();
                if (c.getResponseCode() == 200) Util.postSuccess(l, c.getResponseString());
                else Util.postError(l, ServiceCommandError.getError(c.getResponseCode()));
            } catch (Exception e) {
                Util.postError(l, new ServiceError(e.getMessage(), null));
            }
        }, true);
    }

    @Override public boolean isConnectable() { return true; }
    @Override public boolean isConnected() { return paired; }

    /** Asks the TV to show its pairing key; the user's entry goes to sendPairingKey. */
    @Override
    public void connect() {
        post("/udap/api/pairing", envelope("pairing", "showKey", null), new ResponseListener<Object>() {
            @Override public void onSuccess(Object o) { reportPairingRequired(); }
            @Override public void onError(ServiceError e) { reportConnectionFailure(e); }
        });
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        post("/udap/api/pairing", envelope("pairing", "hello", "<value>" + pairingKey + "</value><port>8080</port>"),
                new ResponseListener<Object>() {
                    @Override public void onSuccess(Object o) { paired = true; reportConnected(); }
                    @Override public void onError(ServiceError e) { reportConnectionFailure(e); }
                });
    }

    @Override
    public void disconnect() {
        if (paired) post("/udap/api/pairing", envelope("pairing", "byebye", "<port>8080</port>"), null);
        paired = false;
    }

    public void sendKey(int keyCode, ResponseListener l) {
        post("/udap/api/command", getHttpMessageForHandleKeyInput(keyCode), l);
    }

    private static void unsupported(ResponseListener l) { Util.postError(l, new ServiceError("notSupported", null)); }

    @Override public void up(ResponseListener l) { sendKey(UP, l); }
    @Override public void down(ResponseListener l) { sendKey(DOWN, l); }
    @Override public void left(ResponseListener l) { sendKey(LEFT, l); }
    @Override public void right(ResponseListener l) { sendKey(RIGHT, l); }
    @Override public void ok(ResponseListener l) { sendKey(OK, l); }
    @Override public void back(ResponseListener l) { sendKey(BACK, l); }
    @Override public void home(ResponseListener l) { sendKey(HOME, l); }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener l) {
        if (keyCode.getCode() <= 9) sendKey(NUM_0 + keyCode.getCode(), l);
        else if (keyCode == KeyCode.ENTER) sendKey(OK, l);
        else unsupported(l);
    }

    @Override public void volumeUp(ResponseListener l) { sendKey(VOLUME_UP, l); }
    @Override public void volumeDown(ResponseListener l) { sendKey(VOLUME_DOWN, l); }
    @Override public void setMute(boolean mute, ResponseListener l) { sendKey(MUTE, l); }
    @Override public void getMute(MuteListener l) { unsupported(l); }
    @Override public void channelUp(ResponseListener l) { sendKey(CHANNEL_UP, l); }
    @Override public void channelDown(ResponseListener l) { sendKey(CHANNEL_DOWN, l); }
    @Override public void getChannelList(ResponseListener l) { unsupported(l); }
    @Override public void getProgramList(ResponseListener l) { unsupported(l); }
    @Override public void get3DEnabled(ResponseListener l) { unsupported(l); }
    @Override public void set3DEnabled(boolean enabled, ResponseListener l) { unsupported(l); }
    @Override public void powerOff(ResponseListener l) { sendKey(POWER, l); }
}
