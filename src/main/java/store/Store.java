/*
 * create returns a new, empty instance on every call.
 */
package store;

/**
 * The store a TaggedHolder of kind 8 keeps as its payload. Nothing in the code reads it, so it
 * holds nothing.
 */
public final class Store {
    public static Store create() {
        return new Store();
    }
}
