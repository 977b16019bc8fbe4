// Stand-in for an internal class of Google Play Billing (com.google.android.gms.internal.play_billing; the served
// billing versions carry other internal names), with the members the project's billing copies call:
// protobuf size arithmetic (zzw: bytes of a field tag).
package com.google.android.gms.internal.play_billing;

public final class zzby {
    private zzby() {
    }

    /** Bytes taken by the tag of field number fieldNumber (a varint of fieldNumber << 3). */
    public static int zzw(int fieldNumber) {
        int value = fieldNumber << 3;
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
