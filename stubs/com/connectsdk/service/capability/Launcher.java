// Replacement for the Connect SDK class (library not served): app launching and app list.
package com.connectsdk.service.capability;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

public interface Launcher extends CapabilityMethods {
    interface AppListListener extends ResponseListener<List<AppInfo>> {}
    interface AppLaunchListener extends ResponseListener<LaunchSession> {}
    interface AppInfoListener extends ResponseListener<AppInfo> {}

    void launchApp(String appId, ResponseListener listener);
    void launchAppStore(String appId, ResponseListener listener);
    void launchNetflix(String contentId, ResponseListener listener);
    /**
     * getAppList accepts any raw ResponseListener in this stub, while Connect SDK's version
     * requires an AppListListener.
     */
    void getAppList(ResponseListener listener);
}
