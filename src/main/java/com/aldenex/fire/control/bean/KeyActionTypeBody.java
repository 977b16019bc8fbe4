/*
 * One-field request body whose keyActionType, such as Constant.KEYUP or KEYDOWN, goes out through
 * the remoteCommand and mediaCommand overloads that take it.
 */
package com.aldenex.fire.control.bean;

/**
 * {
 *   "keyActionType": "keyUp"
 * }
 */
public class KeyActionTypeBody {

    private String keyActionType;

    public KeyActionTypeBody(String keyActionType) {
        this.keyActionType = keyActionType;
    }

    public String getKeyActionType() {
        return keyActionType;
    }

    public void setKeyActionType(String keyActionType) {
        this.keyActionType = keyActionType;
    }

}
