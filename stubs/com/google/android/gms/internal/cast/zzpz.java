// Stand-in for an internal class of the Google Cast SDK (com.google.android.gms.internal.cast; not served), with
// the member the project's helpers call: protobuf size arithmetic (zzA: bytes of a field tag).
package com.google.android.gms.internal.cast;

public final class zzpz {
    private zzpz() {
    }

    /** Bytes taken by the tag of field number fieldNumber, as protobuf-javalite counts them. */
    public static int zzA(int fieldNumber) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
    }
}
