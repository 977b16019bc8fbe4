// Replacement for the Jaku Roku ECP client (not served): device-info of a Roku.
package com.jaku.model;

public class Device {
    public String deviceId, friendlyDeviceName, modelName, modelNumber, softwareVersion;
    /** "true" or "false" as the device reports it. */
    public String isTv, isStick;

    public String getIsTv() { return isTv; }
    public String getModelName() { return modelName; }
    public String getFriendlyDeviceName() { return friendlyDeviceName; }
}
