/*
 * Sorts a ConnectableDevice into a TvBrand by exact matches on its service id and a xiaomi
 * substring test on its naming fields. getBrand runs the checks in a fixed order and returns the
 * first match, so a null device yields NULL and a device matching nothing yields OTHER.
 */
package com.connectsdk.device;

import android.text.TextUtils;

public class TvBrandCheckManager {
    public static TvBrand getBrand(ConnectableDevice connectableDevice) {
        if (connectableDevice == null) {
            return TvBrand.NULL;
        }
        // Order decides overlaps: LG wins over everything, and the xiaomi test runs before
        // Samsung, Roku and Google, so a device with service id Tizen whose manufacturer reads
        // Xiaomi comes back as XIAOMI.
        if (isLgService(connectableDevice)) {
            return TvBrand.LG;
        }
        if (isXiaoMiTv(connectableDevice)) {
            return TvBrand.XIAOMI;
        }
        if (isSamService(connectableDevice)) {
            return TvBrand.SAMSUNG;
        }
        if (isRokuService(connectableDevice)) {
            return TvBrand.ROKU;
        }
        if (isGoogleService(connectableDevice)) {
            return TvBrand.GOOGLE;
        }

        //还有 TCL
        return TvBrand.OTHER;
    }


    /**
     * 判断是否为谷歌设备
     */
    public static boolean isGoogleService(ConnectableDevice connectableDevice) {
        if (connectableDevice == null) {
            return false;
        } else {
            // Matches the service id AndroidTV or AndroidTV2 exactly and case-sensitively, so
            // androidtv does not count.
            if (!TextUtils.isEmpty(connectableDevice.getServiceId()) && connectableDevice.getServiceId().equals("AndroidTV")
                    || !TextUtils.isEmpty(connectableDevice.getServiceId()) && connectableDevice.getServiceId().equals("AndroidTV2")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 判断是否为lg设备
     */
    public static boolean isLgService(ConnectableDevice device) {
        boolean retType = false;
        if (device != null) {
            String modelName = device.getServiceId();
            // Exact case-sensitive match on the service id; a null id leaves the result false.
            if (modelName != null && modelName.equals("webOS TV")) {
                retType = true;
            }
        }

        return retType;
    }

    /**
     * 判断是否为roku设备
     */
    public static boolean isRokuService(ConnectableDevice device) {
        boolean retType = false;
        if (device != null) {
            String modelName = device.getServiceId();
            if (modelName != null && modelName.equals("Roku")) {
                retType = true;
            }
        }
        return retType;
    }

    /**
     * 判断是否为三星设备
     */
    public static boolean isSamService(ConnectableDevice device) {
        boolean retType = false;
        if (device != null) {
            String modelName = device.getServiceId();
            if (modelName != null && modelName.equals("Tizen")) {
                retType = true;
            }
        }
        return retType;
    }

    /**
     * 判断是否为小米电视
     * <p>
     * 通过friendlyName、modelName 或 manufacturer 中是否包含 xiaomi 来确认
     */
    public static boolean isXiaoMiTv(ConnectableDevice device) {
        if (device == null) {
            return false;
        } else {
            String friendlyName = device.getFriendlyName();
            String ModelName = device.getModelName();
            String manufacturer = device.getManufacturer();
            // Lowercases each non-empty field with the default locale before the substring test,
            // so a manufacturer of Xiaomi Inc. becomes xiaomi inc. and matches; any one of the
            // three fields is enough.
            return (!TextUtils.isEmpty(friendlyName) && friendlyName.toLowerCase().contains("xiaomi"))
                    || (!TextUtils.isEmpty(ModelName) && ModelName.toLowerCase().contains("xiaomi"))
                    || (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("xiaomi"));
        }
    }
}
