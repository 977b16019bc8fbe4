/*
 * Static state filled by load: the probe's manufacturer goes into detectedValue, with null mapped
 * to "", so a later comparison needs no null check. Both fields are public and mutable.
 */
package app.device;

import app.lifecycle.DeviceProbe;

/**
 * Tells AppInitCoroutine whether the app runs on the device that gets the AdsSdk runtime: load reads
 * the detected value from the probe, which is compared with the expected one. The tree names no
 * expected device, so expectedValue stays null and no device matches (AdsManager is used).
 */
public final class DeviceChecker {
    public static String detectedValue = "";
    public static String expectedValue;

    private DeviceChecker() {
    }

    /**
     * Each call overwrites whatever an earlier load stored.
     */
    public static void load(DeviceProbe probe) {
        String manufacturer = probe.getManufacturer();
        detectedValue = manufacturer != null ? manufacturer : "";
    }
}
