/*
 * Body for a media scan request. Gson writes direction at the top level and nests the KeyAction
 * under keyAction. The compiler picks the mediaCommand overload that sends it from the argument
 * type.
 */
package com.aldenex.fire.control.bean;

/**
 * {
 *   "direction": "{{direction}}",
 *   "keyAction": {
 *     "keyActionType": "{{keyActionType}}"
 *   }
 * }
 */
public class ScanRequestBody {

    private String direction;
    private KeyAction keyAction;

    public ScanRequestBody(String direction, KeyAction keyAction) {
        this.direction = direction;
        this.keyAction = keyAction;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public KeyAction getKeyAction() {
        return keyAction;
    }

    public void setKeyAction(KeyAction keyAction) {
        this.keyAction = keyAction;
    }
}
