// Replacement for the Connect SDK class (library not served): DIAL app launching (POST to the
// Application-URL header of the device description response).
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import app.net.request.ServiceError;

import java.net.URI;

public class DIALService extends DeviceService implements Launcher {
    public static final String ID = "DIAL";

    public DIALService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    /** A plain HTTP connection to target, as Connect SDK's DIALService makes for its commands. */
    public app.net.HttpConnection createHttpConnection(String target) throws java.io.IOException {
        return new app.net.UrlHttpConnection(URI.create(target));
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:dial-multiscreen-org:service:dial:1");
    }

    @Override
    protected void updateCapabilities() { setCapabilities("Launcher.App", "Launcher.Netflix", "Launcher.YouTube"); }

    private String appUrl(String appId) {
        String base = serviceDescription.applicationURL;
        if (base == null) base = "http://" + serviceDescription.ipAddress + ":" + serviceDescription.port + "/apps/";
        return base.endsWith("/") ? base + appId : base + "/" + appId;
    }

    @Override
    public void launchApp(final String appId, final ResponseListener l) {
        Util.runInBackground(() -> {
            try {
                HttpConnection c = HttpConnection.newInstance(URI.create(appUrl(appId)));
                c.setMethod(HttpConnection.Method.POST);
                c.setHeader("Content-Type", "text/plain; charset=\"utf-8\"");
                c.execute();
                int code = c.getResponseCode();
                if (code == 200 || code == 201) {
                    LaunchSession s = LaunchSession.fromAppId(appId);
                    s.sessionId = c.getResponseHeader("Location");
                    s.service = this;
                    Util.postSuccess(l, s);
                } else {
                    Util.postError(l, ServiceCommandError.getError(code));
                }
            } catch (Exception e) {
                Util.postError(l, new ServiceError(e.getMessage(), null));
            }
        }, true);
    }

    /**
     * The contentId is ignored in this stub, which launches Netflix with no parameters; Connect
     * SDK's DIALService passes a non-empty contentId to the app as a launch parameter.
     */
    @Override public void launchNetflix(String contentId, ResponseListener l) { launchApp("Netflix", l); }
    @Override public void launchAppStore(String appId, ResponseListener l) { Util.postError(l, new ServiceError("notSupported", null)); }
    @Override public void getAppList(ResponseListener l) { Util.postError(l, new ServiceError("notSupported", null)); }
}
