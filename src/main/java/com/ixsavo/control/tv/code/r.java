package com.ixsavo.control.tv.code;

// JNI bridge to libir-native-lib; class and method names are bound by the native exports.
public abstract class r {

    static {
        System.loadLibrary("ir-native-lib");
    }

    public static native int g();

    public static native byte[] h(int[] samples, int length);

    public static native byte[] s(int[] samples);
}
