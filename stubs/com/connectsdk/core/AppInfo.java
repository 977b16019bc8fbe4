// Replacement for the Connect SDK class (library not served): an app installed on the TV.
package com.connectsdk.core;

import org.json.JSONObject;

public class AppInfo {
    private String id;
    private String name;
    private String iconUrl;
    private JSONObject raw;

    public AppInfo() {}

    public AppInfo(String id) { this.id = id; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public JSONObject getRawData() { return raw; }
    public void setRawData(JSONObject raw) { this.raw = raw; }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo && id != null && id.equals(((AppInfo) o).id);
    }

    @Override
    public int hashCode() { return id == null ? 0 : id.hashCode(); }
}
