// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

/** Maps the stored int code of a Priority back to the enum (the code is the ordinal). */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
