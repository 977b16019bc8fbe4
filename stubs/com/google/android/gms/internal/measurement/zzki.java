// Stand-in for an internal class of Google Analytics for Firebase (com.google.android.gms.internal.measurement;
// not served), with the member the project's helpers call: protobuf size arithmetic (zzx: bytes of a field tag).
package com.google.android.gms.internal.measurement;

public final class zzki {
    private zzki() {
    }

    /** Bytes taken by the tag of field number fieldNumber (a varint of fieldNumber << 3). */
    public static int zzx(int fieldNumber) {
        int value = fieldNumber << 3;
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
