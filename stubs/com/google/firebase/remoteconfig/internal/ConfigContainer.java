// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configsJson = new JSONObject();

    /**
     * Always an empty object here, while the library returns the key-value configs of the fetched
     * or cached template.
     */
    public JSONObject getConfigs() {
        return configsJson;
    }
}
