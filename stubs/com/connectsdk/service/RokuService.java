// Replacement for the Connect SDK class (library not served): Roku over ECP (HTTP on port 8060):
// POST /keypress/<key>, /launch/<id>, GET /query/apps; text is sent as Lit_<char> key presses.
package com.connectsdk.service;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import app.net.request.ServiceError;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class RokuService extends DeviceService implements KeyControl, Launcher, MediaControl, PowerControl,
        TextInputControl, VolumeControl {
    public static final String ID = "Roku";

    public RokuService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() { return new DiscoveryFilter(ID, "roku:ecp"); }

    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        super.setServiceDescription(serviceDescription);
        if (serviceDescription != null) serviceDescription.port = 8060;
    }

    @Override
    protected void updateCapabilities() {
        setCapabilities("KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right", "KeyControl.OK",
                "KeyControl.Back", "KeyControl.Home", "KeyControl.SendKey", "Launcher.App", "Launcher.Netflix",
                "Launcher.AppStore", "MediaControl.Play", "MediaControl.Pause", "MediaControl.Rewind",
                "MediaControl.FastForward", "PowerControl.Off", "TextInputControl.Send", "TextInputControl.Enter",
                "TextInputControl.Delete", "VolumeControl.UpDown", "VolumeControl.Mute.Set");
    }

    private String base() { return "http://" + serviceDescription.ipAddress + ":8060/"; }

    private interface Parser { Object parse(String body) throws Exception; }

    private void http(final boolean post, final String path, final ResponseListener l, final Parser parser) {
        Util.runInBackground(() -> {
            try {
                HttpConnection c = HttpConnection.newInstance(URI.create(base() + path));
                c.setMethod(post ? HttpConnection.Method.POST : HttpConnection.Method.GET);
                c.execute();
                int code = c.getResponseCode();
                if (code >= 200 && code < 300) Util.postSuccess(l, parser == null ? c.getResponseString() : parser.parse(c.getResponseString()));
                else Util.postError(l, ServiceCommandError.getError(code));
            } catch (Exception e) {
                Util.postError(l, new ServiceError(e.getMessage(), null));
            }
        }, true);
    }

    public void keypress(String key, ResponseListener l) { http(true, "keypress/" + key, l, null); }

    @Override public void up(ResponseListener l) { keypress("Up", l); }
    @Override public void down(ResponseListener l) { keypress("Down", l); }
    @Override public void left(ResponseListener l) { keypress("Left", l); }
    @Override public void right(ResponseListener l) { keypress("Right", l); }
    @Override public void ok(ResponseListener l) { keypress("Select", l); }
    @Override public void back(ResponseListener l) { keypress("Back", l); }
    @Override public void home(ResponseListener l) { keypress("Home", l); }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener l) {
        if (keyCode == KeyCode.ENTER) keypress("Enter", l);
        else if (keyCode == KeyCode.SEARCH_BAR) keypress("Search", l);
        else if (keyCode.getCode() <= 9) keypress("Lit_" + keyCode.getCode(), l);
        else Util.postError(l, new ServiceError("notSupported", null));
    }

    @Override public void play(ResponseListener l) { keypress("Play", l); }
    @Override public void pause(ResponseListener l) { keypress("Play", l); }
    @Override public void stop(ResponseListener l) { keypress("Home", l); }
    @Override public void rewind(ResponseListener l) { keypress("Rev", l); }
    @Override public void fastForward(ResponseListener l) { keypress("Fwd", l); }
    @Override public void powerOff(ResponseListener l) { keypress("PowerOff", l); }
    @Override public void volumeUp(ResponseListener l) { keypress("VolumeUp", l); }
    @Override public void volumeDown(ResponseListener l) { keypress("VolumeDown", l); }
    @Override public void setMute(boolean mute, ResponseListener l) { keypress("VolumeMute", l); }
    @Override public void getMute(MuteListener l) { Util.postError(l, new ServiceError("notSupported", null)); }

    @Override
    public void sendText(String text) {
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            try {
                keypress("Lit_" + URLEncoder.encode(new String(Character.toChars(cp)), "UTF-8").replace("+", "%20"), null);
            } catch (UnsupportedEncodingException ignored) { }
        }
    }

    @Override public void sendEnter() { keypress("Enter", null); }
    @Override public void sendDelete() { keypress("Backspace", null); }

    @Override
    public ServiceSubscription subscribeTextInputStatus(ResponseListener l) {
        Util.postError(l, new ServiceError("notSupported", null));
        return new ServiceSubscription() { };
    }

    @Override
    public void launchApp(final String appId, final ResponseListener l) {
        http(true, "launch/" + appId, l, body -> {
            LaunchSession s = LaunchSession.fromAppId(appId);
            s.service = this;
            return s;
        });
    }

    @Override public void launchNetflix(String contentId, ResponseListener l) { launchApp("12", l); }
    @Override public void launchAppStore(String appId, ResponseListener l) { launchApp("11", l); }

    @Override
    public void getAppList(ResponseListener l) {
        http(false, "query/apps", l, body -> {
            NodeList apps = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("app");
            List<AppInfo> list = new ArrayList<>();
            for (int i = 0; i < apps.getLength(); i++) {
                Element e = (Element) apps.item(i);
                AppInfo app = new AppInfo(e.getAttribute("id"));
                app.setName(e.getTextContent().trim());
                app.setIconUrl(base() + "query/icon/" + e.getAttribute("id"));
                list.add(app);
            }
            return list;
        });
    }
}
