/*
 * Pairs each navigation constant with the exact key string used in the request path; callers send
 * key, not the constant's name, so the two may differ in spelling and case.
 */
package app.roku;

/** Roku ECP key names, as sent in POST /keypress/<key>, /keydown/<key> and /keyup/<key>. */
public enum NavDirection {
    HOME("Home"),
    REV("Rev"),
    FWD("Fwd"),
    PLAY("Play"),
    SELECT("Select"),
    LEFT("Left"),
    RIGHT("Right"),
    DOWN("Down"),
    UP("Up"),
    BACK("Back"),
    INTANT_REPLAY("InstantReplay"),
    INFO("Info"),
    BACKSPACE("Backspace"),
    ENTER("Enter"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_UP("VolumeUp"),
    VOLUME_MUTE("VolumeMute");

    public final String key;

    NavDirection(String key) {
        this.key = key;
    }
}
