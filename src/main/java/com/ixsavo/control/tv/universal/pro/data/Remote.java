/*
 * LitePal-persisted record of one saved remote. It holds a name and an icon resource, brand and
 * display brand names, ip, connectToken, deviceName, and the isUniIr and isWifi flags, all exposed
 * through plain getters and setters.
 */
package com.ixsavo.control.tv.universal.pro.data;

import org.litepal.crud.LitePalSupport;

public class Remote extends LitePalSupport {
    private String remoteName;
    private int remoteIconId;
    /**
     * connectToken and deviceName start as empty strings while the other String fields start null,
     * so callers can read these two on a fresh object without a null check.
     */
    private String connectToken = "";
    private String deviceName = "";
    private String ip;
    private String brandName;
    private String showBrandName;
    private boolean isUniIr;
    private boolean isWifi;

    /**
     * Leaves every field at its default, as when a record is filled in through setters.
     */
    public Remote() {
    }

    /**
     * Sets only the name and the icon; ip and both brand names stay null and both flags stay
     * false.
     */
    public Remote(String remoteName, int remoteIconId) {
        this.remoteName = remoteName;
        this.remoteIconId = remoteIconId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public int getRemoteIconId() {
        return remoteIconId;
    }

    public void setRemoteIconId(int remoteIconId) {
        this.remoteIconId = remoteIconId;
    }

    public String getConnectToken() {
        return connectToken;
    }

    public void setConnectToken(String connectToken) {
        this.connectToken = connectToken;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isUniIr() {
        return isUniIr;
    }

    public void setUniIr(boolean uniIr) {
        isUniIr = uniIr;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public String getShowBrandName() {
        return showBrandName;
    }

    public void setShowBrandName(String showBrandName) {
        this.showBrandName = showBrandName;
    }

}
