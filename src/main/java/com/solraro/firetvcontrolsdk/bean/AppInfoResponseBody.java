/*
 * Holds one entry of the device's app list: an app id, a small icon URI, an installed flag and a
 * display name. FireTvRemoteAPI.getApps returns a list of these, and every field has a plain
 * getter and setter.
 */
package com.solraro.firetvcontrolsdk.bean;

/**
 * Bean for /v1/FireTV/apps response
 *
 */
public class AppInfoResponseBody {
    private String appId;
    private String iconArtSmallUri;
    /**
     * Read through isInstalled() and written through setInstalled(boolean), so only the field
     * keeps the is prefix.
     */
    private boolean isInstalled;
    private String name;

    public AppInfoResponseBody(String appId, String iconArtSmallUri, boolean isInstalled, String name) {
        this.appId = appId;
        this.iconArtSmallUri = iconArtSmallUri;
        this.isInstalled = isInstalled;
        this.name = name;
    }

    public String getAppId() {
        return appId;
    }

    public String getIconArtSmallUri() {
        return iconArtSmallUri;
    }

    public String getName() {
        return name;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIconArtSmallUri(String iconArtSmallUri) {
        this.iconArtSmallUri = iconArtSmallUri;
    }

    public void setInstalled(boolean installed) {
        isInstalled = installed;
    }

    public void setName(String name) {
        this.name = name;
    }
}
