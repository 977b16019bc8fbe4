/*
 * Lists the TV brands, each with a label string; NULL stands for having no device, not a Java
 * null.
 */
package com.connectsdk.device;

public enum TvBrand {
    LG("Lg"),
    SAMSUNG("Samsung"),
    ROKU("Roku"),
    FIRE("Fire"),
    GOOGLE("Google"),
    XIAOMI("xiaomi"),
    TCL("Tcl"),
    OTHER("Other"),
    NULL("null");

    private final String brand;

    TvBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }
}
