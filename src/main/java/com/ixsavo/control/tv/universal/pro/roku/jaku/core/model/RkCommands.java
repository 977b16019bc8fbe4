/*
 * Enum of key commands whose string form is the name sent for the key; its single constant, POWER,
 * sends the name "Power".
 */
package com.ixsavo.control.tv.universal.pro.roku.jaku.core.model;

/** Roku keys sent by name over the session socket; toString() is the ECP key name. */
public enum RkCommands {
    POWER("Power");

    public final String key;

    RkCommands(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
