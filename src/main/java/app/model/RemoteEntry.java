/*
 * Describes a remote endpoint by uuid, name, host, port, version and extra JSON, with equality
 * built on the identifying fields.
 */
package app.model;

import android.os.Handler;

import org.json.JSONObject;

public final class RemoteEntry {
    public JSONObject extra;
    public String host;
    public String name;
    public int port;
    public String uuid;
    public int version;

    @Override
    public final boolean equals(Object obj) {
        // Arguments that are not a RemoteEntry fall back to identity comparison.
        if (!(obj instanceof RemoteEntry)) {
            return super.equals(obj);
        }
        RemoteEntry remoteEntry = (RemoteEntry) obj;
        // This object's uuid picks the rule: when set, entries match only on an equal uuid; when
        // null, name, host, version and port must all match, and a null name or host means no
        // match.
        String str = this.uuid;
        if (str != null) {
            if (str.equals(remoteEntry.uuid)) {
                return true;
            }
        } else {
            String str2 = this.name;
            if (str2 != null && this.host != null) {
                return str2.equals(remoteEntry.name) && this.host.equals(remoteEntry.host) && this.version == remoteEntry.version && this.port == remoteEntry.port;
            }
        }
        Handler handler = ResponseDispatcher.handler;
        if (this.extra != null) this.extra.toString();
        if (remoteEntry.extra != null) remoteEntry.extra.toString();
        return false;
    }
}
