/*
 * Nested keyAction object inside ScanRequestBody. Gson writes the field name keyActionType as its
 * JSON key, with a value such as Constant.KEYUP.
 */
package com.aldenex.fire.control.bean;

/**
 *     keyAction : {
 *         keyActionType : {{keyActionType}}
 *     }
 */
public class KeyAction {

    public KeyAction(String keyActionType) {
        this.keyActionType = keyActionType;
    }

    private String keyActionType;

    public String getKeyActionType() {
        return keyActionType;
    }

    public void setKeyActionType(String keyActionType) {
        this.keyActionType = keyActionType;
    }
}
