// Stand-in for Google datatransport (not served): turns a payload into another form (bytes).
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
