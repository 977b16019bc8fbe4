/*
 * Each constant pairs the analytics label with the key code sent to the TV; they differ for the
 * volume keys and for SELECT (ok versus enter), so logging and sending must each use their own
 * field.
 */
package app.model;

/**
 * A key or touchpad direction of the Xiaomi Wi-Fi remote. keyName is the label logged to analytics;
 * id is the key code that the TV's LAN control service takes in
 * {@code /controller?action=keyevent&keycode=<id>}.
 */
public enum TouchDirection {
    POWER("power", "power"),
    VOLUME_UP("vol_up", "volumeup"),
    VOLUME_DOWN("vol_down", "volumedown"),
    UP("up", "up"),
    DOWN("down", "down"),
    LEFT("left", "left"),
    RIGHT("right", "right"),
    SELECT("ok", "enter"),
    BACK("back", "back"),
    HOME("home", "home"),
    MENU("menu", "menu");

    public final String keyName;
    public final String id;

    TouchDirection(String keyName, String id) {
        this.keyName = keyName;
        this.id = id;
    }
}
