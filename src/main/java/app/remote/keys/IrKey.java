/*
 * Names the remote keys as values that the gate compares with the previous press; _3D starts with
 * an underscore because a Java name cannot begin with a digit.
 */
package app.remote.keys;

/**
 * The remote keys that RemoteUtils.handleKeyCommand counts for its interstitial gate; a press of
 * the same key as the previous one is not counted again.
 */
public enum IrKey {
    AD, BACK, CHANNEL, CH_DOWN, CH_UP, DOWN, FORWARD, GREEN, GUIDE, HOME, INDEX, INFO, INPUT, LEFT,
    MENU, NUM_PAD, OK, PAUSE, PIC_SIZ, PIP, PLAY, POWER, PROGRAM, REC, RED, REPLAY, RETURN, REWIND,
    RIGHT, SEARCH, SLEEP, STOP, TOOLS, UP, VOICE, VOL_DOWN, VOL_MUTE, VOL_UP, YELLOW, _3D
}
