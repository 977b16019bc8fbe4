/*
 * One shared instance answers from Build.MANUFACTURER on each call; nothing is cached.
 */
package app.lifecycle;

import android.os.Build;

/**
 * What AppInitCoroutine knows of the device it runs on when it picks the ad runtime.
 */
public final class DeviceProbe {
    public static final DeviceProbe current = new DeviceProbe();

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
