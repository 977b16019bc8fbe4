/*
 * Holds one app entry from the device's app list. Gson fills it from each element of the JSON
 * array returned by getApps, matching JSON keys to these field names, so renaming a field changes
 * which key it reads.
 */
package com.aldenex.fire.control.bean;

public class AppInfoResponseBody {

    private String appId;
    private String iconArtSmallUri;
    /**
     * Gson reads this from the key "isInstalled", because it goes by the field name and not by the
     * accessor names below.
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

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIconArtSmallUri() {
        return iconArtSmallUri;
    }

    public void setIconArtSmallUri(String iconArtSmallUri) {
        this.iconArtSmallUri = iconArtSmallUri;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setInstalled(boolean installed) {
        isInstalled = installed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
