// Replacement for the Connect SDK class (library not served): a launched app session.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;

public class LaunchSession {
    /**
     * Int constants here; the Connect SDK uses a LaunchSessionType enum instead.
     */
    public static final int APP = 0, EXTERNAL_INPUT_PICKER = 1, MEDIA = 2, WEB_APP = 3;

    public String appId;
    public String appName;
    public String sessionId;
    public DeviceService service;
    public int sessionType;
    public Object rawData;

    public static LaunchSession fromAppId(String appId) {
        LaunchSession s = new LaunchSession();
        s.appId = appId;
        return s;
    }
}
