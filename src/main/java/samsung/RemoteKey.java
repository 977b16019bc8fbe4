/*
 * Each constant carries the string sent for it; code, not the constant name, goes on the wire, and
 * the two often differ, as VOL_MUTE sends "KEY_MUTE".
 */
package samsung;

/**
 * The Samsung (Tizen) remote keys the Samsung screen sends. {@link #code} is the key code the TV's
 * remote-control channel takes in "DataOfCmd" (e.g. VOL_UP is "KEY_VOLUP").
 */
public enum RemoteKey {
    KEY_0("KEY_0"), KEY_1("KEY_1"), KEY_2("KEY_2"), KEY_3("KEY_3"), KEY_4("KEY_4"),
    KEY_5("KEY_5"), KEY_6("KEY_6"), KEY_7("KEY_7"), KEY_8("KEY_8"), KEY_9("KEY_9"),
    POWER("KEY_POWER"),
    VOL_UP("KEY_VOLUP"), VOL_DOWN("KEY_VOLDOWN"), VOL_MUTE("KEY_MUTE"),
    CH_UP("KEY_CHUP"), CH_DOWN("KEY_CHDOWN"), CH_LIST("KEY_CH_LIST"), PRE_CH("KEY_PRECH"),
    SOURCE("KEY_SOURCE"), HOME("KEY_HOME"), MENU("KEY_MENU"), INFO("KEY_INFO"),
    RETURN("KEY_RETURN"), ENTER("KEY_ENTER"),
    UP("KEY_UP"), DOWN("KEY_DOWN"), LEFT("KEY_LEFT"), RIGHT("KEY_RIGHT"),
    PLAY("KEY_PLAY"), PAUSE("KEY_PAUSE"), STOP("KEY_STOP"), REWIND("KEY_REWIND"), REC("KEY_REC"),
    QUICK_REPLAY("KEY_QUICK_REPLAY"),
    RED("KEY_RED"), GREEN("KEY_GREEN"), YELLOW("KEY_YELLOW"),
    GUIDE("KEY_GUIDE"), TOOLS("KEY_TOOLS"), SLEEP("KEY_SLEEP"), PICTURE_SIZE("KEY_PICTURE_SIZE"),
    PIP_ONOFF("KEY_PIP_ONOFF"), PIP_SCAN("KEY_PIP_SCAN"), TTX_MIX("KEY_TTX_MIX"), AD("KEY_AD"),
    /**
     * _3D begins with an underscore because a Java identifier cannot start with a digit.
     */
    PANNEL_MENU("KEY_PANNEL_MENU"), _3D("KEY_3D");

    /**
     * valueOf looks up constant names, not codes: valueOf("KEY_MUTE") throws, so mapping a code
     * back needs a scan of values().
     */
    public final String code;

    RemoteKey(String code) {
        this.code = code;
    }

    /** A screen that can send a key over the network; false when no TV is connected. */
    public interface Sender {
        boolean trySendKey(RemoteKey key);
    }
}
