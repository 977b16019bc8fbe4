/*
 * Holds one TV list entry: address, display name, brand and the brand-specific device object, with
 * equality and hashing over all four.
 */
package com.connectsdk.device;

import java.util.Objects;

public class TvListDevice {
    /**
     * tv IP
     */
    private String ip;
    /**
     * tv 名称
     */
    private String name;
    /**
     * tv 品牌
     */
    private TvBrand brand;
    /**
     * tv 品牌对应的实例对象
     */
    private Object tvDeviceObject;

    /**
     * Leaves every field null, and with no setters such an instance stays empty.
     */
    public TvListDevice() {

    }
    public TvListDevice(String ip, String name, TvBrand brand, Object tvDeviceObject) {
        this.ip = ip;
        this.name = name;
        this.brand = brand;
        this.tvDeviceObject = tvDeviceObject;
    }


    public TvBrand getBrand() {
        return brand;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public Object getTvDeviceObject() {
        return tvDeviceObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TvListDevice)) {
            return false;
        }

        TvListDevice thatTvListDevice = (TvListDevice) o;

        // Objects.equals treats two nulls as equal, so two empty instances compare equal; the
        // device object is compared through its own equals.
        return Objects.equals(getName(), thatTvListDevice.getName())
                && Objects.equals(getIp(), thatTvListDevice.getIp())
                && Objects.equals(getBrand(), thatTvListDevice.getBrand())
                && Objects.equals(getTvDeviceObject(), thatTvListDevice.getTvDeviceObject());
    }

    /**
     * equals 重写后，hashCode 要一并重写
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries share a hash and
        // collapse to one in hash-based sets.
        return Objects.hash(getName(), getIp(), getBrand(), getTvDeviceObject());
    }
}
