// Replacement for the Connect SDK class (library not served): pointer.
package com.connectsdk.service.capability;

public interface MouseControl extends CapabilityMethods {
    void connectMouse();
    void disconnectMouse();
    void move(double dx, double dy);
    void click();
    void scroll(double dx, double dy);
}
