/*
 * Final reference to a zero-length array, so no index into it is valid.
 */
package app.text;

/**
 * The shared character table that IrTransmitterBase reads in its queue role; no caller uses its
 * contents, so it holds none.
 */
public final class CharTable {
    public static final char[] chars = new char[0];

    private CharTable() {
    }
}
