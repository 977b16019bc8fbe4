/*
 * Filters ConnectableDevice discovery results into the shared DeviceConnector device map, keyed by
 * IP address, and gives each accepted device a numeric type. Devices that look like Fire TV are
 * not stored here. LG, Roku and Samsung devices pass only through their webOS TV, Roku and Tizen
 * services. Google devices get merged: a DIAL sighting is parked in dialDevices, and its brand is
 * lent to a later sighting at the same address. Accepted devices go to foundDevices, to the
 * connector's callback and, for Android TV, to its tvHolder.
 */
package app.firetv;

import com.connectsdk.device.ConnectableDevice;
import device.DiscoveredDevice;
import app.model.MultiHolder;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class DeviceDiscoveryHandler {
    public final DeviceConnector manager;

    public DeviceDiscoveryHandler(DeviceConnector manager) {
        this.manager = manager;
    }

    /**
     * A device object already in foundDevices is skipped, so each accepted device is reported
     * once.
     */
    public final void addDevice(ConnectableDevice device) {
        DeviceConnector manager = this.manager;
        if (manager.foundDevices.contains(device)) {
            return;
        }

        if (device.ipAddress.length() > 15) {
            return;
        }

        // Case-insensitive matches on brand amazon, product name fire or model aftka, or a service
        // id containing fire, select the empty first branch.
        if (!TextUtils.isEmpty(device.ipAddress) && device.ipAddress.length() <= 15
                && ((!TextUtils.isEmpty(device.brand) && device.brand.toLowerCase().contains("amazon"))
                || (!TextUtils.isEmpty(device.productName) && device.productName.toLowerCase().contains("fire"))
                || (!TextUtils.isEmpty(device.modelName) && device.modelName.toLowerCase().contains("aftka"))
                || (!TextUtils.isEmpty(device.serviceId) && device.serviceId.contains("fire")))) {
            // Fire TV devices are not added here
        } else if ((TextUtils.isEmpty(device.brand) || !device.brand.toLowerCase().contains("lg"))
                && (TextUtils.isEmpty(device.modelName) || !device.modelName.toLowerCase().contains("lg"))
                && (TextUtils.isEmpty(device.productName) || !device.productName.toLowerCase().contains("lg"))
                && (TextUtils.isEmpty(device.serviceId) || !device.serviceId.contains("webOS TV"))
                || "webOS TV".equals(device.serviceId)) {
            // This block runs for devices with no LG name and for any device whose service id is
            // exactly webOS TV. A device named Roku is kept only when it is found through the Roku
            // service.
            if (((!TextUtils.isEmpty(device.brand) && device.brand.toLowerCase().contains("roku"))
                    || (!TextUtils.isEmpty(device.productName) && device.productName.toLowerCase().contains("roku"))
                    || (!TextUtils.isEmpty(device.modelName) && device.modelName.toLowerCase().contains("roku")))
                    && !"Roku".equals(device.serviceId)) {
                return;
            }
            // Likewise, a device with a Samsung name is kept only when it is found through the
            // Tizen service.
            if (((!TextUtils.isEmpty(device.brand) && device.brand.toLowerCase().contains("samsung"))
                    || (!TextUtils.isEmpty(device.productName) && device.productName.toLowerCase().contains("samsung"))
                    || (!TextUtils.isEmpty(device.modelName) && device.modelName.toLowerCase().contains("samsung"))
                    || (!TextUtils.isEmpty(device.serviceId) && device.serviceId.contains("samsung")))
                    && !"Tizen".equals(device.serviceId)) {
                return;
            }
            String address = device.ipAddress;
            ConcurrentHashMap devices = manager.devices;

            // Google devices can appear on several services at one address. When an entry already
            // exists, an Android TV sighting first takes that entry's brand if its own brand is
            // empty, and the new sighting then replaces the entry below. With no entry yet, a DIAL
            // sighting is parked and not reported, and a later sighting at that address borrows
            // the DIAL brand.
            if ((!TextUtils.isEmpty(device.brand) && device.brand.toLowerCase().contains("google")) || (!TextUtils.isEmpty(device.productName) && device.productName.toLowerCase().contains("google")) || (!TextUtils.isEmpty(device.modelName) && device.modelName.toLowerCase().contains("google")) || (!TextUtils.isEmpty(device.serviceId) && device.serviceId.equals("AndroidTV")) || (!TextUtils.isEmpty(device.serviceId) && device.serviceId.equals("AndroidTV2"))) {
                if (devices.containsKey(address)) {
                    if (!TextUtils.isEmpty(device.serviceId) && device.serviceId.equals("AndroidTV") || !TextUtils.isEmpty(device.serviceId) && device.serviceId.equals("AndroidTV2")) {
                        if (TextUtils.isEmpty(device.brand)) {
                            DiscoveredDevice known = (DiscoveredDevice) devices.get(address);
                            if (known != null) {
                                Object source = known.device;
                                if (source instanceof ConnectableDevice) {
                                    device.brand = ((ConnectableDevice) source).brand;
                                }
                            }
                        }
                        devices.remove(device.ipAddress);
                    }
                } else {
                    ConcurrentHashMap dialDevices = manager.dialDevices;
                    if (dialDevices.containsKey(address)) {
                        if (TextUtils.isEmpty(device.brand)) {
                            ConnectableDevice dialDevice = (ConnectableDevice) dialDevices.get(address);
                            if (dialDevice != null) {
                                device.brand = dialDevice.brand;
                            }
                        }
                    } else if ("DIAL".equals(device.serviceId)) {
                        dialDevices.put(address, device);
                        return;
                    }
                }
            } else if (devices.containsKey(address)) {
                return;
            }

            // The types are 1 for webOS TV, 6 for any Xiaomi name, 2 for Tizen, 3 for Roku, 5 for
            // Android TV and 8 otherwise; AmazonDiscoveryListener uses 4. The Xiaomi check comes
            // before the service checks, so a Xiaomi-branded Tizen device gets 6, not 2.
            int type;
            String serviceId = device.serviceId;
            String productName;
            if (serviceId != null && serviceId.equals("webOS TV")) {
                type = 1;
            } else {
                productName = device.productName;
                String manufacturer = device.modelName;
                String brand = device.brand;
                if ((!TextUtils.isEmpty(productName) && productName.toLowerCase().contains("xiaomi"))
                        || (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("xiaomi"))
                        || (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("xiaomi"))) {
                    type = 6;
                } else {
                    serviceId = device.serviceId;
                    if (serviceId != null && serviceId.equals("Tizen")) {
                        type = 2;
                    } else {
                        serviceId = device.serviceId;
                        if (serviceId != null && serviceId.equals("Roku")) {
                            type = 3;
                        } else if (!TextUtils.isEmpty(device.serviceId) && device.serviceId.equals("AndroidTV") || !TextUtils.isEmpty(device.serviceId) && device.serviceId.equals("AndroidTV2")) {
                            type = 5;
                        } else {
                            type = 8;
                        }
                    }
                }
            }

            productName = device.productName;
            DiscoveredDevice discovered = new DiscoveredDevice(device.ipAddress, productName, type, device);
            devices.put(address, discovered);
            // Recorded only after acceptance, so a parked DIAL sighting or a filtered device is
            // examined again on its next report.
            manager.foundDevices.add(device);
            DeviceCallback callback = manager.callback;
            if (callback != null) {
                callback.onDeviceAdded(discovered);
            }

            // Only Android TV entries (type 5) are also passed to tvHolder.
            MultiHolder holder = manager.tvHolder;
            if (holder != null && type == 5) {
                holder.onDeviceAdded(discovered);
            }
        }
    }
}
