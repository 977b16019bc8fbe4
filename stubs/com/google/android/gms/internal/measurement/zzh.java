// Stand-in for an internal class of Google Analytics for Firebase (com.google.android.gms.internal.measurement; not
// served), with the member the project's helpers call: the argument-count check of a script operation.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Throws IllegalArgumentException unless args holds exactly count values. */
    public static void zzh(String operation, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
