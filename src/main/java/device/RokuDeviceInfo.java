/*
 * Mutable holder of a Roku's reported details. Fields start null or false until a parser fills
 * them, and toString shows only the name, model and address.
 */
package device;

/** A Roku's /query/device-info (or the session's device-info reply), plus the IP it came from. */
public final class RokuDeviceInfo {
    public String deviceId;
    public String friendlyName;
    public String ipAddress;
    public String modelName;
    public String modelNumber;
    public String softwareVersion;
    public String softwareBuild;
    public boolean supportsFindRemote;
    public boolean supportsPrivateListening;
    public boolean isTv;
    public boolean isStick;

    @Override
    public String toString() {
        return "RokuDeviceInfo{" + friendlyName + ", " + modelName + " " + modelNumber + ", " + ipAddress + "}";
    }
}
