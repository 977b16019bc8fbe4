// Stand-in for an internal class of Google Play Billing (com.google.android.gms.internal.play_billing; the served
// billing versions carry other internal names), with the members the project's billing copies call:
// protobuf size arithmetic (zzw: bytes of a field tag).
package com.google.android.gms.internal.play_billing;

public final class zzby {
    private zzby() {
    }

    /** Bytes taken by the tag of field number fieldNumber, as protobuf-javalite counts them. */
    public static int zzw(int fieldNumber) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
    }
}
