package com.ixsavo.control.tv.code.util;

// JNI bridge to libnative-lib; class and method names are bound by the native exports.
public abstract class z {

    static {
        // Runs once, when this class is first used; if loading fails, an UnsatisfiedLinkError is
        // thrown.
        System.loadLibrary("native-lib");
    }

    public static native String zz(String input);
}
