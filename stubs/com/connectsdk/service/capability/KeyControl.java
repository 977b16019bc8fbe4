// Replacement for the Connect SDK class (library not served): navigation keys.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl extends CapabilityMethods {
    String Any = "KeyControl.Any";

    enum KeyCode {
        NUM_0(0), NUM_1(1), NUM_2(2), NUM_3(3), NUM_4(4), NUM_5(5), NUM_6(6), NUM_7(7), NUM_8(8), NUM_9(9),
        DASH(10), ENTER(11), SEARCH_BAR(12);
        private final int code;
        KeyCode(int code) { this.code = code; }
        public int getCode() { return code; }
    }

    void up(ResponseListener listener);
    void down(ResponseListener listener);
    void left(ResponseListener listener);
    void right(ResponseListener listener);
    void ok(ResponseListener listener);
    void back(ResponseListener listener);
    void home(ResponseListener listener);
    /**
     * sendKeyCode takes a raw ResponseListener in this stub, while Connect SDK types it as
     * ResponseListener<Object>.
     */
    void sendKeyCode(KeyCode keyCode, ResponseListener listener);
}
