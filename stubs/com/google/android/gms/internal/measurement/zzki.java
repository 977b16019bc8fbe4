// Stand-in for an internal class of Google Analytics for Firebase (com.google.android.gms.internal.measurement;
// not served), with the member the project's helpers call: protobuf size arithmetic (zzx: bytes of a field tag).
package com.google.android.gms.internal.measurement;

public final class zzki {
    private zzki() {
    }

    /** Bytes taken by the tag of field number fieldNumber, as protobuf-javalite counts them. */
    public static int zzx(int fieldNumber) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
    }
}
