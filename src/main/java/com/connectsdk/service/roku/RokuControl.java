/*
 * Declares the Roku-specific capability a service exposes: listing, launching and finding running
 * channels, key down, press and up, channel search and power. Queries return their results through
 * listener callbacks rather than return values.
 */
package com.connectsdk.service.roku;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

import com.jaku.core.KeypressKeyValues;

public interface RokuControl extends CapabilityMethods {

    interface GetRunningAppListener extends ResponseListener<AppInfo> {
    }

    interface InstalledChannelIdListener extends ResponseListener<List<String>> {
    }

    /**
     * Lets callers obtain the implementing controller and its priority level when choosing a
     * capability.
     */
    RokuControl getRokuController();

    CapabilityPriorityLevel getRokuControlCapabilityLevel();

    void getAppList(Launcher.AppListListener listener);

    void getInstalledChannelIds(InstalledChannelIdListener listener);

    void getRunningApp(GetRunningAppListener listener);

    void launcherApp(AppInfo appInfo);

    void sendKeyDown(KeypressKeyValues information);

    void sendKeyPress(KeypressKeyValues information);

    void sendKeyUp(KeypressKeyValues information);

    void startSearchChannel();

    void power();
}
