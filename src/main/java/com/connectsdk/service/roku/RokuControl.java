package com.connectsdk.service.roku;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

import v4.d_2;

/**
 * Roku-specific capability. getRokuController returns the implementing object, and
 * getRokuControlCapabilityLevel gives the priority level used when capabilities are compared.
 */
public interface RokuControl extends CapabilityMethods {

    interface GetRunningAppListener extends ResponseListener<AppInfo> {
    }

    interface InstalledChannelIdListener extends ResponseListener<List<String>> {
    }

    RokuControl getRokuController();

    CapabilityPriorityLevel getRokuControlCapabilityLevel();

    void getAppList(Launcher.AppListListener listener);

    void getInstalledChannelIds(InstalledChannelIdListener listener);

    void getRunningApp(GetRunningAppListener listener);

    void launcherApp(AppInfo appInfo);

    void sendKeyDown(d_2 information);

    void sendKeyPress(d_2 information);

    void sendKeyUp(d_2 information);

    void startSearchChannel();

    void power();
}
