/*
 * Companion type whose public constructor takes an unused marker and delegates to the private
 * no-argument one.
 */
package app.retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Companion holder of JsonBodyConverter.
public final class PrivateConstructorMarker {
    public PrivateConstructorMarker(DefaultConstructorMarker marker) {
        this();
    }

    private PrivateConstructorMarker() {
    }
}
