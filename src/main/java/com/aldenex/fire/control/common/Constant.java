/*
 * Shared string values for the remote: action names sent as the "action" query of FireTvRemoteAPI
 * calls, key action types for request bodies, and the fixed key header that FireNetManager adds.
 */
package com.aldenex.fire.control.common;

public class Constant {

    public static final String PORT = "8080";
    public static final String PREFIX = "https";
    /**
     * FireNetManager.addCommonHeaders sends this as the X-Api-Key header on every
     * LaunchTurnstileAPI request.
     */
    public static final String INIT_X_API_KEY = "0987654321";

    public static final String LEFT = "dpad_left";
    public static final String RIGHT = "dpad_right";
    public static final String UP = "dpad_up";
    public static final String DOWN = "dpad_down";
    public static final String FORWARD = "forward";
    public static final String REWIND = "back";
    public static final String BACK = "back";
    public static final String SELECT = "select";
    public static final String HOME = "home";
    public static final String MENU = "menu";
    public static final String PLAYPAUSE = "play";
    public static final String VOLUME_UP = "volume_up";
    public static final String VOLUME_DOWN = "volume_down";
    public static final String MUTE = "mute";

    public static final String SLEEP = "sleep";
    public static final String SCAN = "scan";
    /**
     * Values for the keyActionType field of KeyActionTypeBody and KeyAction.
     */
    public static final String KEYUP = "keyUp";
    public static final String KEYDOWN = "keyDown";

    /**
     * Values for the action query of voiceCommand.
     */
    public static final String VOICE_START = "start";
    public static final String VOICE_STOP = "stop";

}
