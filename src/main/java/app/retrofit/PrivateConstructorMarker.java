package app.retrofit;

import Q9.f_2;

// Companion holder of JsonBodyConverter.
public final class PrivateConstructorMarker {
    /**
     * The argument is ignored; JsonBodyConverter only passes null.
     */
    public PrivateConstructorMarker(f_2 marker) {
        this();
    }

    /**
     * Private, so the public constructor above is the only way to create one.
     */
    private PrivateConstructorMarker() {
    }
}
