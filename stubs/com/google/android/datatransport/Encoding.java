// Stand-in for Google datatransport (not served): the name of a payload encoding.
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    /**
     * No equals here, unlike datatransport's Encoding, so encodings with the same name are not
     * equal.
     */
    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
